/*
 * Wraps one transfer action under the JSON key "action", defaulting to CANCEL.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

data class TransferActionDto(
    @SerializedName("action") val action: TransferAction = TransferAction.CANCEL,
)
