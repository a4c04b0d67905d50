/*
 * Finishes a purchase sync. Given purchase strings that were already collected, it reads the
 * user's stored purchase list, forms the union of the two lists and writes that union back to the
 * same database node. UserPurchasesListener creates it with the collected list and registers it
 * for a single read, so onDataChange runs once per sync.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

import android.app.Activity;

import com.syrolio.clickcrick.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesMergeListener implements ValueEventListener {
   public final GameServicesHelper helper;
   public final List<String> collectedPurchases;
   public final Activity activity;
   public final String userId;

   public PurchasesMergeListener(GameServicesHelper helper, List<String> collectedPurchases, Activity activity, String userId) {
      this.helper = helper;
      this.collectedPurchases = collectedPurchases;
      this.activity = activity;
      this.userId = userId;
   }

   // Merges the stored purchases with the collected ones and writes the result back.
   @Override
   public void onDataChange(DataSnapshot snapshot) {
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");
      List storedPurchases = new ArrayList<>();
      for (DataSnapshot child : snapshot.getChildren()) {
         Intrinsics.checkNotNullExpressionValue(child, "child");
         String purchase = child.getValue(new GenericTypeIndicator<String>() {});
         // Children whose value is null are skipped, so only real entries enter the merge.
         if (purchase == null) {
            continue;
         }
         storedPurchases.add(purchase);
      }
      GameServicesHelper helper = this.helper;
      List<String> collected = this.collectedPurchases;
      Objects.requireNonNull(helper);
      // Collected entries come first, then stored ones. Duplicates are still present before
      // distinct.
      ArrayList merged = new ArrayList<>();
      merged.addAll(collected);
      merged.addAll(storedPurchases);
      Intrinsics.checkNotNullParameter(merged, "<this>");
      // distinct keeps the first occurrence of each entry, in order. For example, collected [a, b]
      // and stored [b, c] merge to [a, b, b, c] and are written as [a, b, c].
      List mergedPurchases = CollectionsKt.distinct(merged);
      // The path is the node named by the db_key_users resource, then the user id, then the node
      // named by db_key_purchases. setValue replaces that node's whole content with the merged
      // list rather than appending to it.
      FirebaseDatabase.getInstance().getReference(this.activity.getApplicationContext().getString(R.string.db_key_users)).child(this.userId)
            .child(this.activity.getApplicationContext().getString(R.string.db_key_purchases)).setValue(mergedPurchases);
   }

   @Override
   public void onCancelled(DatabaseError error) {
      // A cancelled read merges nothing and writes nothing.
      Intrinsics.checkNotNullParameter(error, "error");
   }
}
