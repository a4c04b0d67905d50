package app.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import DataSnapshot$a;

import android.app.Activity;

import com.syrolio.clickcrick.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Collects String children from the snapshot. Then registers PurchasesMergeListener on
 * users/<userId>/purchases, with keys from string resources.
 */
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
   public void a(DataSnapshot snapshot) {
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");
      List<String> purchases = new ArrayList<>();
      a_2$a children = (a_2$a) snapshot.c();

      // Collects the String value of every child of the snapshot.
      while (children.val$s.hasNext()) {
         nc.m_2 node = (nc.m_2) children.val$s.next();
         DataSnapshot child = new DataSnapshot(children.this$0.b.e(node.a.s), nc.i_2.f(node.b));
         Intrinsics.checkNotNullExpressionValue(child, "child");
         String purchase = child.f(new GenericTypeIndicator<String>() {});
         // Children with no String value are skipped.
         if (purchase != null) {
            purchases.add(purchase);
         }
      }

      // The merge starts only after every child has been collected, so the list passed on is
      // complete.
      FirebaseDatabase.getInstance().getReference(this.$activity.getApplicationContext().getString(R.string.db_key_users)).e(this.$userId)
            .e(this.$activity.getApplicationContext().getString(R.string.db_key_purchases))
            .a(new PurchasesMergeListener(this.this$0, purchases, this.$activity, this.$userId));
   }

   @Override
   public void b(DatabaseError error) {
      Intrinsics.checkNotNullParameter(error, "error");
   }
}
