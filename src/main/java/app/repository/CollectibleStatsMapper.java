/*
 * Success callback that turns a query result into a list of collectible stats models and hands it
 * to a waiting coroutine. Each document of the snapshot is converted in iteration order, and the
 * finished list resumes the stored continuation.
 */
package app.repository;

import com.syrolio.clickcrick.model.UserCollectibleStatsModel;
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

public final class CollectibleStatsMapper extends Lambda implements Function1 {
    /**
     * The coroutine suspended until the stats arrive; a continuation resumes only once, so this
     * callback must run at most once.
     */
    public final Continuation<List<UserCollectibleStatsModel>> continuation;

    public CollectibleStatsMapper(Continuation<? super List<UserCollectibleStatsModel>> continuation) {
        super(1);
        this.continuation = (Continuation<List<UserCollectibleStatsModel>>) continuation;
    }

    @Override
    public Object invoke(Object p1) {
        QuerySnapshot query = (QuerySnapshot) p1;
        List<UserCollectibleStatsModel> stats = new ArrayList();
        Iterator<QueryDocumentSnapshot> iterator = query.iterator();
        while (iterator.hasNext()) {
            QueryDocumentSnapshot doc = iterator.next();
            Object obj = doc.toObject(UserCollectibleStatsModel.class);
            // A document that converts to null stops the mapping with an exception, and the
            // continuation is then not resumed.
            Intrinsics.checkNotNullExpressionValue(obj, "document.toObject(UserCo…leStatsModel::class.java)");
            stats.add((UserCollectibleStatsModel) obj);
        }
        // An empty snapshot resumes with an empty list.
        continuation.resumeWith(stats);
        return Unit.INSTANCE;
    }
}
