// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (AdMob: the ad service isn't here); see FullScreenAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // Every load succeeds and onAdFailedToLoad is never called, unlike AdMob, where a load can
        // fail.
        deliver(loadCallback, new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) { showAd(activity, null); }
}
