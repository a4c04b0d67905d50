/*
 * Success callback for a query that turns the first document of the result into a
 * UserCollectibleStatsModel and resumes the waiting coroutine with it. An empty result, or a
 * document that maps to null, resumes the coroutine with a freshly constructed default model
 * instead, so this path always resumes with a model.
 */
package app.repository;

import com.syrolio.clickcrick.model.UserCollectibleStatsModel;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectibleStatsContinuation extends Lambda implements Function1 {
    public final /* synthetic */ Continuation<UserCollectibleStatsModel> continuation;

    public CollectibleStatsContinuation(Continuation<? super UserCollectibleStatsModel> continuation) {
        super(1);
        this.continuation = (Continuation<UserCollectibleStatsModel>) continuation;
    }

    @Override
    public Object invoke(Object invoke) {
        QuerySnapshot result = (QuerySnapshot) invoke;
        // First document of the result, if any
        Object first;
        // The List branch covers results that are lists; otherwise the snapshot's iterator yields
        // the first document, if there is one.
        if (result instanceof List) {
            List list = (List) result;
            first = list.isEmpty() ? null : list.get(0);
        } else {
            Iterator<QueryDocumentSnapshot> iterator = result.iterator();
            first = iterator.hasNext() ? iterator.next() : null;
        }
        QueryDocumentSnapshot doc = (QueryDocumentSnapshot) first;
        UserCollectibleStatsModel model = doc != null ? doc.toObject(UserCollectibleStatsModel.class) : null;
        // Documents after the first are ignored.
        if (model != null) {
            this.continuation.resumeWith(model);
        } else {
            this.continuation.resumeWith(new UserCollectibleStatsModel());
        }
        return Unit.INSTANCE;
    }
}
