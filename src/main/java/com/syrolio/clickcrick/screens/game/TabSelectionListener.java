/*
 * Decides when to show an interstitial ad as the user moves between GameFragment's tabs. It keeps
 * the previous position and a count of crossings in IntRefs shared with the fragment, and acts
 * only when selection moves from a tab below position 2 to one at 2 or above, for non-premium
 * users once purchase params are known.
 */
package com.syrolio.clickcrick.screens.game;

import app.core.AdManager;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Ref;

import util.EventTracker;
import util.TrackedEvent;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Ref.IntRef lastTab;
    public final Ref.IntRef tabChangeCount;
    public final GameFragment fragment;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Crossing check: lastTab 0 with new position 3 passes; lastTab 2 with new position 3 does
        // not.
        if (tab.getPosition() >= 2 && this.lastTab.element < 2)
        {
            if (this.tabChangeCount.element % 1 == 0)
            {
                // Skipped for premium users and until purchase params arrive, since ShowAdAction
                // needs them.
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

            // Counts every crossing, whether or not an ad was shown.
            this.tabChangeCount.element++;
        }


        // Updated on every selection so the next call compares against it.
        this.lastTab.element = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public TabSelectionListener(int lastTabPosition, Ref.IntRef lastTab, Ref.IntRef tabChangeCount, int x, GameFragment fragment) {
        this.lastTab = lastTab;
        this.tabChangeCount = tabChangeCount;
        this.fragment = fragment;
    }
}
