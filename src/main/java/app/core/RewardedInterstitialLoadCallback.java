/*
 * Receives the result of loadRewardedInterstitial: success stores the ad in
 * adManager.rewardedInterstitialAd, and failure clears that field and starts the same load again
 * at once. Retries use the activity given to this callback, not adManager.activity, so loading can
 * go on while that field is null.
 */
package app.core;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final Activity activity;
    public final AdManager adManager;

    public RewardedInterstitialLoadCallback(AdManager adManager, Activity activity) {
        super();
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AdManager adManager = this.adManager;
        adManager.rewardedInterstitialAd = null;
        // Each retry creates a new callback with the same manager and activity, so failures repeat
        // with no limit.
        AdManager.loadRewardedInterstitial(adManager, this.activity);
        CricketUtils.logDebug("The interstitial failed to load");
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "rewardedInterstitialAd");
        this.adManager.rewardedInterstitialAd = rewardedInterstitialAd;
        CricketUtils.logDebug("The interstitial loaded succesfully");
    }
}
