/*
 * Shows the title of one career slot and a button that opens that slot's career stats, with the
 * slot number passed on. The whole view is built in code: a vertical LinearLayout with a TextView
 * and a Button, and no layout resource.
 */
package com.syrolio.clickcrick.screens.career

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import com.syrolio.clickcrick.R

/** Career home of one slot (arg slotNumber): shows the slot and leads to its career stats. */
class CareerHomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment has no arguments at all. If the key is missing,
        // getLong returns 0, so the title would read "Slot 0".
        val slotNumber = requireArguments().getLong("slotNumber")
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        val title = TextView(requireContext())
        title.text = "Slot $slotNumber"
        layout.addView(title)
        val stats = Button(requireContext())
        stats.text = "Career Stats"
        stats.setOnClickListener {
            // Passes the same Long under the same key, so the stats screen reads it the way this
            // screen does.
            findNavController().navigate(R.id.action_careerHomeFragment_to_careerStatsFragment, bundleOf("slotNumber" to slotNumber))
        }
        layout.addView(stats)
        return layout
    }
}
