/*
 * Last step of a per-player load. It reads the first stats document for a player and format,
 * builds batting and bowling career stats from flat prefixed fields, and appends a
 * PlayerFormatStats to the list shared by the whole batch. It then starts PlayerGroupLambda for
 * that entry on an IO coroutine without waiting, and resumes the batch's continuation once the
 * list holds $expectedCount entries. Missing or failed stats go through countMissing, which
 * appends null instead, so the list length counts finished players, not loaded ones.
 */
package app.repository;

import com.syrolio.clickcrick.model.BattingCareerStats;
import com.syrolio.clickcrick.model.BowlingCareerStats;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.PlayerFormatStats;
import com.syrolio.clickcrick.model.PlayerInfo;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import app.core.CricketUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PlayerStatsLoader extends Lambda implements Function1 {
    public final /* synthetic */ PlayerInfo $info;
    public final /* synthetic */ String $playerId;
    public final /* synthetic */ Format $format;
    /**
     * Shared by every loader of the batch; its size, null entries included, is the progress
     * counter.
     */
    public final /* synthetic */ List<PlayerFormatStats> $formatStats;
    /**
     * Number of players in the batch; the add that makes the list this size resumes $continuation.
     */
    public final /* synthetic */ int $expectedCount;
    public final /* synthetic */ Continuation<Unit> $continuation;
    public final /* synthetic */ PlayerRepo this$0;
    public final /* synthetic */ long $updatedAt;
    public final /* synthetic */ QueryDocumentSnapshot $snapshot;

    public PlayerStatsLoader(PlayerInfo playerInfo, String playerId, Format format, List<PlayerFormatStats> list, int expectedCount, Continuation<? super Unit> continuation, PlayerRepo playerRepo, long updatedAt, QueryDocumentSnapshot snapshot) {
        super(1);
        this.$info = playerInfo;
        this.$playerId = playerId;
        this.$format = format;
        this.$formatStats = list;
        this.$expectedCount = expectedCount;
        this.$continuation = (Continuation<Unit>) continuation;
        this.this$0 = playerRepo;
        this.$updatedAt = updatedAt;
        this.$snapshot = snapshot;
    }

    @Override
    public Object invoke(Object obj) {
        QuerySnapshot statsSnapshot = (QuerySnapshot) obj;
        // An empty result logs and counts as an empty entry of $formatStats toward $expectedCount.
        if (statsSnapshot.size() != 0) {
            List<DocumentSnapshot> list = statsSnapshot.getDocuments();

            // Only the first matching document is used; any others are ignored.
            DocumentSnapshot doc = (DocumentSnapshot) list.get(0);
            Long l1 = doc.getLong("battingStats_inningsBatting");
            // Long fields are narrowed to int, and each missing number below defaults to 0 or 0.0.
            int inningsBat = l1 != null ? (int) l1.longValue() : 0;
            Long l2 = doc.getLong("battingStats_runs");
            int run = l2 != null ? (int) l2.longValue() : 0;
            Number avgBat = doc.getDouble("battingStats_averageBatting");
            double avgBatDouble = avgBat != null ? avgBat.doubleValue() : 0.0;
            Number strRate = doc.getDouble("battingStats_strikeRateBatting");
            double strRateDouble = strRate != null ? strRate.doubleValue() : 0.0;
            Number fourRate = doc.getDouble("battingStats_4sRate");
            double fourRateDouble = fourRate != null ? fourRate.doubleValue() : 0.0;
            Number sixRate = doc.getDouble("battingStats_6sRate");
            double sixRateDouble = sixRate != null ? sixRate.doubleValue() : 0.0;
            Number disRate = doc.getDouble("battingStats_dismissalRate");
            double disRateDouble = disRate != null ? disRate.doubleValue() : 0.0;


            BattingCareerStats battingStats = new BattingCareerStats(
                    inningsBat,
                    run,
                    avgBatDouble,
                    strRateDouble,
                    fourRateDouble,
                    sixRateDouble,
                    disRateDouble);

            Long l3 = doc.getLong("bowlingStats_inningsBowling");
            int inningsBowl = l3 != null ? (int) l3.longValue() : 0;
            Long l4 = doc.getLong("bowlingStats_wkts");
            int wkts = l4 != null ? (int) l4.longValue() : 0;
            Number econ = doc.getDouble("bowlingStats_economy");
            double econDouble = econ != null ? econ.doubleValue() : 0.0;
            Number strRateBowl = doc.getDouble("bowlingStats_strikeRateBowling");
            double strRateBowlDouble = strRateBowl != null ? strRateBowl.doubleValue() : 0.0;
            Number avgBowl = doc.getDouble("bowlingStats_averageBowling");
            double avgBowlDouble = avgBowl != null ? avgBowl.doubleValue() : 0.0;

            BowlingCareerStats bowlingStats = new BowlingCareerStats(
                    inningsBowl,
                    wkts,
                    econDouble,
                    strRateBowlDouble,
                    avgBowlDouble);

            // Both averages use the defaults above when missing.
            int battingValue = 100 - (int) avgBatDouble;
            // Example for these two values: a batting average of 35.7 truncates to 35, giving
            // battingValue 65, and a bowling average of 24.9 gives bowlingValue 24.
            int bowlingValue = (int) avgBowlDouble;
            Long battingOrderLong = doc.getLong("defaultBattingOrder");
            // A missing batting or bowling order defaults to 12.
            int defaultBattingOrder = battingOrderLong != null ? (int) battingOrderLong.longValue() : 12;
            Long bowlingOrderLong = doc.getLong("defaultBowlingOrder");
            int defaultBowlingOrder = bowlingOrderLong != null ? (int) bowlingOrderLong.longValue() : 12;

            PlayerFormatStats stats = new PlayerFormatStats(
                    $playerId,
                    $format,
                    battingStats,
                    bowlingStats,
                    battingValue,
                    bowlingValue,
                    defaultBattingOrder,
                    defaultBowlingOrder
            );

            // The entry is added before the launch and before the count check, so the check below
            // includes it.
            $formatStats.add(stats);

            // A new scope is created for each player and the launch is not awaited, so
            // PlayerGroupLambda may still be running after $continuation is resumed.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            PlayerGroupLambda playerGroupLambda = new PlayerGroupLambda(this$0, stats, $playerId, $updatedAt, $snapshot, $info);
            // The block ignores the scope and hands only the coroutine's continuation to
            // PlayerGroupLambda.invoke.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> playerGroupLambda.invoke(c));

            // Example: with $expectedCount 3, two earlier entries plus this one give size 3 and
            // resume the caller; null entries from countMissing count as well.
            if (($formatStats.size() == $expectedCount)) {
                CricketUtils.log("Fetched userPlayersInSeries:: " + $formatStats);
                $continuation.resumeWith(Unit.INSTANCE);
            }
        } else {
            // Logs the name and id from $info, then counts this player as finished with a null
            // entry.
            CricketUtils.log("No playerFormatMapping found for player name = " + $info.getName() + " & playerId = " + $info.getPlayerId());
            countMissing($formatStats, $expectedCount, $continuation);
        }
        return Unit.INSTANCE;
    }

    // A player whose stats are missing or failed to load counts as an empty entry, so the fetch's
    // caller is resumed once every player is accounted for.
    static void countMissing(List formatStats, int expectedCount, Continuation<Unit> continuation) {
        // Null marks a player without stats, so readers of the list must expect null entries.
        formatStats.add(null);
        // Same completion test as the success path, so the last player to finish resumes the
        // caller whether it loaded or not.
        if (formatStats.size() == expectedCount) continuation.resumeWith(Unit.INSTANCE);
    }
}
