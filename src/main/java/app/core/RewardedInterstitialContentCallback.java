/*
 * Full-screen callback for rewardedInterstitialAd: on dismissal or show failure, it sets the field
 * to null and reloads through the static AdManager.loadRewardedInterstitial with
 * adManager.activity; only the failure is logged.
 */
package app.core;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class RewardedInterstitialContentCallback extends FullScreenContentCallback {
    public final AdManager adManager;

    public RewardedInterstitialContentCallback(AdManager adManager) {
        super();
        this.adManager = adManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager adManager = this.adManager;
        adManager.rewardedInterstitialAd = null;
        Activity activity = adManager.activity;
        // Throws if adManager.activity is null; the reload then does not start and the field stays
        // null.
        Intrinsics.checkNotNull(activity);
        AdManager.loadRewardedInterstitial(adManager, activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        CricketUtils.logDebug("The interstitial failed to show full screen");
        AdManager adManager = this.adManager;
        adManager.rewardedInterstitialAd = null;
        Activity activity = adManager.activity;
        Intrinsics.checkNotNull(activity);
        // The new load's own callback keeps retrying with this activity until a load succeeds.
        AdManager.loadRewardedInterstitial(adManager, activity);
    }
}
