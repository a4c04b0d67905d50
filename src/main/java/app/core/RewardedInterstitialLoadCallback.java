package app.core;

import android.app.Activity;

/**
 * Keeps the activity so that a failed load can start another one for the same screen.
 */
public final class RewardedInterstitialLoadCallback extends j7.b_2 {
    public final Activity activity;
    public final AdManager adManager;

    public RewardedInterstitialLoadCallback(AdManager adManager, Activity activity) {
        super();
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void e(s6.i_2 adError) {
        z6.v_2.g(adError, "adError");
        AdManager adManager = this.adManager;
        // Clears the slot before reloading, so callers see no ad during the retry. Retries have no
        // delay or limit.
        adManager.rewardedInterstitialAd = null;
        AdManager.loadRewardedInterstitial(adManager, this.activity);
        CricketUtils.logDebug("The interstitial failed to load");
    }

    @Override
    public void f(Object result) {
        j7.a_2 rewardedInterstitialAd = (j7.a_2)result;
        z6.v_2.g(rewardedInterstitialAd, "rewardedInterstitialAd");
        // Only a successful load fills rewardedInterstitialAd.
        this.adManager.rewardedInterstitialAd = rewardedInterstitialAd;
        CricketUtils.logDebug("The interstitial loaded succesfully");
    }
}
