/*
 * Second step of a per-player load. It takes a player document, builds a PlayerInfo from its
 * fields, then queries the playerFormat collection for that player's stats in the given format
 * with no team. The query's success goes to PlayerStatsLoader, which receives every captured
 * value; its failure adds an empty entry through PlayerStatsLoader.countMissing. All loaders of
 * one batch share the same $formatStats list and $expectedCount, and the continuation is resumed
 * by whichever add brings the list to that count.
 */
package app.repository;

import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.PlayerFormatStats;
import com.syrolio.clickcrick.model.PlayerInfo;
import com.syrolio.clickcrick.model.AggressionType;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.List;

import app.core.AppConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

public final class PlayerInfoLoader extends Lambda implements Function1 {
    public final /* synthetic */ String $playerId;
    public final /* synthetic */ Format $format;
    public final /* synthetic */ List<PlayerFormatStats> $formatStats;
    public final /* synthetic */ int $expectedCount;
    public final /* synthetic */ Continuation<Unit> $continuation;
    public final /* synthetic */ PlayerRepo repo;
    public final /* synthetic */ long $updatedAt;
    /**
     * Mapping document this player came from; it is passed on unchanged to PlayerStatsLoader.
     */
    public final /* synthetic */ QueryDocumentSnapshot $snapshot;

    public PlayerInfoLoader(String playerId, Format format, List<PlayerFormatStats> list, int expectedCount, Continuation<? super Unit> continuation, PlayerRepo repo, long updatedAt, QueryDocumentSnapshot snapshot) {
        super(1);
        this.$playerId = playerId;
        this.$format = format;
        this.$formatStats = list;
        this.$expectedCount = expectedCount;
        this.$continuation = (Continuation<Unit>) continuation;
        this.repo = repo;
        this.$updatedAt = updatedAt;
        this.$snapshot = snapshot;
    }

    @Override
    public Object invoke(Object invoke) {
        DocumentSnapshot playerInfoDoc = (DocumentSnapshot) invoke;
        String id = playerInfoDoc.getId();
        Object objName = playerInfoDoc.get("name");
        // String.valueOf turns a missing name into the text "null" instead of failing;
        // battingStyle and bowlingStyle below behave the same way.
        String name = String.valueOf(objName);
        Object objImgUrl = playerInfoDoc.get("imgUrl");
        String imgUrl = objImgUrl != null ? objImgUrl.toString() : null;
        if (imgUrl == null) {
            imgUrl = "";
        }
        Object objBattingStyle = playerInfoDoc.get("battingStyle");
        String battingStyle = String.valueOf(objBattingStyle);
        Object objBowlingStyle = playerInfoDoc.get("bowlingStyle");
        String bowlingStyle = String.valueOf(objBowlingStyle);
        Object objNationality = playerInfoDoc.get("nationality");
        String nationality = objNationality != null ? objNationality.toString() : null;
        // Unlike name and the styles, a missing imgUrl or nationality gets a fixed default instead
        // of "null".
        if (nationality == null) {
            nationality = "India";
        }
        // Aggression type is not read from the document, so every player built here starts as
        // NORMAL.
        PlayerInfo info = new PlayerInfo(id, name, imgUrl, battingStyle, bowlingStyle, nationality, AggressionType.NORMAL);
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        StringBuilder builder = new StringBuilder().append("playerFormat");
        // Matching teamId against null selects only mapping documents whose teamId is null.
        Task<QuerySnapshot> mappingTask = FirestoreCollections.collectionAt(builder, AppConstants.emptyValue, db)
                .whereEqualTo("playerId", $playerId)
                .whereEqualTo("format", $format.toString())
                .whereEqualTo("teamId", null)
                .get();
        final QueryDocumentSnapshot finalSnapshot = $snapshot;
        // On success the stats snapshot goes to PlayerStatsLoader. On failure the player still
        // counts toward $expectedCount, so the shared list can still reach that size and resume
        // the caller.
        mappingTask.addOnSuccessListener((new PlayerStatsLoader(info, $playerId, $format, $formatStats, $expectedCount, $continuation, repo, $updatedAt, finalSnapshot))::invoke)
                .addOnFailureListener(e -> PlayerStatsLoader.countMissing($formatStats, $expectedCount, $continuation));
        return Unit.INSTANCE;
    }
}
