/*
 * Publishes network connectivity as LiveData and listens for network changes only while it has an
 * active observer.
 */
package app.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

import androidx.lifecycle.MutableLiveData

class NetworkLiveData(application: Application) : MutableLiveData<Boolean>() {
    private lateinit var connectivityManager: ConnectivityManager
    private val networkCallbackState: NetworkStateCallback = NetworkStateCallback(this)

    init {
        connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Registers when the first observer becomes active, using a default request that matches any
     * network.
     */
    override fun onActive() {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            networkCallbackState
        )
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallbackState)
        // Empties the callback's networks collection, so the next registration starts with none.
        networkCallbackState.networks.clear()
    }

    companion object {
        /**
         * Volatile makes a value set on one thread visible to readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: NetworkLiveData? = null
    }
}
