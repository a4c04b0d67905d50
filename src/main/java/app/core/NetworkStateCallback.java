package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkLiveData monitor;

    public NetworkStateCallback(NetworkLiveData monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // Each callback posts its own value. With two networks, losing one posts FALSE even while
        // the other is still up.
        this.monitor.postValue(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        this.monitor.postValue(Boolean.FALSE);
    }
}
