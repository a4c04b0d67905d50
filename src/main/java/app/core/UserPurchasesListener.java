/*
 * First step of the purchase sync. When its snapshot arrives, it gathers every non-null string
 * child, then reads the user's stored purchases once and passes the gathered list to
 * PurchasesMergeListener, which writes the merged result. The activity supplies the application
 * context used to look up the node names, and the user id selects the user's node.
 */
package app.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

import android.app.Activity;

import com.syrolio.clickcrick.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserPurchasesListener implements ValueEventListener {
   public final Activity $activity;
   public final String $userId;
   public final GameServicesHelper this$0;

   public UserPurchasesListener(Activity activity, String userId, GameServicesHelper helper) {
      this.$activity = activity;
      this.$userId = userId;
      this.this$0 = helper;
   }

   @Override
   public void onDataChange(DataSnapshot snapshot) {
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");
      List<String> purchases = new ArrayList<>();

      // Collects the String value of every child of the snapshot.
      for (DataSnapshot child : snapshot.getChildren()) {
         Intrinsics.checkNotNullExpressionValue(child, "child");
         String purchase = child.getValue(new GenericTypeIndicator<String>() {});
         if (purchase != null) {
            purchases.add(purchase);
         }
      }

      // This is a single-value read rather than a lasting listener, so the merge and write happen
      // once for each snapshot delivered here.
      FirebaseDatabase.getInstance().getReference(this.$activity.getApplicationContext().getString(R.string.db_key_users)).child(this.$userId)
            .child(this.$activity.getApplicationContext().getString(R.string.db_key_purchases))
            .addListenerForSingleValueEvent(new PurchasesMergeListener(this.this$0, purchases, this.$activity, this.$userId));
   }

   @Override
   public void onCancelled(DatabaseError error) {
      // A cancelled read starts no merge and writes nothing.
      Intrinsics.checkNotNullParameter(error, "error");
   }
}
