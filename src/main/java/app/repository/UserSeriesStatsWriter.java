package app.repository;

import app.core.AppConstants;
import com.syrolio.clickcrick.model.UserSeriesStats;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import l8.wj1;

/**
 * Callback run with a query snapshot of user series stats. It stores $seriesWonCount either as a
 * new document or on the existing one.
 */
public final class UserSeriesStatsWriter extends ye.h_2 implements xe.l_2 {

    public final String $userId;
    public final String $seriesId;
    public final long $seriesWonCount;

    public UserSeriesStatsWriter(String userId, String seriesId, long seriesWonCount) {
        super(1);
        this.$userId = userId;
        this.$seriesId = seriesId;
        this.$seriesWonCount = seriesWonCount;
    }

    @Override
    public Object i(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // Create the stats document if none exists yet, otherwise update the stored count
        if (querySnapshot.isEmpty()) {
            // Both branches build the collection from "userSeriesStats" and
            // AppConstants.collectionSuffix, so keep them in step or the update will miss what the
            // create wrote.
            FirebaseFirestore firestore = sc.a_2.a(rd.a_2.a);
            StringBuilder builder = android.support.v4.media.a_2.a("userSeriesStats");
            AppConstants appConstants = AppConstants.INSTANCE;
            // Only this branch writes userId and seriesId; the update branch leaves the stored IDs
            // as they are.
            FirestoreCollections.collectionAt(builder, AppConstants.collectionSuffix, firestore).m(new UserSeriesStats(this.$userId, this.$seriesId, this.$seriesWonCount));
        } else {
            DocumentSnapshot documentSnapshot = (QueryDocumentSnapshot) qe.l_2.D(querySnapshot);
            FirebaseFirestore firestore = sc.a_2.a(rd.a_2.a);
            StringBuilder builder = android.support.v4.media.a_2.a("userSeriesStats");
            AppConstants appConstants = AppConstants.INSTANCE;
            DocumentReference document = FirestoreCollections.collectionAt(builder, AppConstants.collectionSuffix, firestore).n(documentSnapshot.e());
            Long seriesWonCount = this.$seriesWonCount;
            // Only countOfDistinctSeriesWon is replaced, and with the count passed in, not an
            // increment of the stored value.
            document.d(wj1.h(new pe.d_2<>("countOfDistinctSeriesWon", seriesWonCount)));
        }
        return pe.i_2.a;
    }
}
