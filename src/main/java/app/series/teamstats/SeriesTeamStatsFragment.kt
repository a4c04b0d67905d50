/*
 * Builds the team stats tab by inflating the shared series stats layout and giving each list its
 * own adapter. Each adapter is fed by the view model's batsman or bowler LiveData. The tab then
 * logs a view event and starts getTeam for the series id taken from the fragment arguments.
 */
package app.series.teamstats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.core.AnalyticsLogger
import app.databinding.BaseSeriesStatsListBinding
import app.ui.adapter.BatsmanSeriesAdapter
import app.ui.adapter.BowlerSeriesAdapter
import com.syrolio.clickcrick.R
import kotlinx.coroutines.launch
import serieshome.SeriesArgs
import teamstats.TeamStatsViewModel
import teamstats.getTeam

/**
 * "My Team" tab of the series home: the batting and bowling figures of the user's team in the
 * series, in the two lists of the series stats layout.
 */
class SeriesTeamStatsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val seriesId = SeriesArgs.fromBundle(requireArguments()).seriesId
        val binding: BaseSeriesStatsListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_series_stats, container, false)
        // Lets data-binding expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        val viewModel = ViewModelProvider(this).get(TeamStatsViewModel::class.java)
        val batsmanAdapter = BatsmanSeriesAdapter()
        binding.runsList.adapter = batsmanAdapter
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.batsmanScoresLiveData.observe(viewLifecycleOwner) { batsmanAdapter.submitList(it) }
        val bowlerAdapter = BowlerSeriesAdapter()
        binding.wicketsList.adapter = bowlerAdapter
        viewModel.bowlerScoresLiveData.observe(viewLifecycleOwner) { bowlerAdapter.submitList(it) }
        AnalyticsLogger.getInstance().logEvent("view_series_team_stats_tab", null)
        // viewModelScope ties the load to the view model, so the load outlives view recreation but
        // is cancelled when the view model is cleared. Each onCreateView starts a new load.
        viewModel.viewModelScope.launch { getTeam(viewModel, seriesId) }
        return binding.root
    }
}
