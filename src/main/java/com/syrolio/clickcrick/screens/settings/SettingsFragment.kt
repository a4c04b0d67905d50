package com.syrolio.clickcrick.screens.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.syrolio.clickcrick.R

/**
 * Music, sound effects and commentary, on res/xml/preferences.xml. SoundManager listens to these
 * keys. Opening the screen once sets settings_before_opened, after which MainActivity stops
 * resetting music and commentary on launch.
 */
class SettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // MainActivity reads the flag from the package-named preferences (PreferenceStore.defaultPreferences).
        requireContext().getSharedPreferences(requireContext().packageName, 0).edit()
            .putBoolean(getString(R.string.settings_before_opened_pref_key), true).apply()
    }
}
