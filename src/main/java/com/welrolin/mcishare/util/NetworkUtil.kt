/*
 * Reports the device's connectivity as an integer derived from the active network that
 * ConnectivityManager returns.
 */
package com.welrolin.mcishare.util

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtil {
    companion object {

        const val NETWORK_STATUS_NOT_CONNECTED = 0

        /**
         * NETWORK_STATUS_NOT_CONNECTED without a connected network, else the network's type + 1.
         */
        fun getConnectivityStatus(context: Context): Int {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // Adding 1 keeps a connected network's type apart from 0. For example, a connected
            // network of type 0 gives 1, while no network or an unconnected one gives 0.
            return if (activeNetwork != null && activeNetwork.isConnected) activeNetwork.type + 1 else NETWORK_STATUS_NOT_CONNECTED
        }

        fun getConnectivityStatusString(context: Context): Int {
            // Returns the same integer as getConnectivityStatus, not a string.
            return getConnectivityStatus(context)
        }
    }
}
