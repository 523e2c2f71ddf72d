/*
 * Middle layer of the action reply, wrapping the request action under the key transfer.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallTransferActionResponseTransfer(
    val transfer: CallTransferActionResponseRequestAction
)
