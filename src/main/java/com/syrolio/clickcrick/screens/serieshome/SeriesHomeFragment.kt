/*
 * Builds the series home screen. It inflates the tabbed layout and hides the ad banner and title
 * row. In a main-thread coroutine it then loads the series named by the navigation argument and
 * picks the tab set from that series. One tab list feeds both the ViewPager2 adapter and the loop
 * that gives each tab its title-and-icon view, so both follow the same order. The BillingViewModel
 * is scoped to the activity and observed with the view's lifecycle.
 */
package com.syrolio.clickcrick.screens.serieshome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syrolio.clickcrick.R
import app.databinding.GamePlayBindingBase
import app.databinding.TabItemBinding
import com.syrolio.clickcrick.model.SeriesHomeTab
import com.syrolio.clickcrick.model.SeriesTabsList
import com.syrolio.clickcrick.model.billing.NoAds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.adapter.SeriesHomeAdapter
import app.billing.BillingViewModel
import app.repository.SeriesRepo
import app.core.CricketUtils
import app.core.GamesManager
import app.core.SoundManager

class SeriesHomeFragment : Fragment()  {

    companion object {
        const val ITEM_CACHE_VERSION = 0
    }

    private lateinit var binding: GamePlayBindingBase
    private lateinit var billingViewModel: BillingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val bindingAd =
            DataBindingUtil.inflate<GamePlayBindingBase>(
                inflater,
                R.layout.fragment_tabs_layout,
                container,
                false
            )

        binding = bindingAd
        // Scoped to the activity, so this fragment shares billing state with any other fragment
        // that gets BillingViewModel from the same activity.
        billingViewModel =
            ViewModelProvider(requireNotNull(activity)).get(BillingViewModel::class.java)

        if (billingViewModel.liveData.value != null) {
            // The cast treats any non-null value as a NoAds; a value of another type would throw
            // ClassCastException here.
            val isEntitled = billingViewModel.liveData.value!! as NoAds
            if (isEntitled.entitled) {
                binding.adView.visibility = View.GONE
            }
        }

        //Sets Header Title
        activity?.title = "Series Home"

        //Enable Options menu
        setHasOptionsMenu(true)

        // This runs after the entitlement check, so the banner ends up hidden whether or not the
        // user is entitled.
        binding.adView.visibility = View.GONE
        binding.titleLayout.visibility = View.GONE

        CoroutineScope(Dispatchers.Main).launch {

            val seriesHomeFragmentArgs = SeriesHomeFragmentArgs.fromBundle(requireArguments())

            // The !! throws a NullPointerException if the fragment has no activity when this line
            // runs.
            val repo = SeriesRepo.getInstance(activity?.application!!).getSeries(seriesHomeFragmentArgs.seriesUrl)
            val seriesModel = repo
            val tabs: MutableList<SeriesTabsList>
            // A series for which hasSlot is true gets only the POINTS_TABLE and SERIES_STATS tabs;
            // any other series gets four, with SERIES_MATCHES first and TEAM_STATS last.
            if (CricketUtils.hasSlot(seriesModel)) {
                tabs = mutableListOf(
                    SeriesTabsList(SeriesHomeTab.POINTS_TABLE, R.drawable.icon_scorecard),
                    SeriesTabsList(SeriesHomeTab.SERIES_STATS, R.drawable.icon_yellow_cap)
                )
            } else {
                tabs = mutableListOf(
                    SeriesTabsList(SeriesHomeTab.SERIES_MATCHES, R.drawable.icon_declare),
                    SeriesTabsList(SeriesHomeTab.POINTS_TABLE, R.drawable.icon_scorecard),
                    SeriesTabsList(SeriesHomeTab.SERIES_STATS, R.drawable.icon_yellow_cap),
                    SeriesTabsList(SeriesHomeTab.TEAM_STATS, R.drawable.icon_my_team)
                )
            }

            // The adapter must be set before attach() below, because TabLayoutMediator throws if
            // the ViewPager2 has no adapter; it receives the same arguments bundle and tabs list.
            binding.viewPager.adapter =
                SeriesHomeAdapter(this@SeriesHomeFragment, requireArguments(), tabs)

            // attach() creates one tab per adapter item, so the tabs exist when the loop calls
            // getTabAt; the strategy leaves them empty because the loop fills them in.
            TabLayoutMediator(
                binding.viewTabs,
                binding.viewPager,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

                    }
                }).attach()

            // Each tab gets a custom view with its title and icon
            for (i in tabs.indices) {
                val tabBinding: TabItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(requireContext()),
                    R.layout.list_item_tab_selector,
                    binding.viewTabs,
                    false
                )
                tabBinding.tabTitle.text = tabs[i].seriesHomeTab.value
                tabBinding.tabIcon.setImageResource(tabs[i].resourceId)
                // This is null only if fewer tabs exist than list entries, and that entry is then
                // skipped.
                val tab: TabLayout.Tab? = binding.viewTabs.getTabAt(i)
                if (tab != null) {
                    tab.setCustomView(tabBinding.root)
                }

            }

        }

        billingViewModel.liveData.observe(viewLifecycleOwner, Observer {

        })

        billingViewModel.entitlement.observe(viewLifecycleOwner, Observer {

        })


        return binding.root
    }


    private val viewCache = mutableMapOf<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so that none outlive the destroyed layout.
        viewCache.clear()
    }

    override fun onStart() {
        super.onStart()

        // getInstance may return null, and the safe call then skips the music.
        SoundManager.getInstance()?.playBgMusic()

        CricketUtils.logDebug("Game Fragment Started")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Turns off the home/up button on the client; nothing happens when either getInstance or
        // client is null.
        GamesManager.getInstance()?.client?.apply {
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(false)
        }
    }
}
