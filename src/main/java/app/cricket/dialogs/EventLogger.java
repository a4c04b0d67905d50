/*
 * Holds a static instance slot and an activity reference; no logging code is here.
 */
package app.cricket.dialogs;

import android.app.Activity;

public final class EventLogger {

  public static EventLogger instance;
  public Activity activity;

  public EventLogger(kotlin.jvm.internal.DefaultConstructorMarker marker) {
  }
}
