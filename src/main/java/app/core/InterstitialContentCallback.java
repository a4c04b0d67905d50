package app.core;

import android.app.Activity;

public final class InterstitialContentCallback extends s6.h_2 {
    public final AdManager adManager;

    public InterstitialContentCallback(AdManager adManager) {
        super();
        this.adManager = adManager;
    }

    /**
     * Dismissal and show failure both clear rewardedInterstitialAd and start a new load from
     * adManager.activity.
     */
    @Override
    public void a() {
        AdManager adManager = this.adManager;
        adManager.rewardedInterstitialAd = null;
        Activity activity = adManager.activity;
        z6.v_2.d(activity);
        AdManager.loadRewardedInterstitial(adManager, activity);
    }

    @Override
    public void b(p7.q_2 adError) {
        CricketUtils.logDebug("The interstitial failed to show full screen");
        AdManager adManager = this.adManager;
        adManager.rewardedInterstitialAd = null;
        Activity activity = adManager.activity;
        z6.v_2.d(activity);
        AdManager.loadRewardedInterstitial(adManager, activity);
    }
}
