/*
 * Handles a Firestore query result by writing the captured user id into the userId field of each
 * returned document. Each document is addressed again by its id, inside the collection that
 * FirestoreCollections.collectionAt builds from the userSeriesStats prefix.
 */
package app.repository;

import app.core.AppConstants;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserIdFieldUpdater extends Lambda implements Function1 {

    public final String $userId;

    public UserIdFieldUpdater(String userId) {
        super(1);
        this.$userId = userId;
    }

    @Override
    public Object invoke(Object obj) {
        // An empty snapshot makes no writes and returns Unit at once.
        Iterator<QueryDocumentSnapshot> it = ((QuerySnapshot) obj).iterator();
        while (true) {
            Iterator<QueryDocumentSnapshot> it2 = it;
            if (!it2.hasNext()) {
                return Unit.INSTANCE;
            }
            DocumentSnapshot documentSnapshot = (QueryDocumentSnapshot) it2.next();
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            StringBuilder builder = new StringBuilder("userSeriesStats");
            DocumentReference document = FirestoreCollections.collectionAt(builder, AppConstants.emptyValue, firestore).document(documentSnapshot.getId());
            String userId = this.$userId;
            // One update is started per document, in iteration order. Its task is not observed, so
            // the return of Unit does not mean the writes have finished.
            document.update("userId", userId);
        }
    }
}
