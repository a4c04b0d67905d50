// Stand-in for com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd (AdMob: the ad service isn't here); see FullScreenAd.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedInterstitialAd extends FullScreenAd {
    private RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {
        // Loading always succeeds without checking the network or the ad unit, whereas AdMob can
        // call onAdFailedToLoad instead.
        deliver(loadCallback, new RewardedInterstitialAd(adUnitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) { showAd(activity, onUserEarnedRewardListener); }
}
