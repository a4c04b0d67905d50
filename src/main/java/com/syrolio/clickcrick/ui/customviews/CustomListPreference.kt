/*
 * Provides a ListPreference that draws its title in white and its summary in the resume-menu
 * colour. A click opens its own single-choice AlertDialog with the commentary-language title, and
 * ChoiceDialogListener handles the choice.
 */
package com.syrolio.clickcrick.ui.customviews

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder
import com.syrolio.clickcrick.R
import app.listeners.ChoiceDialogListener

class CustomListPreference @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) : ListPreference(context!!, attrs) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The casts are non-null, so a row layout without title or summary views throws here.
        val title = holder.findViewById(android.R.id.title) as TextView
        val summary = holder.findViewById(android.R.id.summary) as TextView
        title.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        summary.setTextColor(ContextCompat.getColor(context, R.color.colorResumeMenuBtn))
    }

    // Shows a single-choice dialog with the current value checked
    override fun onClick() {
        val builder = AlertDialog.Builder(context)
        val items = this.entries
        val values = entryValues
        // The checked row is the position of the current value in entryValues. For values [en, hi]
        // with value hi, row 1 is checked; a null or unknown value gives -1, and then no row is
        // checked.
        val alertDialog = builder.setSingleChoiceItems(
            items,
            values.indexOf(value),
            ChoiceDialogListener(this)
        )
            .create()
        alertDialog.setTitle(R.string.commentary_language_dialog_title)
        alertDialog.show()
    }
}
