package app.core;

import android.content.SharedPreferences;

/**
 * Both preference fields and instance stay null until assigned; the constructor sets nothing.
 */
public final class PreferenceStore {
   public static PreferenceStore instance;
   public SharedPreferences defaultPreferences;
   public SharedPreferences gamePreferences;

   public PreferenceStore(ye.f_2 marker) {
   }
}
