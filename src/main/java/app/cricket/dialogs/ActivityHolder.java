/*
 * Holds a static instance slot and an activity reference; this class assigns neither.
 */
package app.cricket.dialogs;

import android.app.Activity;

public final class ActivityHolder {

  public static ActivityHolder instance;
  public Activity activity;

  public ActivityHolder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
  }
}
