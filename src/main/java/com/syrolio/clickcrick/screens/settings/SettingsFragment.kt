package com.syrolio.clickcrick.screens.settings

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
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

    // The custom preferences paint their titles white: the page is dark. The title is the destination's label.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlackMain))
        requireActivity().title = findNavController().currentDestination?.label
    }
}
