// Stand-in for com.google.android.gms.ads.AdLoadCallback (AdMob: the ad service isn't here).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
