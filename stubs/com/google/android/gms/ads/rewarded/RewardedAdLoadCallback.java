// Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback (AdMob: the ad service isn't here).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
