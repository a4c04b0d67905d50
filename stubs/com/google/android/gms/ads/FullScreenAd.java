// Part of the AdMob stand-in (the ad service isn't here): the common body of the full-screen ads.
// An ad "loads" at once (onAdLoaded on the main thread) and, shown once, calls back in the order
// an app waits for: shown, impression, reward earned (rewarded kinds), dismissed. A second show fails.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static <T> void deliver(AdLoadCallback<T> callback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public String getAdUnitId() { return adUnitId; }

    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    protected void showAd(Activity activity, OnUserEarnedRewardListener rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        FullScreenContentCallback cb = callback;
        if (shown) {
            if (cb != null) main.post(() -> cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")));
            return;
        }
        shown = true;
        main.post(() -> {
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem() {
                public int getAmount() { return 1; }

                public String getType() { return "reward"; }
            });
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
