package app.repository;

import com.syrolio.clickcrick.model.SeriesTeamStats;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Success callback for a team stats query. It maps each document to SeriesTeamStats, starts a
 * TopTeamImageLoader for each one on its own IO coroutine, and resumes the waiting coroutine with
 * the stats sorted by TeamRepo.StatsRanking. The loaders are launched but not awaited, so the
 * sorted list is handed on before they finish, and whatever they do with a stats object may happen
 * after the caller already has it.
 */
public final class SeriesTeamStatsContinuation extends Lambda implements Function1 {
    public final /* synthetic */ Continuation<List<SeriesTeamStats>> continuation;
    public final /* synthetic */ TeamRepo teamRepo;

    public SeriesTeamStatsContinuation(Continuation<? super List<SeriesTeamStats>> continuation, TeamRepo teamRepo) {
        super(1);
        this.continuation = (Continuation<List<SeriesTeamStats>>) (Continuation) continuation;
        this.teamRepo = teamRepo;
    }

    @Override
    public Object invoke(Object obj) {
        QuerySnapshot snapshot = (QuerySnapshot) obj;

        ArrayList list = new ArrayList();
        for (QueryDocumentSnapshot teamStatsDoc : snapshot) {
            Object objData = teamStatsDoc.toObject(SeriesTeamStats.class);
            SeriesTeamStats stats = (SeriesTeamStats) objData;
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            TopTeamImageLoader topTeamImageLoader = new TopTeamImageLoader(stats, teamRepo);

            // The block ignores the scope and passes only the coroutine's continuation; the
            // returned Job is not kept.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> topTeamImageLoader.invoke(c));
            list.add(stats);
        }
        // Sorted with the StatsRanking companion as the comparator; an empty snapshot resumes with
        // an empty list.
        continuation.resumeWith(CollectionsKt.toList(CollectionsKt.sortedWith(list,
                TeamRepo.StatsRanking.Companion)));
        return Unit.INSTANCE;
    }
}
