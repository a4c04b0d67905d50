/*
 * Turns a Firestore query result into a list of collectible stats and resumes the waiting
 * coroutine with that list.
 */
package app.repository;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.syrolio.clickcrick.model.UserCollectibleStatsModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Resumes continuation with every document of the query, mapped to UserCollectibleStatsModel. */
public final class CollectiblesListContinuation extends Lambda implements Function1 {
    public final Continuation<List<UserCollectibleStatsModel>> continuation;

    public CollectiblesListContinuation(Continuation<? super List<UserCollectibleStatsModel>> continuation) {
        super(1);
        this.continuation = (Continuation<List<UserCollectibleStatsModel>>) (Continuation) continuation;
    }

    @Override
    public Object invoke(Object result) {
        // Documents that map to null are skipped, so the list can be shorter than the snapshot. An
        // empty snapshot resumes with an empty list.
        List<UserCollectibleStatsModel> list = new ArrayList<>();
        for (QueryDocumentSnapshot doc : (QuerySnapshot) result) {
            UserCollectibleStatsModel model = doc.toObject(UserCollectibleStatsModel.class);
            if (model != null) {
                list.add(model);
            }
        }
        // Resumes with the list as a success value. A continuation accepts only one resume, so
        // each instance serves a single query result.
        this.continuation.resumeWith(list);
        return Unit.INSTANCE;
    }
}
