/*
 * Shows the matches of one series in a list and routes each tap to a scorecard, to a match start
 * that may first show a rewarded interstitial ad, or to a selection that goes through the view
 * model. onCreateView wires everything: view models scoped to the activity and shared with other
 * screens, view models scoped to this fragment, an adapter with three click handlers, LiveData
 * observers and a one-time rename dialog. selectedMatch is set on every tap and read later by
 * startMatchFlow, so a tap must come before any start. onPause cancels the lifecycleScope children
 * and sets a flag, and onResume uses that flag to ask the view model to reload. Earning the
 * interstitial reward starts the match and may offer a remove-ads purchase dialog.
 */
package app.series.matches

import adapters.RemindLaterClickListener
import app.ui.adapter.SelectorClickHandler
import app.ui.adapter.SeriesMatchAdapter
import app.ui.adapter.SeriesMatchClickHolder
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.billing.BillingViewModel
import app.databinding.CustomDialogBinding2
import app.databinding.RecyclerBinding
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.model.SeriesMatchSelector
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails
import com.syrolio.clickcrick.model.billing.NoAds
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import app.cricket.dialogs.CancelListener
import dialogs.DialogHelper
import app.cricket.dialogs.RemoveAdDismissListener
import app.cricket.dialogs.RenameDialogFragment
import app.cricket.dialogs.SimulationDialogFragment
import app.screens.inningplayersselect.InningPlayersSelectViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.BuyNowClickListener
import zalneDex.ZalneDexViewModel
import navargs.SeriesMatchesFragmentArgs
import navargs.SeriesMatchesFragmentDirections
import app.listeners.ObserverForwarder as ObserverAdapter
import peltator.PeltaTorViewModel
import app.core.AdManager
import app.core.AnalyticsLogger
import app.core.PreferenceStore
import app.core.PeltaTorContentCallback as RewardedAdCallback
import app.core.RewardedInterstitialContentCallback
import app.core.SoundManager
import app.core.isNetworkConnected as isNetworkAvailable
import app.core.logDebug as logMessage
import app.core.navigate as navigateSafely
import app.core.showToast

/** Fragment displaying the list of matches in a series. */
class SeriesMatchesFragment : Fragment(), OnUserEarnedRewardListener, CancelListener {

    /**
     * The fragment's lifecycleScope; onPause cancels its children, including the delayed scroll
     * launched after each list update.
     */
    private val scope = lifecycleScope
    internal lateinit var viewModel: SeriesMatchesViewModel
    private lateinit var inningPlayersSelectViewModel: InningPlayersSelectViewModel
    private lateinit var gamePlayViewModel: GamePlayViewModel
    private lateinit var zalneDexViewModel: ZalneDexViewModel
    private lateinit var welroBexViewModel: WelroBexViewModel
    private lateinit var selectionViewModel: PeltaTorViewModel
    /**
     * Created together with the fragment and exposed through simulationDialog.
     */
    private val pendingActions = SimulationDialogFragment()

    private var args: SeriesMatchesFragmentArgs? = null
    /**
     * Copied from args in onCreateView and stays 0 until then; every navigation direction and
     * every setSimulationAllowed call uses it.
     */
    private var seriesId = 0L

    private lateinit var billingViewModel: BillingViewModel
    /**
     * Set only once in onCreateView, so an entitlement that arrives later does not change the ad
     * gate while this view exists.
     */
    private var adFree = false
    lateinit var matchesAdapter: SeriesMatchAdapter
    /**
     * Holds the first AugmentedSkuDetails from the billing list, or null while billing has sent
     * nothing; onMatchClicked needs it for the ad gate, and the Buy Now action passes it to
     * purchase.
     */
    @JvmField var removeAdSkuDetails: AugmentedSkuDetails? = null
    private var selectedMatch: SeriesMatchSelector? = null
    /**
     * Counts match-start taps that found no interstitial loaded. With 0 the tap only raises it to
     * 1; the next such tap sees 1, starts the match and raises it to 2.
     */
    private var missedAdCount = 0
    /**
     * Set in onPause; once it is true, every later onResume reloads the matches.
     */
    private var wasPaused = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Scrolls the match list (binding.element, a RecyclerBinding) back to the top a second later. */
    class ScrollToTopCoroutine(private val binding: kotlin.jvm.internal.Ref.ObjectRef<*>, completion: kotlin.coroutines.Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        /**
         * The delay suspends inside the caller's scope, so cancelling that scope within the second
         * skips the scroll; the cast throws if element is not a RecyclerBinding.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            delay(1000)
            (binding.element as RecyclerBinding).recyclerView.scrollToPosition(0)
        }
    }

    /** The view model under the name the observers use; set in onCreateView. */
    @JvmField var seriesMatchesViewModel: SeriesMatchesViewModel? = null
    /**
     * These internal accessors expose private state to code in the same module, such as the
     * handlers built around this fragment.
     */
    internal val peltaTorViewModel: PeltaTorViewModel get() = selectionViewModel
    /**
     * Recomputed from remote config on each read.
     */
    internal val startButtonText: String get() = getStartButtonText()
    internal val simulationDialog: SimulationDialogFragment get() = pendingActions

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // requireArguments throws when the fragment was created without an argument bundle.
        args = SeriesMatchesFragmentArgs.fromBundle(requireArguments())
        var binding: RecyclerBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_series_matches, container, false)
        // Activity-scoped view models are shared with other fragments of the same activity, while
        // those built with ViewModelProvider(this) live only as long as this fragment.
        billingViewModel = ViewModelProvider(requireNotNull(activity)).get(BillingViewModel::class.java)
        viewModel = ViewModelProvider(this).get(SeriesMatchesViewModel::class.java)
        seriesMatchesViewModel = viewModel
        inningPlayersSelectViewModel = ViewModelProvider(requireNotNull(activity)).get(InningPlayersSelectViewModel::class.java)
        gamePlayViewModel = ViewModelProvider(requireNotNull(activity)).get(GamePlayViewModel::class.java)
        zalneDexViewModel = ViewModelProvider(requireNotNull(activity)).get(ZalneDexViewModel::class.java)
        welroBexViewModel = ViewModelProvider(requireNotNull(activity)).get(WelroBexViewModel::class.java)
        selectionViewModel = ViewModelProvider(this).get(PeltaTorViewModel::class.java)
        // The selection view model gets the four activity-scoped view models before any click can
        // reach it.
        selectionViewModel.setViewModels(
            welroBexViewModel, zalneDexViewModel, inningPlayersSelectViewModel, gamePlayViewModel)
        seriesId = args!!.seriesId
        binding.lifecycleOwner = this
        requireNotNull(activity)
        // A non-null entitlement value is cast to NoAds, so a value of another type would throw
        // here.
        if (billingViewModel.entitlements.value != null &&
            (billingViewModel.entitlements.value!! as NoAds).entitled) {
            adFree = true
        }

        // Each lambda casts the clicked item to SeriesMatchSelector. The first handler goes to
        // onMatchClicked, the second to showRewardedAdForMatch and the third to
        // startMatchSelection; the numeric arguments are passed through unchanged.
        matchesAdapter = SeriesMatchAdapter(
            SelectorClickHandler({ onMatchClicked(it as SeriesMatchSelector) }, 1),
            SeriesMatchClickHolder({ showRewardedAdForMatch(it as SeriesMatchSelector) }, 0),
            SelectorClickHandler({ startMatchSelection(it as SeriesMatchSelector) }, 2)
        )

        binding.recyclerView.adapter = matchesAdapter
        // submitList runs its callback after the diff is applied. The scroll is launched in
        // lifecycleScope, so a pause within the second cancels it.
        viewModel.matches.observe(viewLifecycleOwner) { matches ->
            matchesAdapter.submitList(matches) {
                // scroll the list back to the top once the new items are shown
                scope.launch {
                    delay(1000)
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }

        billingViewModel.skuDetails.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // If the list holds no AugmentedSkuDetails, firstOrNull resets the field to null.
            removeAdSkuDetails = it.filterIsInstance<AugmentedSkuDetails>().firstOrNull()
        }

        // The first load; onResume repeats this same call after a pause.
        viewModel.setSimulationAllowed(seriesId, getStartButtonText())

        // If the preferences object is missing, the result is null, and the == true check below
        // treats that as "don't show".
        val showRenameDialog = PreferenceStore.getInstance()!!.defaultPreferences?.getBoolean(
            "show_rename_player_dialog", false
        )

        // The dialog needs both the remote flag and the stored preference, and the preference is
        // then written as false so that later view creations skip it.
        if (Firebase.remoteConfig.getBoolean(getString(R.string.show_rename_dialog)) && showRenameDialog == true) {
            AnalyticsLogger.getInstance()!!.logEvent("player_rename_dialog_shown", null)
            val dialog = RenameDialogFragment()
            // This fragment becomes the dialog's target, and it implements CancelListener through
            // onCancel.
            dialog.setTargetFragment(this, 0)
            dialog.show(parentFragmentManager, "player_rename_dialog")
            PreferenceStore.getInstance()!!.defaultPreferences?.edit()
                ?.putBoolean("show_rename_player_dialog", false)?.apply()
        }

        // Each event is observed through a forwarder that wraps a handler holding this fragment;
        // the observers are bound to the view lifecycle, so they stop with the view.
        viewModel.startMatchEvent.observe(viewLifecycleOwner, ObserverAdapter(StartMatchHandler(this), 13))
        viewModel.simulationEvent.observe(viewLifecycleOwner, ObserverAdapter(SimulationHandler(this), 14))
        viewModel.selectedMatchEvent.observe(viewLifecycleOwner, ObserverAdapter(SelectedMatchHandler(this), 15))

        return binding.root
    }

    /**
     * Picks one of three branches: a finished match opens its scorecard with the flag set to true,
     * a match not yet started goes through the ad gate, and a started but unfinished match opens
     * its scorecard with the flag set to false.
     */
    fun onMatchClicked(match: SeriesMatchSelector) {
        SoundManager.getInstance()!!.playSound("btnClick")
        selectedMatch = match
        if (selectedMatch!!.isFinished) {
            AnalyticsLogger.getInstance()!!.logEvent("cta_series_match_view_scorecard_clicked", null)
            navigateSafely(
                findNavController(),
                SeriesMatchesFragmentDirections.actionMatchScorecard(
                    seriesId, selectedMatch!!.matchNo, true, false, 0)
            )
        } else if (!selectedMatch!!.isStarted) {
            // The ad gate applies only when the user is not ad-free and the remove-ad SKU is
            // known; otherwise the match starts at once.
            if (!adFree && removeAdSkuDetails != null) {
                if (Firebase.remoteConfig.getBoolean(
                        requireContext().getString(R.string.show_rewarded_ad_match_start))) {
                    val adManager = AdManager.getInstance()!!
                    val adShown: Boolean
                    val rewardedInterstitialAd = adManager.rewardedInterstitialAd
                    if (rewardedInterstitialAd != null) {
                        // The content callback is attached before show so that it receives the
                        // events of this showing.
                        rewardedInterstitialAd.fullScreenContentCallback = RewardedInterstitialContentCallback(adManager)
                        // This fragment is the reward listener, so once an ad is shown the match
                        // start waits for onUserEarnedReward instead of happening here.
                        adManager.rewardedInterstitialAd?.show(adManager.activity!!, this)
                        adShown = true
                    } else {
                        logMessage("The interstitial wasn't loaded yet.")
                        adShown = false
                    }
                    // without a loaded ad the match starts from the second attempt on
                    if (!adShown) {
                        if (missedAdCount >= 1) {
                            AnalyticsLogger.getInstance()!!.logEvent("started_match_without_ad_loaded", null)
                            startMatchFlow()
                        }
                        missedAdCount++
                    }
                } else {
                    startMatchFlow()
                }
            } else {
                startMatchFlow()
            }
        } else {
            navigateSafely(
                findNavController(),
                SeriesMatchesFragmentDirections.actionMatchScorecard(
                    seriesId, selectedMatch!!.matchNo, false, false, 0)
            )
        }
        // Runs after every branch, including the ones that only navigate to a scorecard.
        viewModel.selectedMatchEvent.value = null
    }

    /**
     * If no rewarded ad is loaded and the device is offline, a toast appears; if no ad is loaded
     * but the device is online, the tap has no visible effect.
     */
    private fun showRewardedAdForMatch(selector: SeriesMatchSelector) {
        SoundManager.getInstance()!!.playSound("btnClick")
        val adManager = AdManager.getInstance()!!
        val rewardListener = OnUserEarnedRewardListener {
            // This scope is not tied to the lifecycle, so onPause's cancellation does not reach
            // the reward's selection.
            CoroutineScope(Dispatchers.Main).launch {
                selectMatch(selector, true)
            }
        }
        val adShown: Boolean
        val rewardedAd = adManager.rewardedAd
        if (rewardedAd != null) {
            rewardedAd.fullScreenContentCallback = RewardedAdCallback(adManager)
            adManager.rewardedAd?.show(adManager.activity!!, rewardListener)
            adShown = true
        } else {
            logMessage("The interstitial wasn't loaded yet.")
            adShown = false
        }
        if (!adShown) {
            val context = requireContext()
            if (!isNetworkAvailable(context)) {
                showToast(context, "Unable to load ad, No internet connection")
            }
        }
    }

    /**
     * Works like the rewarded path, but without an ad and with isRewardedMatch set to false.
     */
    private fun startMatchSelection(selector: SeriesMatchSelector) {
        CoroutineScope(Dispatchers.Main).launch {
            selectMatch(selector, false)
        }
    }

    /**
     * Needs selectedMatch to be set; every caller sets it earlier, through a tap or through
     * selectMatch.
     */
    private fun startMatchFlow() {
        val analyticsBundle = Bundle()
        analyticsBundle.putInt("matchNo", selectedMatch!!.matchNo)
        AnalyticsLogger.getInstance()!!.logEvent("cta_series_match_select_clicked", analyticsBundle)

        navigateSafely(
            findNavController(),
            SeriesMatchesFragmentDirections.actionMatch(seriesId, selectedMatch!!.matchNo)
        )

        viewModel.selectedMatchEvent.value = null
    }

    /**
     * The match start comes first, then the remove-ads offer as a dialog over the activity held by
     * DialogHelper.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        startMatchFlow()

        val dialogHelper = DialogHelper.getInstance()!!
        val onBuyNow = {
            billingViewModel.purchase(requireNotNull(activity), removeAdSkuDetails!!)
        }
        // The preference defaults to true, so the offer is shown when no value has been stored
        // yet.
        val showNoAdDialog = PreferenceStore.getInstance()!!.defaultPreferences
            ?.getBoolean("SHOW_NO_AD_DIALOG_DUE", true)!!
        val bundle = Bundle()
        // The same bundle goes to the Buy Now, Remind Later and dismiss listeners, so all three
        // report the same source value.
        bundle.putInt("source", 2)
        if (dialogHelper.activity != null && showNoAdDialog) {
            AnalyticsLogger.getInstance()!!.logEvent("remove_ad_dialog_shown", bundle)
            val dialog = AlertDialog.Builder(
                dialogHelper.activity!!, R.style.Custom_Dialog_Dismissible).create()
            val dialogBinding = CustomDialogBinding2.bind(
                dialogHelper.activity!!.layoutInflater.inflate(R.layout.custom_dialog_layout, null, false))
            dialog.setView(dialogBinding.root)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialogBinding.dialogTitle.text = "Remove Ad"
            dialogBinding.dialogMessage.text =
                "Do you want to enjoy lifetime ad-free experience of this game ?\n\nThis includes:\n\n1. Suddenly appearing ads\n2. Banner ads\n"
            dialogBinding.positiveButtonContainer.visibility = View.VISIBLE
            dialogBinding.footerLayout.contentDescription = "Buy Now Button"
            dialogBinding.positiveButtonText.text = "Buy Now"
            dialogBinding.footerLayout.setOnClickListener(BuyNowClickListener(onBuyNow, bundle, dialog))
            dialogBinding.negativeButtonContainer.visibility = View.VISIBLE
            dialogBinding.negativeButton.contentDescription = "Remind Me Later Button"
            dialogBinding.negativeButtonText.text = "Remind Me Later"
            dialogBinding.negativeButton.setOnClickListener(RemindLaterClickListener(bundle, dialog))
            dialogBinding.negativeButton.background = ContextCompat.getDrawable(
                dialogHelper.activity!!, R.drawable.percentage_score_button_background)
            dialogBinding.dialogImage.setImageResource(R.drawable.no_ad)
            dialog.setOnDismissListener(RemoveAdDismissListener(bundle))
            dialog.show()
        }
    }

    /**
     * Records the selection before the view model is asked, so that handlers running later can
     * read selectedMatch.
     */
    suspend fun selectMatch(matchSelector: SeriesMatchSelector, isRewardedMatch: Boolean) {
        selectedMatch = matchSelector
        viewModel.setSimulationAllowed(seriesId, getStartButtonText(), true, isRewardedMatch)
    }

    override fun onPause() {
        super.onPause()
        logMessage("Simulation stopped")
        // This cancels the coroutines running in lifecycleScope, and onResume relies on the
        // paused flag to decide whether to reload.
        scope.coroutineContext[Job]?.cancelChildren()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // the scope's coroutines are cancelled in onPause, so reload the matches when coming back
        if (wasPaused) {
            // This reload runs on every resume after the first pause, not just the first one.
            viewModel.setSimulationAllowed(seriesId, getStartButtonText())
        }
    }

    /**
     * Reads the same remote-config flag that gates the interstitial in onMatchClicked, so the
     * button label matches the flow it triggers.
     */
    fun getStartButtonText(): String {
        return if (Firebase.remoteConfig.getBoolean(
                requireContext().getString(R.string.show_rewarded_ad_match_start))) {
            "Watch Ad & Start Match"
        } else {
            "Start Match"
        }
    }

    /**
     * Called when the rename dialog is cancelled; it logs the click and opens the rename screen
     * for this series.
     */
    override fun onCancel() {
        AnalyticsLogger.getInstance()!!.logEvent("cta_dialog_player_rename_clicked", null)
        navigateSafely(
            findNavController(),
            SeriesMatchesFragmentDirections.actionRename(seriesId)
        )
    }

}
