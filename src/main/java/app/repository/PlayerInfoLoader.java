package app.repository;

import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.PlayerFormatStats;
import com.syrolio.clickcrick.model.PlayerInfo;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.List;

import app.core.AppConstants;

/**
 * Handles one player's document. It builds a PlayerInfo, then queries playerFormat for this
 * player's stats in $format and passes everything on to PlayerStatsLoader.
 */
public final class PlayerInfoLoader extends ye.h_2 implements xe.l_2 {
    public final /* synthetic */ String $playerId;
    public final /* synthetic */ Format $format;
    public final /* synthetic */ List<PlayerFormatStats> $formatStats;
    public final /* synthetic */ int $expectedCount;
    public final /* synthetic */ re.d_2<pe.i_2> $continuation;
    public final /* synthetic */ PlayerRepo repo;
    public final /* synthetic */ long $updatedAt;
    public final /* synthetic */ QueryDocumentSnapshot $snapshot;

    public PlayerInfoLoader(String playerId, Format format, List<PlayerFormatStats> list, int expectedCount, re.d_2<? super pe.i_2> continuation, PlayerRepo repo, long updatedAt, QueryDocumentSnapshot snapshot) {
        super(1);
        this.$playerId = playerId;
        this.$format = format;
        this.$formatStats = list;
        this.$expectedCount = expectedCount;
        this.$continuation = (re.d_2<pe.i_2>) continuation;
        this.repo = repo;
        this.$updatedAt = updatedAt;
        this.$snapshot = snapshot;
    }

    @Override
    public Object i(Object invoke) {
        DocumentSnapshot playerInfoDoc = (DocumentSnapshot) invoke;
        String id = playerInfoDoc.e();
        Object objName = playerInfoDoc.a("name");
        // String.valueOf turns a missing name, battingStyle or bowlingStyle into "null". By
        // contrast, a missing imgUrl becomes an empty string and a missing nationality becomes
        // "India".
        String name = String.valueOf(objName);
        Object objImgUrl = playerInfoDoc.a("imgUrl");
        String imgUrl = objImgUrl != null ? objImgUrl.toString() : null;
        if (imgUrl == null) {
            imgUrl = "";
        }
        Object objBattingStyle = playerInfoDoc.a("battingStyle");
        String battingStyle = String.valueOf(objBattingStyle);
        Object objBowlingStyle = playerInfoDoc.a("bowlingStyle");
        String bowlingStyle = String.valueOf(objBowlingStyle);
        Object objNationality = playerInfoDoc.a("nationality");
        String nationality = objNationality != null ? objNationality.toString() : null;
        if (nationality == null) {
            nationality = "India";
        }
        PlayerInfo info = new PlayerInfo(id, name, imgUrl, battingStyle, bowlingStyle, nationality, null, 64, null);
        FirebaseFirestore db = sc.a_2.a(rd.a_2.a);
        StringBuilder builder = new StringBuilder().append("playerFormat");
        // The chained conditions filter on playerId, on the string form of $format, and on teamId
        // with null.
        h9.i_2 mappingTask = FirestorePaths.collectionAt(builder, AppConstants.collectionsPostfix, db)
                .k("playerId", $playerId)
                .k("format", $format.toString())
                .k("teamId", null)
                .a();
        final QueryDocumentSnapshot finalSnapshot = $snapshot;
        // $snapshot and the counters are passed through unchanged, so PlayerStatsLoader adds to
        // the same shared list and checks against the same expected count.
        mappingTask.h((new PlayerStatsLoader(info, $playerId, $format, $formatStats, $expectedCount, $continuation, repo, $updatedAt, finalSnapshot))::i);
        return pe.i_2.a;
    }
}
