/*
 * Ends one showing of interstitialAd started by showInterstitial: both outcomes clear the slot and
 * then run onComplete, but only dismissal loads a replacement from adManager.activity.
 */
package app.core;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdManager adManager;
    public final Function0<Unit> onComplete;

    public InterstitialContentCallback(AdManager adManager, Function0<Unit> onComplete) {
        super();
        this.adManager = adManager;
        this.onComplete = onComplete;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager adManager = this.adManager;
        adManager.interstitialAd = null;
        Activity activity = adManager.activity;
        // Throws if adManager.activity is null, and then onComplete never runs.
        Intrinsics.checkNotNull(activity);
        adManager.loadInterstitial(activity);
        this.onComplete.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // No reload on show failure, so interstitialAd stays null until loadInterstitial is called
        // again.
        this.adManager.interstitialAd = null;
        this.onComplete.invoke();
    }
}
