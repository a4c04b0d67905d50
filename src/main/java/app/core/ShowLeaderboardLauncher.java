package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the intent delivered by the task for result, with request code 0.
 */
public final class ShowLeaderboardLauncher extends ye.h_2 implements xe.l_2 {
   public final Activity activity;

   public ShowLeaderboardLauncher(Activity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object i(Object o) {
      Intent intent = (Intent) o;
      this.activity.startActivityForResult(intent, 0, null);
      return pe.i_2.a;
   }
}
