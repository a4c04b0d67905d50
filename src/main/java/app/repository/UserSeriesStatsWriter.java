/*
 * Saves a user's count of distinct series won to Firestore once a lookup query has returned. When
 * no document matched, it adds a new UserSeriesStats built from the captured user id, series id
 * and count. Otherwise it overwrites countOfDistinctSeriesWon on the first document of the
 * snapshot. Neither write waits for its task.
 */
package app.repository;

import app.core.AppConstants;
import com.syrolio.clickcrick.model.UserSeriesStats;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;


public final class UserSeriesStatsWriter extends Lambda implements Function1 {

    public final String $userId;
    public final String $seriesId;
    /**
     * Written as given. The update path replaces the stored count and does not add to it.
     */
    public final long $seriesWonCount;

    public UserSeriesStatsWriter(String userId, String seriesId, long seriesWonCount) {
        super(1);
        this.$userId = userId;
        this.$seriesId = seriesId;
        this.$seriesWonCount = seriesWonCount;
    }

    @Override
    public Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // Create the stats document if none exists yet, otherwise update the stored count
        if (querySnapshot.isEmpty()) {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            StringBuilder builder = new StringBuilder("userSeriesStats");
            FirestoreCollections.collectionAt(builder, AppConstants.emptyValue, firestore).add(new UserSeriesStats(this.$userId, this.$seriesId, this.$seriesWonCount));
        } else {
            // Only the first document of the snapshot changes; any other matching documents keep
            // their old counts.
            DocumentSnapshot documentSnapshot = (QueryDocumentSnapshot) CollectionsKt.first(querySnapshot);
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            StringBuilder builder = new StringBuilder("userSeriesStats");
            DocumentReference document = FirestoreCollections.collectionAt(builder, AppConstants.emptyValue, firestore).document(documentSnapshot.getId());
            // Boxed to Long so it can go in the field map passed to update.
            Long seriesWonCount = this.$seriesWonCount;
            document.update(MapsKt.mapOf(new Pair<>("countOfDistinctSeriesWon", seriesWonCount)));
        }
        return Unit.INSTANCE;
    }
}
