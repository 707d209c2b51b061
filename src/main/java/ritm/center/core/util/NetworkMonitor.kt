/*
 * Wraps ConnectivityManager to report VPN and connectivity state. vpnActiveFlow pushes true or
 * false as VPN networks appear and disappear. isVpnConnected, hasActiveInternet and isConnected
 * are one-off checks that use network capabilities on Android M and later and an older fallback
 * below it. The service is looked up once at construction, so every call shares the same manager.
 */
package ritm.center.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkMonitor(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * This flow is cold: each collector registers its own callback, and awaitClose unregisters it
     * when collection is cancelled. Nothing is emitted until the callback fires. With two VPN
     * networks up, losing one emits false even though the other is still connected.
     */
    val vpnActiveFlow: Flow<Boolean> = callbackFlow {
        val callback = object: ConnectivityManager.NetworkCallback(){
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }

        // Requests include NOT_VPN by default, which would exclude every VPN network, so that
        // capability is removed here.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build(),
            callback
        )

        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    fun isVpnConnected(): Boolean {
        var isConnected = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later only the active network is checked. The loop below for older versions
            // returns true if any known network is a VPN.
            val network = connectivityManager.activeNetwork ?: return false
            val connection = connectivityManager.getNetworkCapabilities(network) ?: return false
            isConnected = connection.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } else {
            val networks = connectivityManager.allNetworks

            for (network in networks) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true)
                    return true
            }
        }

        return isConnected
    }


    /*
    * test if the active network goes over wifi or cellular
     */
    fun hasActiveInternet(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                // On M and later only Wi-Fi or cellular transport counts, so an active Ethernet
                // network returns false. The pre-M branch accepts any connected network type.
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            @Suppress("DEPRECATION")
            val connection = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            return connection != null && connection.isConnected
        }
    }


    /*
    * only test if the system know that there is connection (may have internet and may not)
     */
    fun isConnected(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connection = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // A null active network leads to null capabilities and therefore false.
            return connection?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } else {
            @Suppress("DEPRECATION")
            val connection = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            return connection?.isConnected == true
        }
    }
}
