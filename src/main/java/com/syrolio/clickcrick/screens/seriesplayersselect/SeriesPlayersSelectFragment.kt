/*
 * Builds the screen for picking a series' players. It reads the navigation args, binds a
 * MatchViewModel to the layout and asks it to load players for the signed-in user, series and
 * slot. A player tap goes through the adapter callback to selectPlayer, and focus then moves on.
 * The continue button plays a click sound, logs an event and saves the selection for the series.
 * View-model LiveData drive visibility, list contents, navigation and messages through observers
 * tied to the view lifecycle.
 */
package com.syrolio.clickcrick.screens.seriesplayersselect

import app.ui.adapter.SeriesPlayerAdapter
import app.ui.adapter.UnlockListenerHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.syrolio.clickcrick.R
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import app.core.AnalyticsLogger
import app.core.CricketUtils
import app.core.SoundManager
import app.databinding.FabBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.LiveDataObserver
import app.welrobex.SelectionObserver
import zalnedex.ZalneDexObserver
import app.viewmodel.MatchViewModel
import app.viewmodel.SeriesPlayersSelectFragmentArgs
import app.viewmodel.VisibilityObserver
import app.viewmodel.SeriesPlayersSelectViewModel
import kotlin.coroutines.Continuation

class SeriesPlayersSelectFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
        const val COMPANION = 0
    }

    /** The continue click as SelectionClickListener launches it: the same steps as continueClick. */
    class ContinueClick(
        private val viewModel: SeriesPlayersSelectViewModel,
        private val args: SeriesPlayersSelectFragmentArgs,
        completion: Continuation<Unit>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Runs in the same order as continueClick (sound, analytics, save), so both continue paths
         * give the same result.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            SoundManager.getInstance().playSound("btnClick")
            AnalyticsLogger.getInstance().logEvent("cta_series_players_select_continue_clicked", null)
            (viewModel as MatchViewModel).saveSelectedPlayers(args.seriesId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without an arguments bundle, so the
        // screen can only be opened with the generated args.
        val args = SeriesPlayersSelectFragmentArgs.fromBundle(requireArguments())
        // Inflate the layout for this fragment
        val binding: FabBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_series_players_select, container, false
        )
        val application = requireNotNull(activity).application
        // Scoped to this fragment, so the same MatchViewModel instance comes back after a
        // configuration change and the load below is not lost.
        val viewModel = ViewModelProvider(this)
            .get(MatchViewModel::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner, data-binding expressions that read LiveData would not refresh
        // the layout.
        binding.lifecycleOwner = this

        // Requires a signed-in user
        viewModel.loadSeriesPlayers(
            Firebase.auth.currentUser?.uid!!,
            args.seriesId,
            args.slotNumber
        )
        // Set Action on continue button
        binding.actionButton.setOnClickListener {
            // Runs continueClick on the main thread so the suspend save can be called from a plain
            // click listener.
            CoroutineScope(Dispatchers.Main).launch {
                continueClick(viewModel, args)
            }
        }
        // Initialize Adapter
        val adapter = SeriesPlayerAdapter(UnlockListenerHolder { playerId, index ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The delay waits 500 ms, so isSelectionComplete is read half a second after the
                // selection rather than at once. If it is then true, focus jumps to the continue
                // button; otherwise it returns to the tapped row at index.
                viewModel.selectPlayer(playerId)
                delay(500)
                if (viewModel.isSelectionComplete.value == true) {
                    CricketUtils.requestFocusCompat(binding.actionButton)
                } else {
                    CricketUtils.focusViewAt(binding.recyclerView, index)
                }
            }
        })

        binding.recyclerView.adapter = adapter

        // Observers use viewLifecycleOwner so they are removed when the view is destroyed and are
        // not doubled when the view is recreated. Both visibility observers share the binding and
        // differ only in their second argument.
        viewModel.isLoading.observe(viewLifecycleOwner, VisibilityObserver(binding, 0))
        viewModel.isSelectionComplete.observe(viewLifecycleOwner, VisibilityObserver(binding, 1))
        viewModel.players.observe(viewLifecycleOwner, LiveDataObserver(adapter))
        viewModel.navigateToMatch.observe(
            viewLifecycleOwner,
            ZalneDexObserver(this, args, viewModel)
        )
        viewModel.selectionMessage.observe(
            viewLifecycleOwner,
            SelectionObserver(application, viewModel)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Click sound, then analytics, then the save for args.seriesId.
     */
    private suspend fun continueClick(viewModel: MatchViewModel, args: SeriesPlayersSelectFragmentArgs) {
        // Play button click sound
        SoundManager.getInstance().playSound("btnClick")
        // Log analytics
        AnalyticsLogger.getInstance().logEvent(
            "cta_series_players_select_continue_clicked",
            null
        )
        viewModel.saveSelectedPlayers(args.seriesId)
    }
}
