// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (AdMob: no service here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
