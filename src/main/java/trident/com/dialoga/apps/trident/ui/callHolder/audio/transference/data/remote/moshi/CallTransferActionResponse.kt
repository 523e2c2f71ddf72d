/*
 * Holds a decoded transfer-action reply: a success flag and the nested request object, both
 * non-null.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallTransferActionResponse(
    val success: Boolean,
    val request: CallTransferActionResponseTransfer
)
