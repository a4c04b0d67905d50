/*
 * Turns a Firestore query snapshot into a list of user series stats and resumes the waiting
 * coroutine with it. Each document is mapped to UserSeriesStats and filtered. The kept ones are
 * collected in snapshot order, and then a single resume follows.
 */
package app.repository;

import com.syrolio.clickcrick.model.UserSeriesStats;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSeriesStatsQuery extends Lambda implements Function1 {

    public final Continuation<List<UserSeriesStats>> $continuation;

    public UserSeriesStatsQuery(Continuation<? super List<UserSeriesStats>> continuation) {
        super(1);
        this.$continuation = (Continuation<List<UserSeriesStats>>) (Continuation) continuation;
    }

    @Override
    public Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        ArrayList list = new ArrayList();
        Iterator<QueryDocumentSnapshot> it = querySnapshot.iterator();
        while (true) {
            Iterator<QueryDocumentSnapshot> it2 = it;
            if (!it2.hasNext()) {
                break;
            }
            Object converted = ((QueryDocumentSnapshot) it2.next()).toObject(UserSeriesStats.class);
            // A document that maps to null throws a NullPointerException here instead of adding a
            // null entry.
            Intrinsics.checkNotNullExpressionValue(converted, "document.toObject(UserSeriesStats::class.java)");
            UserSeriesStats userSeriesStats = (UserSeriesStats) converted;
            // Keep only users who have won at least one series
            if (userSeriesStats.getCountOfDistinctSeriesWon() > 0) {
                // Example: documents with counts 0, 2 and 1 yield a list of the last two, in that
                // order.
                list.add(userSeriesStats);
            }
        }
        // Resumes once, after every document has been looked at. An empty snapshot, or one with no
        // winners, resumes with an empty list.
        this.$continuation.resumeWith(list);
        return Unit.INSTANCE;
    }
}
