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
   public void a(DataSnapshot snapshot) {
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");
      // Raw list; null children are skipped, so only Strings are added.
      List storedPurchases = new ArrayList<>();
      a_2$a children = (a_2$a) snapshot.c();
      while (children.val$s.hasNext()) {
         nc.m_2 node = (nc.m_2) children.val$s.next();
         DataSnapshot child = new DataSnapshot(children.this$0.b.e(node.a.s), nc.i_2.f(node.b));
         Intrinsics.checkNotNullExpressionValue(child, "child");
         String purchase = child.f(new GenericTypeIndicator<String>() {});
         if (purchase == null) {
            continue;
         }
         storedPurchases.add(purchase);
      }
      GameServicesHelper helper = this.helper;
      List<String> collected = this.collectedPurchases;
      Objects.requireNonNull(helper);
      // Collected entries come first, then stored ones. Duplicates are still present before
      // qe.l_2.
      ArrayList merged = new ArrayList<>();
      merged.addAll(collected);
      merged.addAll(storedPurchases);
      Intrinsics.checkNotNullParameter(merged, "<this>");
      // This list is what gets written to users/<userId>/purchases.
      List mergedPurchases = qe.l_2.P(qe.l_2.P(qe.l_2.S(merged)));
      FirebaseDatabase.getInstance().getReference(this.activity.getApplicationContext().getString(R.string.db_key_users)).e(this.userId)
            .e(this.activity.getApplicationContext().getString(R.string.db_key_purchases)).g(mergedPurchases);
   }

   @Override
   public void b(DatabaseError error) {
      Intrinsics.checkNotNullParameter(error, "error");
   }
}
