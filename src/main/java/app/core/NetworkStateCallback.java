package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkLiveData monitor;
    // Cleared by NetworkLiveData when it unregisters: the callback reports the available
    // networks again when registered.
    final Set<Network> networks = ConcurrentHashMap.newKeySet();

    public NetworkStateCallback(NetworkLiveData monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // Available networks are tracked, so losing one posts FALSE only when no other
        // network is still up.
        this.networks.add(network);
        this.monitor.postValue(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        this.networks.remove(network);
        this.monitor.postValue(Boolean.valueOf(!this.networks.isEmpty()));
    }
}
