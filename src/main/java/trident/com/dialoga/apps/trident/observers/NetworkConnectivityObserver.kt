/*
 * Tracks network transport and connectivity as one Hilt singleton. isConnected queries
 * ConnectivityManager on every read, while transport reflects only what the registered network
 * callback has seen. After registerCallback runs, each capability change is reduced to one
 * transport constant. notifyTransportChanged stores that constant and, only when it differs from
 * the stored one, logs it and runs transitionCallback. Until a recognized transport arrives,
 * transport holds -1.
 */
package trident.com.dialoga.apps.trident.observers

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import javax.inject.Inject
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import java.util.Date
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.NetworkTransport

@Singleton
class NetworkConnectivityObserver @Inject constructor(@ApplicationContext context: Context, private val loggerApi: LoggerApi) {
    /**
     * When null, transitions are still logged but nobody is notified; setTransitionCallback
     * replaces it at any time.
     */
    private var transitionCallback: (() -> Unit)? = null

    /**
     * -1 matches none of the non-negative NetworkCapabilities transport constants, so the first
     * recognized transport always counts as a change.
     */
    private var lastTransport = -1

    val transport: NetworkTransport
        get() = NetworkTransport(lastTransport)

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Checks the active network on every read. No active network or no capabilities gives false.
     * Only Wi-Fi, cellular or Ethernet transports give true.
     */
    val isConnected: Boolean
        get() {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }

    fun setTransitionCallback(callback: (() -> Unit)?) {
        transitionCallback = callback
    }

    /**
     * Example: with lastTransport at TRANSPORT_WIFI, a TRANSPORT_CELLULAR update stores it, logs
     * TRANSPORT_CELLULAR and fires the callback. A second cellular update does nothing.
     */
    private fun notifyTransportChanged(transport: Int) {
        if (lastTransport != transport) {
            lastTransport = transport
            // Fallback name kept by the else branch for any constant not listed below.
            var transportText = "TRANSPORT_UNKNOWN"
            transportText = when (transport) {
                NetworkCapabilities.TRANSPORT_WIFI -> "TRANSPORT_WIFI"
                NetworkCapabilities.TRANSPORT_BLUETOOTH -> "TRANSPORT_BLUETOOTH"
                NetworkCapabilities.TRANSPORT_CELLULAR -> "TRANSPORT_CELLULAR"
                NetworkCapabilities.TRANSPORT_ETHERNET -> "TRANSPORT_ETHERNET"
                NetworkCapabilities.TRANSPORT_VPN -> "TRANSPORT_VPN"
                NetworkCapabilities.TRANSPORT_WIFI_AWARE -> "TRANSPORT_WIFI_AWARE"
                NetworkCapabilities.TRANSPORT_USB -> "TRANSPORT_USB"
                NetworkCapabilities.TRANSPORT_LOWPAN -> "TRANSPORT_LOWPAN"
                else -> transportText
            }
            loggerApi.logWarning(TAG, "Network transition to $transportText ${Date().time} ${Date()}")
            // Runs after lastTransport is updated, so a callback that reads transport sees the new
            // value.
            transitionCallback?.invoke()
        }
    }

    fun registerCallback() {
        // Each call builds and registers a fresh callback object and keeps no reference to it.
        val networkCallback = object: ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                loggerApi.logWarning(TAG, "Network is available ${System.currentTimeMillis()} ${Date()}")
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // Branches are tried in order and the first transport present wins. For example,
                // capabilities holding both VPN and Wi-Fi report VPN, because VPN is checked
                // before Wi-Fi.
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                        notifyTransportChanged(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        notifyTransportChanged(NetworkCapabilities.TRANSPORT_CELLULAR)
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        notifyTransportChanged(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                        notifyTransportChanged(NetworkCapabilities.TRANSPORT_VPN)
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        notifyTransportChanged(NetworkCapabilities.TRANSPORT_WIFI)
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> {
                        // Below the SDK guard this branch still matches but does nothing, so the
                        // update is neither recorded nor logged. The USB and Wi-Fi Aware branches
                        // behave the same way.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            notifyTransportChanged(NetworkCapabilities.TRANSPORT_LOWPAN)
                        }
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB) -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            notifyTransportChanged(NetworkCapabilities.TRANSPORT_USB)
                        }
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notifyTransportChanged(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                        }
                    }
                    else -> {
                        // Unrecognized transports are only logged, with transportInfo on Q and
                        // later or an empty string before. lastTransport and the callback are left
                        // untouched.
                        val transportInfo =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) networkCapabilities
                                .transportInfo
                                ?.toString()
                                ?: ""
                            else
                                ""
                        loggerApi.logWarning(TAG, "Network transition to $transportInfo")
                    }
                }
            }

            // Losing a network only logs. lastTransport keeps the lost network's transport, so
            // reconnecting over the same transport fires no callback.
            override fun onLost(network: Network) {
                super.onLost(network)
                loggerApi.logWarning(TAG, "Network is unavailable ${System.currentTimeMillis()} ${Date()}")
            }
        }

        // From N onward the callback follows the system default network. Earlier versions get
        // callbacks for every network matching a default request, so updates can come from more
        // than one network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        }
    }

    companion object {
        private const val TAG = "NetworkConnectivityObserver"
    }

}
