package app.repository;

import com.syrolio.clickcrick.model.UserSeriesStats;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Callback that converts every document in the snapshot to UserSeriesStats and resumes
 * $continuation with the filtered list.
 */
public final class UserSeriesStatsQuery extends ye.h_2 implements xe.l_2 {

    public final re.d_2<List<UserSeriesStats>> $continuation;

    public UserSeriesStatsQuery(re.d_2<? super List<UserSeriesStats>> continuation) {
        super(1);
        this.$continuation = (re.d_2<List<UserSeriesStats>>) (re.d_2) continuation;
    }

    @Override
    public Object i(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        ArrayList list = new ArrayList();
        Iterator<QueryDocumentSnapshot> it = querySnapshot.iterator();
        while (true) {
            QuerySnapshot.a_2 it2 = (QuerySnapshot.a_2) it;
            if (!it2.hasNext()) {
                break;
            }
            Object converted = ((QueryDocumentSnapshot) it2.next()).toObject(UserSeriesStats.class);
            z6.v_2.f(converted, "document.toObject(UserSeriesStats::class.java)");
            UserSeriesStats userSeriesStats = (UserSeriesStats) converted;
            // Keep only users who have won at least one series
            if (userSeriesStats.getCountOfDistinctSeriesWon() > 0) {
                list.add(userSeriesStats);
            }
        }
        // Resumed once per call, with an empty list when no document qualifies. The list keeps
        // snapshot order.
        this.$continuation.resumeWith(list);
        return pe.i_2.a;
    }
}
