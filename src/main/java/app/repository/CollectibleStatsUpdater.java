/*
 * Success callback that adds the coins won for one collectible to a user's stats in Firestore, in
 * the collection named by userId. An empty query result creates a new stats document. Otherwise
 * the running total of the first document in the result is raised by coinsWon.
 */
package app.repository;

import com.syrolio.clickcrick.model.UserCollectibleStatsModel;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import com.google.firebase.firestore.FirebaseFirestore;

public final class CollectibleStatsUpdater extends Lambda implements Function1 {
    public final String userId;
    public final String collectibleId;
    public final int coinsWon;

    public CollectibleStatsUpdater(String userId, String collectibleId, int coinsWon) {
        super(1);
        this.userId = userId;
        this.collectibleId = collectibleId;
        this.coinsWon = coinsWon;
    }

    @Override
    public Object invoke(Object p1) {
        QuerySnapshot query = (QuerySnapshot) p1;
        if (query.isEmpty()) {
            FirebaseFirestore.getInstance().collection(userId)
                    .add(new UserCollectibleStatsModel(collectibleId, coinsWon));
        } else {
            // Only the first document is updated; any others in the result stay as they are.
            QueryDocumentSnapshot doc = (QueryDocumentSnapshot) CollectionsKt.first(query);
            Number number = doc.getLong("totalCoinsWon");
            if (number == null) {
                number = 0L;
            }
            // For example, a stored total of 120 and a coinsWon of 30 writes 150; a missing field
            // counts as 0, so the same input then writes 30.
            long totalCoins = number.longValue() + coinsWon;
            FirebaseFirestore.getInstance().collection(userId).document(doc.getId())
                    .update(MapsKt.mapOf(new Pair("totalCoinsWon", totalCoins)));
        }
        return Unit.INSTANCE;
    }
}
