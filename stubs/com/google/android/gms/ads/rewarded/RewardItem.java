// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (AdMob: the ad service isn't here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
