package game;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.core.CricketUtils;

/**
 * Told when the ads SDK has initialised for the game screen's banner.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        CricketUtils.logDebug("Ads initialised");
    }
}
