/*
 * Names a transfer target: its kind and destination string, under the JSON keys "type" and
 * "destination".
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

data class TransferDestination(
    @SerializedName("type") val type: TransferType,
    @SerializedName("destination") val destination: String
)
