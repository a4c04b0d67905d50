/*
 * Lazily created holder for two SharedPreferences references, which start null until callers
 * assign them. getSharedPreferences returns the default one.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
   public static PreferenceStore instance;
   public SharedPreferences defaultPreferences;
   public SharedPreferences gamePreferences;

   public PreferenceStore(DefaultConstructorMarker marker) {
   }

   public PreferenceStore() {
   }

   /**
    * The context is ignored; this returns the same shared instance as the no-argument form.
    */
   public static PreferenceStore getInstance(Context context) {
      return getInstance();
   }

   /**
    * The package preferences, as the billing code names them.
    */
   public SharedPreferences getSharedPreferences() {
      return defaultPreferences;
   }

   public static PreferenceStore getInstance() {
      if (instance == null) {
         instance = new PreferenceStore(null);
      }
      return instance;
   }
}
