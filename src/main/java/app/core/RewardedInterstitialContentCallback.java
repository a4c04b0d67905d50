package app.core;

import android.app.Activity;

public final class RewardedInterstitialContentCallback extends s6.h_2 {
    public final AdManager adManager;
    public final xe.a_2<pe.i_2> onComplete;

    public RewardedInterstitialContentCallback(AdManager adManager, xe.a_2<pe.i_2> onComplete) {
        super();
        this.adManager = adManager;
        this.onComplete = onComplete;
    }

    @Override
    public void a() {
        AdManager adManager = this.adManager;
        adManager.interstitialAd = null;
        Activity activity = adManager.activity;
        z6.v_2.d(activity);
        adManager.loadInterstitial(activity);
        this.onComplete.b();
    }

    @Override
    public void b(p7.q_2 adError) {
        // A show failure clears the slot and runs onComplete, but starts no new load.
        this.adManager.interstitialAd = null;
        this.onComplete.b();
    }
}
