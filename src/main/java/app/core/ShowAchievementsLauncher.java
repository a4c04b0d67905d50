/*
 * Success callback for the achievements intent task. invoke casts its argument to Intent and
 * starts it for result from the stored activity, with request code 0 and no options bundle.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.Activity;
import android.content.Intent;

public final class ShowAchievementsLauncher extends Lambda implements Function1 {
   public final Activity activity;

   public ShowAchievementsLauncher(Activity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      Intent intent = (Intent) o;
      this.activity.startActivityForResult(intent, 0, null);
      return Unit.INSTANCE;
   }
}
