/*
 * Hosts the match screen: it shows the score, the over strip and the energy state, and it turns
 * the user's taps into match steps. onCreateView reads the navigation arguments and gets a
 * fragment-scoped GamePlayViewModel plus activity-scoped billing and trophy view models. It then
 * binds the layout and registers LiveData observers and click listeners, most of them helper
 * objects that receive this fragment. Taps go through routeNextStep, onBallTypeSelected or
 * onEndOfSeriesMatchInning, which first check viewModel.action for a pending step (declare,
 * complete, new inning, recharge, choose bowler) before playing. Dialogs shown with this fragment
 * as target report back through its callback methods, and navigation leaves through
 * CommonUtils.safeNavigate.
 */
package com.syrolio.clickcrick.screens.gameplay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.billing.BillingViewModel
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.model.AggressionType
import com.syrolio.clickcrick.model.Ball
import com.syrolio.clickcrick.model.BallType
import com.syrolio.clickcrick.model.BattingStyle
import com.syrolio.clickcrick.model.Format
import app.databinding.GameplayFragmentBinding
import app.cricket.dialogs.ActionCallback
import dialogs.BannerCallback
import app.cricket.dialogs.ConfirmCallback
import app.cricket.dialogs.ConfirmationListener
import app.cricket.dialogs.DialogResultListener
import app.cricket.dialogs.EnergyBottleDialogFragment
import app.cricket.dialogs.EnergyBottleListener
import app.cricket.dialogs.GameActionCallback
import app.cricket.dialogs.InningPlayerSelectDialog
import dialogs.MatchActionCallback
import game.ActionClickListener
import app.gameplay.coroutines.ActionGameToCareerHome
import app.gameplay.coroutines.ActionGameToSeriesHome
import app.gameplay.coroutines.ActionGameToCalbeDex
import app.gameplay.coroutines.AggressionChipListener
import game.BottomBackgroundObserver
import app.gameplay.coroutines.ButtonBinder
import app.gameplay.coroutines.DeferredActionListener
import app.gameplay.coroutines.EnergyRechargeCoroutine
import com.syrolio.clickcrick.screens.gameplay.GamePlayArgs
import app.gameplay.coroutines.GamePlayObserver
import app.gameplay.coroutines.takeNewBall
import game.NoOpObserver
import app.gameplay.coroutines.ObserverBinder
import app.gameplay.coroutines.PrimaryTextObserver
import app.gameplay.coroutines.PrimaryVisibilityObserver
import game.ResultBackgroundObserver
import app.gameplay.coroutines.SecondaryTextObserver
import app.gameplay.coroutines.SecondaryVisibilityObserver
import game.TopBackgroundObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.gms.ads.rewarded.RewardItem
import match.MatchEndListener
import app.matchstats.MatchStatsFragment
import com.google.android.gms.ads.OnUserEarnedRewardListener
import app.ui.scorecard.ScorecardDialogFragment
import app.stats.viewmodel.StatsRadioListener
import app.trophies.UserTrophiesViewModel
import app.core.AdManager
import app.core.AnalyticsLogger
import app.core.BatsmanReviveContentCallback
import utils.CommonUtils
import app.core.SoundManager

/**
 * A fragment to display the main game interface and handle scoring events.
 */
class GamePlayFragment : Fragment(), ActionCallback, GameActionCallback, ConfirmCallback,
    DialogResultListener, ConfirmationListener, EnergyBottleListener,
    OnUserEarnedRewardListener, MatchActionCallback, BannerCallback, MatchEndListener {

    /**
     * Holds a constant and a static form of routeNextStep, so code outside the class can pass the
     * fragment in and reach the instance method.
     */
    companion object {
        const val NO_VALUE = 0

        /** The form the aggression tasks call: routes the fragment's next step. */
        @JvmStatic
        fun routeNextStep(fragment: GamePlayFragment, type: AggressionType) = fragment.routeNextStep(type)
    }

    /** The navigation arguments, under the name the coroutines use. */
    val args: GamePlayArgs get() = navArgs

    /** The activity's trophies view model, under the name the tournament save uses. */
    val userTrophiesViewModel: UserTrophiesViewModel get() = interstitialViewModel

    @JvmField var currentAggression: AggressionType = AggressionType.NORMAL
    /**
     * binding, viewModel, the two activity view models and navArgs are all assigned in
     * onCreateView; reading any of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GameplayFragmentBinding
    lateinit var viewModel: GamePlayViewModel
    /**
     * Lives on the fragment instance, not the view, so it still holds true when onCreateView runs
     * again for the same instance; that keeps the inning players dialog from opening a second
     * time.
     */
    var inningDialogShown = false
    lateinit var interstitialViewModel: UserTrophiesViewModel
    @JvmField var pendingAggression: AggressionType = AggressionType.NORMAL
    /**
     * Starts false and is set to true in onCreateView only when the billing entitlement is already
     * held at view creation.
     */
    @JvmField var noAdsEntitled = false
    lateinit var billingViewModel: BillingViewModel
    /**
     * Title and message for showRechargeDialog, passed from both routeNextStep and
     * onEndOfSeriesMatchInning when the pending action is rechargeBowlerEnergyAction.
     */
    val bowlerEnergyLowTitle = "Bowler Energy is low"
    @JvmField val batsmanEnergyLowTitle = "Batsman energy is low"
    val switchBowlerMessage = "Switch bowler or recharge now to continue bowling"
    @JvmField val rechargeBoundariesMessage =
        "Recharge now to hit boundaries or wait till batsman’s energy gets charged"
    @JvmField val energyUsageMessage = "Energy is used when batsman hits boundaries or bowler bowls an over"
    /**
     * Parsed from the fragment's argument bundle at the start of onCreateView; the args getter and
     * every navArgs read depend on it.
     */
    lateinit var navArgs: GamePlayArgs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Parsed first because later steps here read seriesId, matchNo, startInning and inningNo
        // from it; requireArguments throws if the fragment was created without a bundle.
        navArgs = GamePlayArgs.fromBundle(requireArguments())
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gameplay,
            container,
            false
        )
        requireNotNull(this.activity).application
        // The game view model is scoped to this fragment, while the billing and trophy view models
        // come from the activity and so are shared with other screens of the same activity.
        viewModel = ViewModelProvider(this).get(GamePlayViewModel::class.java)
        billingViewModel = ViewModelProvider(requireNotNull(this.activity)).get(BillingViewModel::class.java)
        interstitialViewModel =
            ViewModelProvider(requireNotNull(this.activity)).get(UserTrophiesViewModel::class.java)
        // Reads a snapshot of the current entitlement; a null value or a false entitled flag
        // leaves noAdsEntitled false, and later changes arrive through the noAds observer
        // registered below.
        val noAds = billingViewModel.noAds.value
        if (noAds?.entitled == true) {
            noAdsEntitled = true
            binding.adView.visibility = View.GONE
        }
        binding.adView.visibility = View.GONE
        binding.ballShimmer.startShimmer()
        binding.loadingShimmer.startShimmer()

        // Title and label take the label's value at this moment, which may still be null before
        // match data loads; later values are handled by the observer registered for playerLabelA.
        activity?.title = viewModel.playerLabelA.value

        binding.playerLabelA.text = viewModel.playerLabelA.value

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val seriesId = navArgs.seriesId
        val matchNo = navArgs.matchNo
        val startInning = navArgs.startInning
        val inningNo = navArgs.inningNo

        // On a fresh inning the players dialog opens first, and match data loads when it is
        // dismissed (onInningPlayerDialogDismissed); otherwise data loads here with true as the
        // third argument.
        if (startInning && !inningDialogShown) {
            showInningPlayersDialog(true, inningNo)
            inningDialogShown = true
        } else {
            viewModel.loadPlayersAndMatchData(seriesId, matchNo, true)
        }
        // Every observer is registered against viewLifecycleOwner, so LiveData stops delivering
        // when this view is destroyed and a recreated view registers a new set.
        ObserverBinder.observe(this, 24, viewModel.actionMessage, viewLifecycleOwner)
        binding.scoreboardCard.setOnClickListener(ActionClickListener(this, 0))
        billingViewModel.noAds.observe(viewLifecycleOwner, GamePlayObserver(this, 10))
        billingViewModel.entitlementErrors.observe(viewLifecycleOwner, GamePlayObserver(this, 17))
        viewModel.noAdsPurchasedSuccess.observe(viewLifecycleOwner, NoOpObserver.INSTANCE)
        ObserverBinder.observe(this, 18, viewModel.scoreUpdateEvent, viewLifecycleOwner)
        ObserverBinder.observe(this, 19, viewModel.navigateToTossEvent, viewLifecycleOwner)
        ObserverBinder.observe(this, 20, viewModel.repeatAnimationEvent, viewLifecycleOwner)
        ObserverBinder.observe(this, 21, viewModel.repeatAltAnimationEvent, viewLifecycleOwner)
        ObserverBinder.observe(this, 22, viewModel.playerLabelA, viewLifecycleOwner)
        ObserverBinder.observe(this, 23, viewModel.matchPitch, viewLifecycleOwner)
        ObserverBinder.observe(this, 0, viewModel.matchWeather, viewLifecycleOwner)
        ObserverBinder.observe(this, 1, viewModel.latestBall, viewLifecycleOwner)
        ObserverBinder.observe(this, 2, viewModel.currentOverBalls, viewLifecycleOwner)
        ObserverBinder.observe(this, 3, viewModel.playerA100sText, viewLifecycleOwner)
        ObserverBinder.observe(this, 4, viewModel.playerA150sText, viewLifecycleOwner)
        ObserverBinder.observe(this, 5, viewModel.playerASixText, viewLifecycleOwner)
        ObserverBinder.observe(this, 6, viewModel.playerAFourText, viewLifecycleOwner)
        ObserverBinder.observe(this, 7, viewModel.playerInfoEvent, viewLifecycleOwner)
        ObserverBinder.observe(this, 8, viewModel.playerAchievementEvent, viewLifecycleOwner)
        ObserverBinder.observe(this, 9, viewModel.fallOfWicketEvent, viewLifecycleOwner)
        ObserverBinder.observe(this, 11, viewModel.startOfDayEvent, viewLifecycleOwner)
        ObserverBinder.observe(this, 12, viewModel.newBallEvent, viewLifecycleOwner)
        ObserverBinder.observe(this, 13, viewModel.noNetworkWarningEvent, viewLifecycleOwner)
        ObserverBinder.observe(this, 14, viewModel.endOfSeriesMatchInningEvent, viewLifecycleOwner)
        ObserverBinder.observe(this, 15, viewModel.interstitialEvent, viewLifecycleOwner)

        // The energy value is a drawable resource id for a battery image, not a number. While the
        // user bats, a low battery greys caught and bowled, and an empty one greys all four chips;
        // otherwise all four keep the normal chip colours.
        viewModel.batsmanEnergyCount.observe(viewLifecycleOwner, Observer { energy ->
            if (viewModel.isUserBatting) {
                when {
                    // Branch order matters: battery_0 counts as both low and empty, so this branch
                    // must exclude empty. For example, battery_1 lands here and moves a checked
                    // caught chip to eight, while battery_0 skips to the next branch.
                    isBatteryLow(energy) && !isBatteryEmpty(energy) -> {
                        binding.chipCaught.setChipBackgroundColorResource(R.color.colorLightGrey)
                        binding.chipBowled.setChipBackgroundColorResource(R.color.colorLightGrey)
                        binding.chipEight.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                        binding.chipNine.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)

                        when {
                            binding.chipCaught.isChecked -> {
                                binding.chipEight.isChecked = true
                            }
                        }


                    }

                    // Reached only for battery_0, since empty implies low; a selection sitting on
                    // caught or eight moves to stumped, so no greyed chip stays checked.
                    isBatteryLow(energy) && isBatteryEmpty(energy) -> {
                        binding.chipEight.setChipBackgroundColorResource(R.color.colorLightGrey) // Light grey when battery is empty
                        binding.chipNine.setChipBackgroundColorResource(R.color.colorLightGrey) // Light grey when battery is empty
                        binding.chipCaught.setChipBackgroundColorResource(R.color.colorLightGrey)
                        binding.chipBowled.setChipBackgroundColorResource(R.color.colorLightGrey)

                        if (binding.chipCaught.isChecked || binding.chipEight.isChecked) {
                            binding.chipStumped.isChecked = true
                        }
                    }

                    else -> {
                        binding.chipEight.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                        binding.chipNine.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)

                        binding.chipCaught.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                        binding.chipBowled.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                    }
                }
            } else {
                binding.chipEight.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                binding.chipNine.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                binding.chipCaught.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                binding.chipBowled.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
            }
        })

        // Same three states as the batsman observer, applied to the lbw, run-out, dot and wide
        // chips; it is also gated on isUserBatting, and when that is false the four chips get
        // normal colours.
        viewModel.bowlerEnergyCount.observe(viewLifecycleOwner, Observer { energy ->
            if (viewModel.isUserBatting) {
                when {
                    isBatteryLow(energy) && !isBatteryEmpty(energy) -> {
                        binding.chipLbw.setChipBackgroundColorResource(R.color.colorLightGrey)
                        binding.chipRunOut.setChipBackgroundColorResource(R.color.colorLightGrey)
                        binding.chipDot.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                        binding.chipWide.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)

                        when {
                            binding.chipLbw.isChecked -> {
                                binding.chipDot.isChecked = true
                            }
                        }


                    }

                    isBatteryLow(energy) && isBatteryEmpty(energy) -> {
                        binding.chipDot.setChipBackgroundColorResource(R.color.colorLightGrey) // Light grey when battery is empty
                        binding.chipWide.setChipBackgroundColorResource(R.color.colorLightGrey) // Light grey when battery is empty
                        binding.chipLbw.setChipBackgroundColorResource(R.color.colorLightGrey)
                        binding.chipRunOut.setChipBackgroundColorResource(R.color.colorLightGrey)

                        // With an empty bowler battery, a selection on lbw or dot moves to single.
                        if (binding.chipLbw.isChecked || binding.chipDot.isChecked) {
                            binding.chipSingle.isChecked = true
                        }
                    }

                    else -> {
                        binding.chipDot.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                        binding.chipWide.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)

                        binding.chipLbw.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                        binding.chipRunOut.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                    }
                }
            } else {
                binding.chipDot.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                binding.chipWide.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                binding.chipLbw.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
                binding.chipRunOut.setChipBackgroundColorResource(R.color.bg_custom_chip_state_list)
            }
        })

        // Restyles the reset and stop buttons for whichever side is active: index 0 reads the
        // batsman's energy, any other index the bowler's. For example, battery_1 outlines reset
        // but not stop, and battery_0 outlines both; nothing changes while the user is not
        // batting.
        viewModel.activeEnergyIndex.observe(viewLifecycleOwner, Observer { index ->
            if (viewModel.isUserBatting) {
                if (index == 0) {
                    if (isBatteryLow(viewModel.batsmanEnergyCount.value)) {
                        binding.resetButton.setBackgroundResource(R.drawable.blue_out_line)
                    } else {
                        binding.resetButton.setBackgroundResource(R.drawable.percentage_score_button_background)
                    }
                    if (isBatteryEmpty(viewModel.batsmanEnergyCount.value)) {
                        binding.stopButton.setBackgroundResource(R.drawable.blue_out_line)
                    } else {
                        binding.stopButton.setBackgroundResource(R.drawable.percentage_score_button_background)
                    }
                } else {
                    if (isBatteryLow(viewModel.bowlerEnergyCount.value)) {
                        binding.resetButton.setBackgroundResource(R.drawable.blue_out_line)
                    } else {
                        binding.resetButton.setBackgroundResource(R.drawable.percentage_score_button_background)
                    }
                    if (isBatteryEmpty(viewModel.bowlerEnergyCount.value)) {
                        binding.stopButton.setBackgroundResource(R.drawable.blue_out_line)
                    } else {
                        binding.stopButton.setBackgroundResource(R.drawable.percentage_score_button_background)
                    }
                }
            }
        })

        // The four chip groups share one listener type, told apart by the index 0 to 3 passed with
        // the fragment.
        binding.chipGroupTop.setOnCheckedChangeListener(AggressionChipListener(this, 0))

        binding.chipGroupMid.setOnCheckedChangeListener(AggressionChipListener(this, 1))

        binding.chipGroupBottom.setOnCheckedChangeListener(AggressionChipListener(this, 2))

        binding.chipGroupExtra.setOnCheckedChangeListener(AggressionChipListener(this, 3))

        // The bottle count shown here is read back and parsed as an Int by showRechargeDialog, so
        // this text must hold a plain integer; a null value would show as "null" and make that
        // parse throw.
        viewModel.energyBottleCount.observe(viewLifecycleOwner, Observer { text ->
            binding.titleText.text = text.toString()
        })

        ObserverBinder.observe(this, 25, viewModel.ballByBallChances, viewLifecycleOwner)

        ButtonBinder.bindClick(this, 18, binding.bowlButton)
        ButtonBinder.bindClick(this, 19, binding.twoButton)
        ButtonBinder.bindClick(this, 20, binding.batButton)
        ButtonBinder.bindClick(this, 21, binding.oneButton)
        ButtonBinder.bindClick(this, 13, binding.nextButton)
        ButtonBinder.bindClick(this, 14, binding.skipButton)
        ButtonBinder.bindClick(this, 15, binding.startButton)
        ButtonBinder.bindClick(this, 16, binding.stopButton)
        ButtonBinder.bindClick(this, 17, binding.resetButton)
        ButtonBinder.bindClick(this, 10, binding.sixButton)
        ButtonBinder.bindClick(this, 11, binding.wideButton)
        ButtonBinder.bindClick(this, 12, binding.fourButton)
        // The radio button is checked before the listener is attached, so the initial selection
        // from battingStyle does not reach StatsRadioListener.
        binding.optionsGroup.check(
            when (viewModel.battingStyle) {
                BattingStyle.BALL_BY_BALL -> binding.radioOne.id
                BattingStyle.FULL_OVER -> binding.radioTwo.id
            }
        )
        binding.optionsGroup.setOnCheckedChangeListener(
            StatsRadioListener(this)
        )
        ButtonBinder.bindClick(this, 7, binding.undoButton)
        ButtonBinder.bindClick(this, 8, binding.threeButton)
        ObserverBinder.observe(this, 26, viewModel.uiEvent, viewLifecycleOwner)
        binding.detailsContainer.setOnClickListener(ActionClickListener(this, 9))
        viewModel.resultBackground.observe(viewLifecycleOwner, ResultBackgroundObserver())
        viewModel.topBackground.observe(viewLifecycleOwner, TopBackgroundObserver())
        viewModel.bottomBackground.observe(viewLifecycleOwner, BottomBackgroundObserver())
        viewModel.showPrimaryResult.observe(viewLifecycleOwner, PrimaryVisibilityObserver(this))
        viewModel.showSecondaryResult.observe(
            viewLifecycleOwner,
            SecondaryVisibilityObserver(this)
        )
        viewModel.primaryResultText.observe(viewLifecycleOwner, PrimaryTextObserver(this))
        viewModel.secondaryResultText.observe(viewLifecycleOwner, SecondaryTextObserver(this))
        ObserverBinder.observe(this, 16, viewModel.energyRechargeEvent, viewLifecycleOwner)
        binding.resultCardB.setOnClickListener(ActionClickListener(this, 1))
        binding.resultCardD.setOnClickListener(ActionClickListener(this, 2))
        binding.resultCardC.setOnClickListener(ActionClickListener(this, 3))

        // Despite its name, isTest carries a Format; the TEST format hides resultCardC and any
        // other format shows it.
        viewModel.isTest.observe(viewLifecycleOwner, Observer {
            if (it == Format.TEST) {
                binding.resultCardC.visibility = View.GONE
            } else {
                binding.resultCardC.visibility = View.VISIBLE
            }
        })
        viewModel.showCurrentScore.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.scoreboardCard.visibility = View.VISIBLE
            } else {
                binding.scoreboardCard.visibility = View.GONE
            }
        })

        binding.scoreboardCard.setOnClickListener(ActionClickListener(this, 4))
        // A tap on a batsman's or a bowler's row of the score board shows his info.
        listOf(binding.playerRow1, binding.playerRow2, binding.playerRow3, binding.playerRow4).forEachIndexed { row, view ->
            view.setOnClickListener { viewModel.showPlayerInfo(row) }
        }
        binding.progressCard.setOnClickListener(ActionClickListener(this, 5))
        binding.resultCard.setOnClickListener(ActionClickListener(this, 6))

        // Logged once each time the view is created.
        AnalyticsLogger.getInstance().logEvent("view_game_info_tab", null)
        return binding.root
    }

    /**
     * Routes a next-over request: pending actions are handled first, otherwise the over is played
     * with the chosen aggression.
     */
    fun routeNextStep(type: AggressionType) {
        // The first matching pending action wins and stops the over. For example, with newInning
        // pending, a next-over tap opens the inning players dialog instead of playing, and the
        // chosen aggression is dropped.
        when (viewModel.action.value) {
            viewModel.declareInning -> {
                onExitMatch()
            }

            viewModel.completeMatch -> {
                onMatchCompleted()
            }

            viewModel.newInning -> {
                onNewInning()
            }

              viewModel.rechargeEnergyAction -> { // Recharge Energy
                  rechargeEnergy()
              }


              viewModel.rechargeBowlerEnergyAction -> { // Recharge Bowler Energy
                  showRechargeDialog(bowlerEnergyLowTitle, switchBowlerMessage)
              }

            viewModel.chooseBowlerAction -> onSelectInningPlayers() // the bowler has used his overs
            else -> {
                val bundle = Bundle().apply {
                    // The analytics value depends on both the batting side and the aggression
                    // chosen.
                    putString("aggressionType", viewModel.aggressionAnalyticsValue(viewModel.isUserBatting, type))
                }
                AnalyticsLogger.getInstance().logEvent("next_over_cta_clicked", bundle)

                // The over is played in a coroutine on the main dispatcher; this method returns
                // before it finishes.
                CoroutineScope(Dispatchers.Main).launch {
                    viewModel.playNextOver(type)
                }
            }
        }
    }


    override fun onNewInning() {
        // Passes true with inning 0 to open the dialog for a fresh inning.
        showInningPlayersDialog(true, 0)
    }

    override fun onResumeMatch() {
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed;
        // background music starts at once, without waiting for resumeMatch to finish.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resumeMatch()
        }
        SoundManager.getInstance().playBgMusic()
    }

    override fun onFollowOnEnforced() {
        // The inner launch returns at once, so onNewInning opens the players dialog while
        // enforceFollowOn may still be running in uiScope.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.uiScope.launch { viewModel.enforceFollowOn() }
            onNewInning()
        }
    }

    // The new ball dialog's Yes (ConfirmationListener) takes the new ball; the energy dialog's confirmation recharges.
    override fun onConfirmed() {
        // The dialog's tag tells the two confirmations apart: while the new-ball dialog is still
        // in the fragment manager the new ball is taken, otherwise energy is recharged.
        if (parentFragmentManager.findFragmentByTag("new_ball_due_dialog") != null) viewModel.uiScope.launch { viewModel.takeNewBall() }
        else rechargeEnergy()
    }

    /** "Use Energy Bottle" in the recharge dialog: the bottle is used and the user's players recharged. */
    override fun onEnergyBottleClicked() {
        viewLifecycleOwner.lifecycleScope.launch { EnergyRechargeCoroutine(this@GamePlayFragment) }
    }

    // The game shows no medical kit dialog, the other asker of these two.
    override fun onAccept() {
    }

    override fun onSkip() {
    }

    override fun onRematch() {
        // Rematch works only at series end and costs at least half of coinsPerSeriesWin, using
        // integer division. For example, with 101 per win the bar is 50: 49 coins shows the toast,
        // 50 starts the rematch. Unknown coins count as 0.
        if (viewModel.isOnSeriesEnd) {
            val minimumCoinRequired = viewModel.coins.value ?: 0
            if (minimumCoinRequired < (viewModel.series().coinsPerSeriesWin / 2)) {
                AnalyticsLogger.getInstance().logEvent("cta_rematch_insufficient_coins", null)
                CommonUtils.showToast(requireContext(), "Insufficient Coins")
            } else {
                AnalyticsLogger.getInstance().logEvent("cta_rematch_success", null)
                CoroutineScope(Dispatchers.Main).launch {
                    viewModel.startRematch()
                }
            }
        }
        // The click event is logged on every call, after the outcome event and also when the
        // series has not ended.
        AnalyticsLogger.getInstance().logEvent("cta_rematch_click", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onMatchEnded() {
        // The view model moves to the next match before the screen navigates away to the series
        // home.
        viewModel.nextMatch()
        // The user's next match: the series home plays the other teams' matches before it, then its XI and toss.
        CommonUtils.safeNavigate(findNavController(), ActionGameToSeriesHome(navArgs.seriesId))
    }

    override fun onShowSeriesStats() {
        showSeriesStatsDialog()
    }

    override fun onSelectInningPlayers() {
        // Passes false with the bowling inning, so the dialog replaces a player in the running
        // inning rather than starting a new one.
        showInningPlayersDialog(false, viewModel.bowlingInning)

    }

    /**
     * One Animation instance is loaded and shared by the six, four and wide buttons, so they
     * bounce in step; false clears it from each of them.
     */
    fun setTopButtonsBounce(start: Boolean) {
        if (start) {
            val animShake =
                AnimationUtils.loadAnimation(requireContext(), R.anim.continous_bounce_button)
            binding.sixButton.let {
                it.startAnimation(animShake)
            }
            binding.fourButton.let {
                it.startAnimation(animShake)
            }
            binding.wideButton.let {
                it.startAnimation(animShake)
            }
        } else {
            binding.sixButton.let {
                it.clearAnimation()
            }
            binding.fourButton.let {
                it.clearAnimation()
            }
            binding.wideButton.let {
                it.clearAnimation()
            }
        }
    }

    /**
     * Same start-or-clear pattern as setTopButtonsBounce, applied to the nine lower buttons with
     * one shared animation.
     */
    fun setBottomButtonsBounce(start: Boolean) {
        if (start) {
            val animShake =
                AnimationUtils.loadAnimation(requireContext(), R.anim.continous_bounce_button)
            binding.nextButton.let {
                it.startAnimation(animShake)
            }
            binding.skipButton.let {
                it.startAnimation(animShake)
            }
            binding.startButton.let {
                it.startAnimation(animShake)
            }
            binding.stopButton.let {
                it.startAnimation(animShake)
            }
            binding.resetButton.let {
                it.startAnimation(animShake)
            }
            binding.bowlButton.let {
                it.startAnimation(animShake)
            }
            binding.twoButton.let {
                it.startAnimation(animShake)
            }
            binding.batButton.let {
                it.startAnimation(animShake)
            }
            binding.oneButton.let {
                it.startAnimation(animShake)
            }
        } else {
            binding.nextButton.let {
                it.clearAnimation()
            }
            binding.skipButton.let {
                it.clearAnimation()
            }
            binding.startButton.let {
                it.clearAnimation()
            }
            binding.stopButton.let {
                it.clearAnimation()
            }
            binding.resetButton.let {
                it.clearAnimation()
            }
            binding.bowlButton.let {
                it.clearAnimation()
            }
            binding.twoButton.let {
                it.clearAnimation()
            }
            binding.batButton.let {
                it.clearAnimation()
            }
            binding.oneButton.let {
                it.clearAnimation()
            }
        }
    }

    /**
     * The dialog's result becomes the third argument of loadPlayersAndMatchData, which
     * onCreateView passes as true when no dialog is needed.
     */
    override fun onInningPlayerDialogDismissed(result: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.loadPlayersAndMatchData(navArgs.seriesId, navArgs.matchNo, result)
        }
    }

    override fun onContinueMatch() {
        viewModel.uiScope.launch { viewModel.continueMatch() }
    }

    /**
     * Background music pauses on stop and crowd sound on pause; onResume restarts only the crowd
     * sound, and in this class background music starts again only in onResumeMatch.
     */
    override fun onStop() {
        super.onStop()
        // Pause the BGM sound when the fragment is not visible
        SoundManager.getInstance().pauseBgMusic()
    }

    override fun onPause() {
        super.onPause()
        SoundManager.getInstance().pauseCrowdSound()
    }
    override fun onResume() {
        super.onResume()
        // Resume the playback of crowd sound
        SoundManager.getInstance().playCrowdSound()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The score card dialog is shown 200 ms after view creation, and only when the
            // navigation arguments ask for it and it is not already showing.
            delay(200)
            if (navArgs.showScoreCard &&
                parentFragmentManager.findFragmentByTag("score_card_dialog") == null
            ) showScoreCardDialog()
        }
    }

    /**
     * Extras are checked before the run total, so the first match decides the colour. For example,
     * a ball with byeRuns 4 and totalRuns 4 is coloured as a dot, not a four; any total other than
     * 4 without extras is also a dot.
     */
    fun getBallColorRes(ball: Ball): Int {
        return when {
            ball.byeRuns > 0 -> R.color.bgColorDot
            ball.legbyeRuns > 0 -> R.color.bgColorDot
            ball.wideRuns > 0 -> R.color.colorDisabledBtn
            ball.noballRuns > 0 -> R.color.colorDisabledBtn

            ball.totalRuns == 4 -> R.color.bgColorFour
            else -> R.color.bgColorDot
        }
    }

    /**
     * The leading space lets the label follow a run count directly, as in "2 Leg Bye"; priority
     * runs bye, leg bye, wide, no ball, and a ball with none of them gets an empty string.
     */
    fun getBallExtraLabel(ball: Ball): String {
        return when {
            ball.byeRuns > 0 -> " Bye"
            ball.legbyeRuns > 0 -> " Leg Bye"
            ball.wideRuns > 0 -> " Wide"
            ball.noballRuns > 0 -> " No Ball"
            else -> ""
        }
    }

    /**
     * Picks the ball image by total runs first, then by extra type in the same priority as the
     * labels. For example, totalRuns 2 with legbyeRuns 2 gives ball_legbye_2runs. Totals outside 1
     * to 5 fall to the final else.
     */
    fun getBallDrawableRes(ball: Ball): Int {
        return when {
            // 1 run
            ball.totalRuns == 1 -> when {
                ball.byeRuns > 0 -> R.drawable.ball_bye_1run
                ball.legbyeRuns > 0 -> R.drawable.ball_legbye_1run
                ball.wideRuns > 0 -> R.drawable.ball_wide_1run
                ball.noballRuns > 0 -> R.drawable.ball_noball_1run
                else -> R.drawable.ball_1run_2
            }
            // 2 runs
            ball.totalRuns == 2 -> when {
                ball.byeRuns > 0 -> R.drawable.ball_bye_2runs
                ball.legbyeRuns > 0 -> R.drawable.ball_legbye_2runs
                ball.wideRuns > 0 -> R.drawable.ball_wide_2runs
                ball.noballRuns > 0 -> R.drawable.ball_noball_2runs
                else -> R.drawable.ball_2runs_2
            }
            // 3 runs
            ball.totalRuns == 3 -> when {
                ball.byeRuns > 0 -> R.drawable.ball_bye_3runs
                ball.legbyeRuns > 0 -> R.drawable.ball_legbye_3runs
                ball.wideRuns > 0 -> R.drawable.ball_wide_3runs
                ball.noballRuns > 0 -> R.drawable.ball_noball_3runs
                else -> R.drawable.ball_3runs_2
            }
            // Four runs
            ball.totalRuns == 4 -> when {
                ball.byeRuns > 0 -> R.drawable.ball_bye_4runs
                ball.legbyeRuns > 0 -> R.drawable.ball_legbye_4runs
                ball.wideRuns > 0 -> R.drawable.ball_wide_4runs
                ball.noballRuns > 0 -> R.drawable.ball_noball_4runs
                else -> R.drawable.ball_four_3
            }
            // Five runs
            ball.totalRuns == 5 -> when {
                ball.wideRuns > 0 -> R.drawable.ball_wide_5runs
                ball.noballRuns > 0 -> R.drawable.ball_noball_5runs
                else -> R.drawable.ball_four_3
            }
            else -> R.drawable.ball_1run_2
        }
    }

    /**
     * Short codes in the same priority as getBallExtraLabel, with an empty string when the ball
     * has no extras.
     */
    fun getBallShortLabel(ball: Ball): String {
        return when {
            ball.byeRuns > 0 -> "B"
            ball.legbyeRuns > 0 -> "LB"
            ball.wideRuns > 0 -> "Wd"
            ball.noballRuns > 0 -> "Nb"
            else -> ""
        }
    }

    fun onBallTypeSelected(ballType: BallType) {
        val action = viewModel.action.value

        // Only these four actions stop the ball. Any other value, the recharge actions included,
        // falls through to playBall.
        when (action) {
            viewModel.declareInning -> {
                onExitMatch()
                return
            }

            viewModel.completeMatch -> {
                onMatchCompleted()
                return
            }

            viewModel.newInning -> {
                onNewInning()
                return
            }

            viewModel.chooseBowlerAction -> {
                onSelectInningPlayers()
                return
            }
        }

        // Logs Info
        val bundle = Bundle().apply {
            putString("ballType", ballType.name)
        }
        // Logged under the same event name that routeNextStep uses, but with a ballType key
        // instead of aggressionType.
        AnalyticsLogger.getInstance().logEvent("next_over_cta_clicked", bundle)

        // The ball is played in the view model's uiScope, not the view's lifecycle scope.
        viewModel.uiScope.launch {
            viewModel.playBall(ballType)
        }
    }




    /**
     * routeNextStep, onEndOfSeriesMatchInning and onConfirmed all reach recharging through this
     * method.
     */
    fun rechargeEnergy() {
        viewModel.rechargeEnergy(0, 0)
    }

    /**
     * Routes pending actions in the same order as routeNextStep, but when nothing is pending it
     * simulates the rest of the inning instead of playing one over.
     */
    fun onEndOfSeriesMatchInning() {
        when {
            viewModel.action.value == viewModel.declareInning -> {
                onExitMatch()
            }

            viewModel.action.value == viewModel.completeMatch -> {
                onMatchCompleted()
            }

            viewModel.action.value == viewModel.newInning -> {
                onNewInning()
            }

              viewModel.action.value == viewModel.rechargeEnergyAction -> { // Recharge Energy
                  rechargeEnergy()
              }


              viewModel.action.value == viewModel.rechargeBowlerEnergyAction -> { // Recharge Bowler Energy
                  showRechargeDialog(bowlerEnergyLowTitle, switchBowlerMessage)
              }

            viewModel.action.value == viewModel.chooseBowlerAction -> onSelectInningPlayers()

            else -> {
                CoroutineScope(Dispatchers.Main).launch {
                    viewModel.simulateInning()
                }
            }
        }
    }
    /**
     * The bottle count comes from the on-screen text, not the view model. A null title or subtitle
     * becomes an empty string, and the target fragment lets the dialog's choices return here
     * through onEnergyBottleClicked, onCancelled or onConfirmed.
     */
    fun showRechargeDialog(title: String?, subTitle: String?) {
        val energyBottle = binding.titleText.text.toString().toInt()
        val isUserBatting = viewModel.isUserBatting
        val rechargeDialog = EnergyBottleDialogFragment()
        val bundle = Bundle().apply {
            putInt("arg_energy_bottle", energyBottle)
            putBoolean("is_user_batting", isUserBatting)
            putString("title", title ?: "")
            putString("subtitle", subTitle ?: "")
            putBoolean("main_dialog", false)
        }

        rechargeDialog.arguments = bundle
        rechargeDialog.isCancelable = true
        rechargeDialog.setTargetFragment(this, 0)
        rechargeDialog.show(parentFragmentManager, "bowler_recharge_dialog")
    }
    /**
     * Energy values are battery drawable ids: battery_0 counts as empty, battery_0 or battery_1 as
     * low, and null matches neither.
     */
    fun isBatteryEmpty(energy: Int?): Boolean {
        return energy == R.drawable.battery_0
    }

    fun isBatteryLow(energy: Int?): Boolean {
        return energy == R.drawable.battery_0 || energy == R.drawable.battery_1
    }
    /**
     * onNewInning passes true with inning 0, and onSelectInningPlayers passes false with
     * bowlingInning, the end of the bowler to replace. Results come back through this fragment
     * as the dialog's target.
     */
    fun showInningPlayersDialog(isNewInning: Boolean, inningNo: Int) {
        // The dialog reads series, match, new-inning flag and inning number from its arguments,
        // and its result returns through onInningPlayerDialogDismissed on this target fragment.
        val inningPlayersSelectDialog = InningPlayerSelectDialog().apply {
            arguments = Bundle().apply {
                putLong("seriesId", navArgs.seriesId)
                putInt("matchNo", navArgs.matchNo)
                putBoolean("isNewInning", isNewInning)
                putInt("inningNo", inningNo)
            }
            setTargetFragment(this@GamePlayFragment, 0)
        }
        inningPlayersSelectDialog
            .show(parentFragmentManager, "inning_players_select_dialog")
    }
    /**
     * The "score_card_dialog" tag is what onViewCreated looks up to avoid showing a second copy.
     */
    fun showScoreCardDialog() {
        val scoreCardDialog = ScorecardDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("seriesId", navArgs.seriesId)
                putInt("matchNo", navArgs.matchNo)
            }
        }
        scoreCardDialog.show(parentFragmentManager, "score_card_dialog")
    }
    /**
     * Shows the batsman revive rewarded ad when one is loaded, with BatsmanReviveContentCallback
     * for its screen events and DeferredActionListener for the reward. The adManager.activity!!
     * assertion throws if the manager holds no activity. When no ad was shown, the analytics event
     * is logged either way and the toast appears only when offline.
     */
    override fun onCancel() {
        val adManager = AdManager.getInstance()
        val rewardListener = DeferredActionListener(this)
        var adShown = false
        val batsmanReviveAd = adManager.batsmanReviveAd

        if (batsmanReviveAd != null) {

            batsmanReviveAd.setFullScreenContentCallback(
                BatsmanReviveContentCallback(
                    adManager
                )
            )
            adManager.batsmanReviveAd?.show(
                adManager.activity!!, rewardListener
            )
            adShown = true
        } else {
            CommonUtils.logDebug("The interstitial wasn't loaded yet.")
        }

        if (!adShown) {
            AnalyticsLogger.getInstance()
                .logEvent("revive_reward_ad_no_internet", null)
            val context = requireContext()
            if (!CommonUtils.isNetworkConnected(context))
                CommonUtils.showToast(context, "Unable to load ad, No internet connection")
        }
    }

    /**
     * Reloads players and match data with false, then launches the declared-inning continuation in
     * uiScope without waiting for the reload.
     */
    override fun onConfirm() {
        viewModel.loadPlayersAndMatchData(navArgs.seriesId, navArgs.matchNo, false)
        viewModel.uiScope.launch {
            viewModel.declareInningContinuation()
        }
    }
    /**
     * Opens the match stats dialog for the same series and match as this screen.
     */
    fun showSeriesStatsDialog() {
        val seriesStatsDialog = MatchStatsFragment().apply {
            arguments = Bundle().apply {
                putLong("seriesId", navArgs.seriesId)
                putInt("matchNo", navArgs.matchNo)
            }
        }
        seriesStatsDialog.show(parentFragmentManager, "series_stats_dialog")
    }
    /**
     * Rewards from the revive ad go to the DeferredActionListener passed in onCancel, not to this
     * fragment's listener.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
    }

    override fun onShareMatchWin() {
        AnalyticsLogger.getInstance().logEvent("match_win_share_clicked", null)
        shareText(getString(R.string.share_text_match_won))
    }

    /**
     * Acts only at series end: a series with a career slot returns to the career home for that
     * slot number, any other to the series home; before series end nothing happens.
     */
    override fun onMatchCompleted() {
        if (viewModel.isOnSeriesEnd) {
            if (CommonUtils.hasSlot(viewModel.series())) {
                CommonUtils.safeNavigate(
                    findNavController(),
                    ActionGameToCareerHome(viewModel.series().slotNumber)
                )
            } else {
                CommonUtils.safeNavigate(
                    findNavController(),
                    ActionGameToSeriesHome(navArgs.seriesId)
                )
            }
        }
    }

    override fun onShareSeriesWin() {
        AnalyticsLogger.getInstance().logEvent("series_win_share_clicked", null)
        shareText(getString(R.string.share_text_series_won))
    }

    /**
     * The first intent only checks that some app accepts plain-text sends; the message goes on the
     * second intent, and with no handler nothing is started.
     */
    fun shareText(message: String) {
        // Create the intent with the ACTION_SEND action
        val shareIntent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "")

        // Check if there is an app available to handle the intent
        if (shareIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the sharing intent
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, message)
            }
            // Start the activity
            startActivity(intent)
        }
    }

    /**
     * Destinations in order: the career home when the series has a career slot, the tournament
     * screen when the series is a finished tournament, and the home screen otherwise.
     */
    override fun onExitMatch() {
        if (CommonUtils.hasSlot(viewModel.series())) {
            CommonUtils.safeNavigate(
                findNavController(),
                ActionGameToCareerHome(viewModel.series().slotNumber)
            )
        } else {
            if (viewModel.isSeriesFinished && viewModel.series().isTournament) {
                CommonUtils.safeNavigate(
                    findNavController(),
                    ActionGameToCalbeDex(
                        false,
                        viewModel.series().tournamentId,
                        false
                    )
                )
            } else {
                CommonUtils.safeNavigate(
                    findNavController(),
                    ActionOnlyNavDirections(R.id.action_gameFragment_to_homeFragment)
                )
            }
        }
    }

    // The fall-of-wicket dialog (ActionCallback, DialogResultListener) reaches the screen through
    // these names.
    /** "Select Next Batsman": the inning players dialog for the current bowling inning. */
    override fun onBatsmanSwitch() = onSelectInningPlayers()

    /** "Switch Bowler" in the recharge dialog while the user bowls: pick another bowler. */
    override fun onCancelled() = onSelectInningPlayers()

    // The short names below are declared by ActionCallback/GameActionCallback but no caller uses
    // them; the screen has no action behind them.
    override fun onActionI2() {
    }

    override fun onActionA() {
    }

    override fun onActionF() {
    }

    override fun onActionT() {
    }

    override fun onActionI() {
    }

    override fun onActionU() {
    }

    override fun onActionV() {
    }

    override fun onActionJ() {
    }

    override fun onActionK() {
    }

    /** Maps a dismissal type's ordinal to the over strip's wicket icon: 1 stumps, 2 caught, 3 lbw. */
    object BattingStyleSwitchMap {
        /**
         * Sized to the number of DismissalType values, so every ordinal has an entry; types not
         * set here stay 0.
         */
        @JvmField
        val dismissalTypeOrdinals = IntArray(app.cricket.dialogs.DismissalType.values().size).apply {
            this[app.cricket.dialogs.DismissalType.BOWLED.ordinal] = 1
            this[app.cricket.dialogs.DismissalType.CAUGHT.ordinal] = 2
            this[app.cricket.dialogs.DismissalType.LBW.ordinal] = 3
        }
    }

    // The over strip (GamePlayObserver) reads a ball's label and image under these names.
    fun getRunsLabel(ball: Ball): String = getBallExtraLabel(ball)

    fun getBallImageRes(ball: Ball): Int = getBallDrawableRes(ball)

    /** Nothing to prepare: a ball's label, image and colour are worked out when asked for. */
    fun prepareBall(ball: Ball) {
    }

    /** A new score is announced to accessibility services. */
    fun onScoreUpdate(animate: Boolean, score: Int?) {
        // A null score announces nothing, and the animate flag does not change what is announced.
        if (score != null) binding.root.announceForAccessibility("Score $score")
    }

    /** Enables or disables the side of the screen shown while the user acts. */
    fun setActiveViewsEnabled(enabled: Boolean) = setViewsEnabled(binding.activeLayout, enabled)

    /** Enables or disables the side of the screen shown while the user waits. */
    fun setInactiveViewsEnabled(enabled: Boolean) = setViewsEnabled(binding.inactiveLayout, enabled)

    /**
     * Walks the view tree depth first, so a button nested inside a layout inside the given
     * container is enabled or disabled along with the container itself.
     */
    private fun setViewsEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) for (i in 0 until view.childCount) setViewsEnabled(view.getChildAt(i), enabled)
    }
}
