/*
 * Coroutine body that adds a coin count to the signed-in user's collectible stats. Without a
 * current Firebase user it does nothing. Otherwise it picks a Firestore collection by build
 * flavour, queries that collection for documents whose userId matches, and passes the query result
 * to CollectibleStatsUpdater through ConsumerForwarder. The coroutine returns as soon as the query
 * starts; the stats change only later, in the success callback.
 */
package app.gameplay.coroutines;

import com.syrolio.clickcrick.model.BuildFlavor;
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import app.repository.CollectibleStatsUpdater;
import app.repository.RepoProvider;
import app.listeners.ConsumerForwarder;
import app.core.AppConstants;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.android.gms.tasks.Task;
import java.util.Objects;

@DebugMetadata(
   c = "com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel$addTotalCoinsToLeaderboard$1",
   f = "GamePlayViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AddTotalCoinsToLeaderboard extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GamePlayViewModel this$0;
   public final int $coins;

   public AddTotalCoinsToLeaderboard(GamePlayViewModel viewModel, int coins, Continuation<? super AddTotalCoinsToLeaderboard> continuation) {
      super(2, (Continuation) continuation);
      this.this$0 = viewModel;
      this.$coins = coins;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Copies the captured view model and coin count into a fresh instance bound to the given
      // continuation, so each coroutine start gets its own state.
      return (Continuation<Unit>) (Continuation) new AddTotalCoinsToLeaderboard(this.this$0, this.$coins, (Continuation) continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Builds a fresh instance and runs its body at once, with Unit as the resumed result. The
      // body never suspends, so Unit is returned every time.
      AddTotalCoinsToLeaderboard action = new AddTotalCoinsToLeaderboard(this.this$0, this.$coins, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      FirebaseAuth firebase = FirebaseAuth.getInstance();
      if (firebase.getCurrentUser() != null) {
         RepoProvider repoProvider = this.this$0.repoProvider;
         FirebaseUser currentUser = firebase.getCurrentUser();
         String userId;
         if (currentUser != null) {
            userId = currentUser.getUid();
         } else {
            userId = null;
         }

         // The earlier getCurrentUser check keeps userId non-null here, unless the user signs out
         // between the two calls, in which case this line throws.
         Intrinsics.checkNotNull(userId);
         int coins = this.$coins;
         Objects.requireNonNull(repoProvider);
         Intrinsics.checkNotNullParameter(userId, "userId");
         // The stats table depends on the build flavour.
         String tableName;
         // The collection name is the prefix chosen in this branch followed by
         // AppConstants.emptyValue.
         if (Intrinsics.areEqual("classic", BuildFlavor.CLASSIC.getValue())) {
            StringBuilder builder = new StringBuilder();
            builder.append("userCollectibleStats");
            builder.append(AppConstants.emptyValue);
            tableName = builder.toString();
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append("careerUserCollectibleStats");
            builder.append(AppConstants.emptyValue);
            tableName = builder.toString();
         }

         Task task = FirebaseFirestore.getInstance().collection(tableName).whereEqualTo("userId", userId).get();
         CollectibleStatsUpdater updater = new CollectibleStatsUpdater(tableName, userId, coins);
         // Only a success listener is attached, so a failed query leads to no update.
         task.addOnSuccessListener(new ConsumerForwarder(updater, 1));
      }

      return Unit.INSTANCE;
   }
}
