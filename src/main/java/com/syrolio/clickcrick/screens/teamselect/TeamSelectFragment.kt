/*
 * Builds the team-selection screen. It inflates the binding, wires two adapters, and observes the
 * view model's LiveData with observers tied to the view lifecycle. It then starts initialize in a
 * coroutine, which loads the teams for the series. A tap on a team reaches onTeamSelected. For a
 * friendly or challenge, that tap only sets nextDoneLiveData, whose observer continues to the
 * opponent. For a tournament series, the tap sets the user's team and runs the money, times-played
 * and setup steps in order inside one coroutine.
 */
package com.syrolio.clickcrick.screens.teamselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.SoundManager
import app.databinding.SeriesTopTeamBinding
import app.teamselect.TeamSelectFragmentArgs
import app.teamselect.TeamSelectObserver
import app.teamselect.TeamSelectStartObserver
import app.teamselect.TeamSelectViewModel
import app.teamselect.consumeSeriesMoney
import app.teamselect.incrementTimesPlayed
import app.teamselect.initialize
import app.teamselect.seriesSetup
import app.trophies.UserTrophiesViewModel
import app.ui.adapter.ResumeListenerHolder
import app.ui.adapter.SeriesTeamStatsAdapter
import app.ui.adapter.TeamSelectorAdapter
import com.syrolio.clickcrick.R
import kotlinx.coroutines.launch

/**
 * Pick your team for a new series (args seriesId, isFriendly, isChallenge). A tournament series is
 * set up here and goes on to its home; a friendly or challenge goes on to the opponent.
 */
class TeamSelectFragment : Fragment() {
    /**
     * The lateinit fields are set in onCreateView. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SeriesTopTeamBinding
    lateinit var viewModel: TeamSelectViewModel
    lateinit var userTrophiesViewModel: UserTrophiesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = TeamSelectFragmentArgs.fromBundle(requireArguments())
        val seriesId = args.seriesId
        val goesToOpponent = args.isFriendly || args.isChallenge
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_select, container, false)
        viewModel = ViewModelProvider(this).get(TeamSelectViewModel::class.java)
        // Scoped to the activity, so this is the same instance other fragments of the activity
        // get. The screen's own view model is scoped to the fragment.
        userTrophiesViewModel = ViewModelProvider(requireActivity()).get(UserTrophiesViewModel::class.java)
        activity?.title = "Select Team"
        viewModel.seriesId = seriesId

        // The holder's callback passes three more Int values that this screen ignores; only the
        // team id matters.
        val adapter = TeamSelectorAdapter(ResumeListenerHolder({ teamId: String, _: Int?, _: Int, _: Int ->
            onTeamSelected(teamId, goesToOpponent)
        }, 1), false, false)
        binding.seriesTeamSelectorList.adapter = adapter
        binding.topTeamTable.adapter = SeriesTeamStatsAdapter()
        val owner = viewLifecycleOwner
        viewModel.teamSelectorsLiveData.observe(owner) { adapter.submitList(it) }
        viewModel.teamStatsLiveData.observe(owner) { (binding.topTeamTable.adapter as SeriesTeamStatsAdapter).submitList(it) }
        // The same observer class serves several LiveData. Its second argument tells them apart.
        viewModel.tournamentIdLiveData.observe(owner, TeamSelectObserver(this, 0))
        viewModel.coinsTextLiveData.observe(owner, TeamSelectObserver(this, 1))
        viewModel.loadingLiveData.observe(owner, TeamSelectObserver(this, 2))
        // Which observer handles nextDoneLiveData is fixed here, once per view, from the
        // arguments. This is what sends the friendly and challenge paths one way and the
        // tournament path the other.
        if (goesToOpponent) {
            viewModel.nextDoneLiveData.observe(owner, TeamSelectStartObserver(this, seriesId, args.isFriendly, args.isChallenge))
        } else {
            viewModel.nextDoneLiveData.observe(owner, TeamSelectObserver(this, 3))
        }
        viewModel.loadingTeamsLiveData.observe(owner, TeamSelectObserver(this, 4))
        viewModel.topPlayerLiveData.observe(owner, TeamSelectObserver(this, 5))

        // The loading state and message are set before initialize starts, so the screen shows them
        // until the teams arrive.
        viewModel.setLoading(true)
        viewModel.tournamentIdLiveData.value = getString(R.string.loading_teams)
        // The launch is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { initialize(viewModel, seriesId) }
        return binding.root
    }

    /** The user's team: a tournament series is set up now, a friendly goes on to the opponent. */
    private fun onTeamSelected(teamId: String, goesToOpponent: Boolean) {
        // Creates the shared SoundManager if none exists yet, so the click sound can play. The
        // sound plays even when the tap is then ignored.
        if (SoundManager.instance == null) {
            SoundManager.instance = SoundManager(null)
        }
        SoundManager.instance!!.playSound("btnClick")
        // Ignores taps before the teams have loaded, or while a setup is already running.
        if (!viewModel.teamsLoaded || viewModel.loadingTeamsLiveData.value == true) {
            return
        }
        viewModel.countryCodeLiveData.value = teamId
        if (goesToOpponent) {
            viewModel.nextDoneLiveData.value = true
            return
        }
        // Set before the coroutine starts, so a second tap during setup meets the check above and
        // returns.
        viewModel.loadingTeamsLiveData.value = true
        viewLifecycleOwner.lifecycleScope.launch {
            val series = viewModel.getCurrentSeries()
            // The team is stored on the series object first, because the steps that follow receive
            // that same object.
            series.userTeam = teamId
            consumeSeriesMoney(viewModel)
            incrementTimesPlayed(this@TeamSelectFragment, series)
            seriesSetup(viewModel, series)
        }
    }

    companion object {
        const val initialFlag = 0
    }
}
