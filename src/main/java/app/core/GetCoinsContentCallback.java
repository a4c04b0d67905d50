package app.core;

import android.app.Activity;

public final class GetCoinsContentCallback extends s6.h_2 {
    public final AdManager adManager;

    public GetCoinsContentCallback(AdManager adManager) {
        super();
        this.adManager = adManager;
    }

    /**
     * Dismissal and show failure both clear getCoinsAd and reload from adManager.activity, so a
     * loaded ad is shown at most once.
     */
    @Override
    public void a() {
        CricketUtils.logDebug("full screen dismissed");
        AdManager adManager = this.adManager;
        adManager.getCoinsAd = null;
        Activity activity = adManager.activity;
        z6.v_2.d(activity);
        adManager.loadGetCoinsAd(activity);
    }

    @Override
    public void b(p7.q_2 adError) {
        CricketUtils.logDebug("The interstitial failed to show full screen");
        AdManager adManager = this.adManager;
        adManager.getCoinsAd = null;
        Activity activity = adManager.activity;
        z6.v_2.d(activity);
        adManager.loadGetCoinsAd(activity);
    }
}
