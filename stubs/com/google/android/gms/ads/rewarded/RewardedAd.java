// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (AdMob: the ad service isn't here); see FullScreenAd.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        deliver(loadCallback, new RewardedAd(adUnitId));
    }

    /**
     * The first show of each ad always grants a reward of amount 1, whereas AdMob grants a reward
     * only when the user earns it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) { showAd(activity, onUserEarnedRewardListener); }
}
