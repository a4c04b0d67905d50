// Stand-in for com.google.android.gms.ads.AdRequest (AdMob: the ad service isn't here).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() { return new AdRequest(this); }
    }
}
