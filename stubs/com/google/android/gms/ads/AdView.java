// Stand-in for com.google.android.gms.ads.AdView (AdMob: the ad service isn't here): a plain
// banner frame that "loads" any request at once and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdRequest loaded;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void loadAd(AdRequest adRequest) { loaded = adRequest; }

    public boolean isLoading() { return false; }

    public void pause() {}

    public void resume() {}

    public void destroy() { loaded = null; }
}
