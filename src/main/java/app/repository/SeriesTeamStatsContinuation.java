package app.repository;

import com.syrolio.clickcrick.model.SeriesTeamStats;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps every document to SeriesTeamStats and starts a TopTeamImageLoader per entry. It then
 * resumes with the list ordered by TeamRepo.StatsRanking.
 */
public final class SeriesTeamStatsContinuation extends ye.h_2 implements xe.l_2 {
    public final /* synthetic */ re.d_2<List<SeriesTeamStats>> continuation;
    public final /* synthetic */ TeamRepo teamRepo;

    public SeriesTeamStatsContinuation(re.d_2<? super List<SeriesTeamStats>> continuation, TeamRepo teamRepo) {
        super(1);
        this.continuation = (re.d_2<List<SeriesTeamStats>>) (re.d_2) continuation;
        this.teamRepo = teamRepo;
    }

    @Override
    public Object i(Object obj) {
        QuerySnapshot snapshot = (QuerySnapshot) obj;

        ArrayList list = new ArrayList();
        for (QueryDocumentSnapshot teamStatsDoc : snapshot) {
            Object objData = teamStatsDoc.toObject(SeriesTeamStats.class);
            SeriesTeamStats stats = (SeriesTeamStats) objData;
            gf.a0_2 scope = l8.wj1.a(gf.k0_2.b);
            TopTeamImageLoader topTeamImageLoader = new TopTeamImageLoader(stats, teamRepo, null);

            // TopTeamImageLoader gets the same stats object that goes into the list, and nothing
            // here waits for it before continuation is resumed.
            l8.ti1.e(scope, null, 0, topTeamImageLoader, 3, null);
            list.add(stats);
        }
        // An empty snapshot still resumes, with an empty list.
        continuation.resumeWith(qe.l_2.R(qe.l_2.K(list,
                TeamRepo.StatsRanking.INSTANCE)));
        return pe.i_2.a;
    }
}
