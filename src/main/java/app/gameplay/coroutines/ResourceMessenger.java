/*
 * Reads a string resource and unlocks the achievement named by that text; fmt serves only as the
 * error message if the string is null.
 */
package app.gameplay.coroutines;

import android.app.Application;

import app.core.GameServicesHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceMessenger {
  public static void sendResourceString(
    Application app,
    int resId,
    String fmt,
    GameServicesHelper helper
  ) {
    String text = app.getResources().getString(resId);
    Intrinsics.checkNotNullExpressionValue(text, fmt);
    helper.unlockAchievement(text);
  }
}
