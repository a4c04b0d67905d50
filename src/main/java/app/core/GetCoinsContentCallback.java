/*
 * Full-screen callback for getCoinsAd: on dismissal and on show failure alike, it logs, clears
 * getCoinsAd and loads a new one through adManager.activity, leaving the slot empty until that
 * load succeeds.
 */
package app.core;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class GetCoinsContentCallback extends FullScreenContentCallback {
    public final AdManager adManager;

    public GetCoinsContentCallback(AdManager adManager) {
        super();
        this.adManager = adManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        CricketUtils.logDebug("full screen dismissed");
        AdManager adManager = this.adManager;
        adManager.getCoinsAd = null;
        Activity activity = adManager.activity;
        // adManager.activity must be non-null here, or this throws before any reload starts;
        // getCoinsAd is already null by then.
        Intrinsics.checkNotNull(activity);
        adManager.loadGetCoinsAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        CricketUtils.logDebug("The interstitial failed to show full screen");
        AdManager adManager = this.adManager;
        adManager.getCoinsAd = null;
        Activity activity = adManager.activity;
        Intrinsics.checkNotNull(activity);
        adManager.loadGetCoinsAd(activity);
    }
}
