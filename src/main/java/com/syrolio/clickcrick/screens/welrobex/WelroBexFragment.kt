/*
 * Runs the match players selection screen. onCreateView inflates the binding, gets
 * WelroBexViewModel, starts initialize for the series and match in the arguments, and wires the
 * list adapter, the observers and the listeners. Player clicks go to handlePlayerClick, and focus
 * then moves to the next control. The medical kit dialog answers through onSkip, which recovers
 * all players, and onAccept, which opens the shop. Continue runs through ContinueClickContinuation
 * into continueClick. The binding and the arguments are set in onCreateView, before any observer
 * or listener reads them through getBinding or getArgs.
 */
package com.syrolio.clickcrick.screens.welrobex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.cricket.dialogs.EnergyBottleListener
import app.cricket.dialogs.MedicalKitDialog
import app.core.AnalyticsLogger
import app.core.SoundManager
import app.core.focusViewAt
import app.core.logDebug
import app.core.navigate
import app.core.requestFocusCompat
import app.core.showToast
import app.databinding.WelroBexBindingBase
import app.listeners.LiveDataObserver
import app.welrobex.MatchPlayersClickListener
import app.welrobex.MatchPlayersObserver
import app.welrobex.WelroBexFragmentArgs
import app.welrobex.SelectionObserver
import app.welrobex.initialize
import app.welrobex.unInjureAllPlayers
import app.stats.viewmodel.StatsRadioListener
import app.ui.adapter.MatchPlayerAdapter
import app.ui.adapter.UnlockListenerHolder
import app.ui.listener.PlayerClickListener
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel.StatsCategory.CAREER_RATING
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel.StatsCategory.CAREER_STATS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelroBexFragment : Fragment(), EnergyBottleListener {
    companion object {
        const val UNSET_VALUE = 0
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var viewModel: WelroBexViewModel
    private lateinit var binding: WelroBexBindingBase
    private lateinit var args: WelroBexFragmentArgs

     /**
      * recoverMedical == true turns a null value into false. The fragment is set as the dialog's
      * target with request code 0.
      */
     fun showUnInjureDialog(medicalKits: Int) {
        val recoverMedical = viewModel.showRecoverMedicalBtn.value
        val dialog = MedicalKitDialog()
        val bundle = Bundle().apply {
            putInt("arg_medical_kits", medicalKits)
            putBoolean("arg_recover_medical_btn", recoverMedical == true)
        }
        dialog.arguments = bundle

        dialog.setTargetFragment(this, /* requestCode= */ 0)
        dialog.show(parentFragmentManager, "UnInjurePlayerDialog")
    }

     /**
      * The stats type follows the radio group: the second button gives career stats, and any other
      * checked id gives career rating. The toast and the cheer run as soon as the coroutine is
      * launched, without waiting for unInjureAllPlayers to finish.
      */
     override fun onSkip() {
        viewModel.loadMedicalKits()
        val statsType = if (binding.radioGroup.checkedRadioButtonId == binding.radioTwo.id) {
            CAREER_STATS
        } else {
            CAREER_RATING
        }
        viewModel.scope.launch {
            unInjureAllPlayers(viewModel, statsType)
        }

        showToast(requireContext(), "All Players recovered")

        SoundManager.getInstance().playCheering()
        logDebug("Sufficient Medical kits")
    }
    override  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        args = WelroBexFragmentArgs.fromBundle(requireArguments())

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_players_select, container, false)

        val application = requireNotNull(this.activity).application

        viewModel = ViewModelProvider(this).get(WelroBexViewModel::class.java)

        binding.viewModel = viewModel

        binding.lifecycleOwner = this


        // The first load always uses career ratings. Later loads from onSkip use the radio group's
        // choice.
        viewModel.scope.launch {
            initialize(viewModel,
                args.seriesId,
                args.matchNo,
                CAREER_RATING)
        }
        binding.actionButton.setOnClickListener(MatchPlayersClickListener(this, 0))

        // After the click's writes and a 500 ms pause, focus goes to the continue button once the
        // selection is full, otherwise back to the clicked row's position.
        val adapter = MatchPlayerAdapter(PlayerClickListener { playerId, position, nationality ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The click's writes finish even when the view goes: the view model's busy flag is
                // cleared at their end.
                withContext(NonCancellable) { viewModel.handlePlayerClick(playerId, nationality) }
                delay(500)
                if(viewModel.selectionFull.value == true){
                    binding.actionButton.requestFocusCompat()
                }else{
                    binding.recyclerView.focusViewAt(position)
                }

            }
        }, UnlockListenerHolder({ _: String, _: Int ->
            showUnInjureDialog(viewModel.medicalKitCount)
            AnalyticsLogger.instance().logEvent("players_revive_clicked_player_dialog", null)
        }, 2))

        binding.recyclerView.adapter = adapter

       // Each LiveData goes to MatchPlayersObserver with its own kind, 0 to 4, which selects the
       // observer's handling.
       viewModel.canGoNext.observe(viewLifecycleOwner, MatchPlayersObserver(this, 0))
        // The progress container's visibility is read once, from showProgress's value at this
        // point.
        binding.container.visibility = if (viewModel.showProgress.value == true) View.VISIBLE else View.GONE

        viewModel.selectionFull.observe(viewLifecycleOwner, MatchPlayersObserver(this, 1))

        viewModel.showSquad.observe(viewLifecycleOwner, MatchPlayersObserver(this, 2))

        viewModel.headerText.observe(viewLifecycleOwner, MatchPlayersObserver(this, 3))

        // The selected players go straight to the adapter.
        viewModel.selectedPlayers.observe(viewLifecycleOwner, LiveDataObserver(adapter))

        viewModel.navigateEnabled.observe(viewLifecycleOwner, MatchPlayersObserver(this, 4))

        viewModel.errorMessage.observe(viewLifecycleOwner, SelectionObserver(application, this))

        binding.container.setOnClickListener(MatchPlayersClickListener(this, 1))

        binding.radioGroup.setOnCheckedChangeListener(StatsRadioListener(this))
        return binding.root
    }

    // The screen's observers and listeners read the binding and the arguments.
    fun getBinding(): WelroBexBindingBase = binding

    fun getArgs(): WelroBexFragmentArgs = args

    /** The continue button's coroutine body, launched from MatchPlayersClickListener. */
    class ContinueClickContinuation(private val fragment: WelroBexFragment, unused: kotlin.coroutines.Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        /**
         * The coroutine body only forwards to the fragment's continueClick.
         */
        override suspend fun invoke(scope: CoroutineScope) = fragment.continueClick()
    }

    // The medical kit dialog answers through onSkip and onAccept; this screen offers no energy bottle.
    override fun onEnergyBottleClicked() {
    }

    /**
     * Plays the button click, then navigates to the shop.
     */
    override fun onAccept() {
        SoundManager.getInstance().playSound("btnClick")
        navigate(findNavController(), WelroBexFragmentDirections.actionWelroBexFragmentToShopFragment())
    }
     /**
      * Plays the click sound and logs the continue event before the view model handles the next
      * step.
      */
     suspend fun continueClick() {
        SoundManager.getInstance().playSound("btnClick")
        AnalyticsLogger.instance().logEvent("cta_match_players_select_continue_clicked", null)
        viewModel.handleNextClick()
    }
}
