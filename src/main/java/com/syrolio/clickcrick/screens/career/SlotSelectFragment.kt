/*
 * Builds a vertical list with one button per career slot. Each button navigates to career home
 * with that slot's number as a Long argument.
 */
package com.syrolio.clickcrick.screens.career

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrolio.clickcrick.R

/** Career mode's slot picker (home's career card): each slot opens career home with its slotNumber. */
class SlotSelectFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        // The range is inclusive, so SLOT_COUNT 3 gives slots 1, 2 and 3. It is a Long range
        // because CareerHomeFragment reads the value with getLong.
        for (slot in 1L..SLOT_COUNT) {
            val button = Button(requireContext())
            button.text = "Slot $slot"
            button.setOnClickListener {
                // Each listener captures its own loop value, so the second button always sends 2.
                findNavController().navigate(R.id.action_slotSelectFragment_to_careerHomeFragment, bundleOf("slotNumber" to slot))
            }
            layout.addView(button)
        }
        return layout
    }

    companion object {
        const val SLOT_COUNT = 3L
    }
}
