// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (AdMob: the ad service isn't here).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
