/*
 * Simplest transfer reply: one non-null success flag and nothing else.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallTransferResponse(
    val success: Boolean
)
