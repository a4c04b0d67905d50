package com.syrolio.clickcrick.screens.game;

import ads.AdManager;

import com.google.android.material.tabs.TabLayout;

import ed.l_2;

import util.EventTracker;
import util.TrackedEvent;

/**
 * Offers an interstitial when tab.d moves from below 2 to 2 or above. A move from 1 to 3 counts, a
 * move from 3 to 2 does not.
 */
public final class TabSelectionListener implements TabLayout.d_2 {
    public final l_2 lastTab;
    public final l_2 tabChangeCount;
    public final GameFragment fragment;

    @Override
    public void c(TabLayout.Tab tab) {
        if (tab.d >= 2 && this.lastTab.t < 2)
        {
            if (this.tabChangeCount.t % 1 == 0)
            {
                // Premium users skip the ad, and so does a missing offer. The offer check keeps
                // requireNonNull in ShowAdAction from failing.
                if (!this.fragment.isPremium && this.fragment.billingFlowParams != null)
                {
                    if (EventTracker.instance == null) {
                        EventTracker.instance = new EventTracker(null);
                    }
                    EventTracker analytics = EventTracker.instance;
                    analytics.track(TrackedEvent.INTERSTITIAL_SHOWN);

                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager(null);
                    }
                    AdManager adManager = AdManager.instance;
                    adManager.showInterstitial(4, true, new ShowAdAction(this.fragment));
                }
            }

            // Counts only those crossings, not every selection.
            this.tabChangeCount.t++;
        }


        // Stored on every selection, so the next call compares against this tab.
        this.lastTab.t = tab.d;
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }

    public TabSelectionListener(int lastTabPosition, l_2 lastTab, l_2 tabChangeCount, int x, GameFragment fragment) {
        this.lastTab = lastTab;
        this.tabChangeCount = tabChangeCount;
        this.fragment = fragment;
    }
}
