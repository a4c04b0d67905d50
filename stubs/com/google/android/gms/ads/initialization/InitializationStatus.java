// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (AdMob: no service here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
