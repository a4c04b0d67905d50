/*
 * Provides a SwitchPreferenceCompat whose title is drawn in white and summary in the resume-menu
 * colour each time its row is bound. The default style attribute matches the standard switch
 * preference, so the JvmOverloads constructors keep the usual switch styling.
 */
package com.syrolio.clickcrick.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat
import com.syrolio.clickcrick.R

class CustomSwitchPreferenceCompat @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.switchPreferenceCompatStyle,
    defStyleRes: Int = 0
) : SwitchPreferenceCompat(context!!, attrs, defStyleAttr, defStyleRes) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The non-null casts throw if the bound row lacks a title or summary view.
        val title = holder.findViewById(android.R.id.title) as TextView
        val summary = holder.findViewById(android.R.id.summary) as TextView
        title.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        summary.setTextColor(ContextCompat.getColor(context, R.color.colorResumeMenuBtn))
    }
}
