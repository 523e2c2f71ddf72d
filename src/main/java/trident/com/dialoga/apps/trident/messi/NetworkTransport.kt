/*
 * Wraps an Android NetworkCapabilities transport constant and prints its name. As a data class,
 * equality compares the wrapped Int, so the shared unknown value of -1 equals any other instance
 * made with -1.
 */
package trident.com.dialoga.apps.trident.messi

import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_LOWPAN
import android.net.NetworkCapabilities.TRANSPORT_USB
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkCapabilities.TRANSPORT_WIFI_AWARE

data class NetworkTransport(private val transport: Int) {
    companion object {
        /**
         * -1 matches none of the listed constants, so toString prints TRANSPORT_UNKNOWN.
         */
        private val UNKNOWN: NetworkTransport = NetworkTransport(-1)

        fun getUnknown(): NetworkTransport {
            return UNKNOWN
        }
    }

    override fun toString(): String {
        return when (transport) {
            TRANSPORT_WIFI -> "TRANSPORT_WIFI"
            TRANSPORT_CELLULAR -> "TRANSPORT_CELLULAR"
            TRANSPORT_BLUETOOTH -> "TRANSPORT_BLUETOOTH"
            TRANSPORT_ETHERNET -> "TRANSPORT_ETHERNET"
            TRANSPORT_USB -> "TRANSPORT_USB"
            TRANSPORT_VPN -> "TRANSPORT_VPN"
            TRANSPORT_WIFI_AWARE -> "TRANSPORT_WIFI_AWARE"
            TRANSPORT_LOWPAN -> "TRANSPORT_LOWPAN"
            else -> "TRANSPORT_UNKNOWN"
        }
    }
}
