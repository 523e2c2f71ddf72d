/*
 * Envelope decoded from an askThot reply: a success flag and its payload.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuAskThotResponse(
    val success: Boolean,
    val data: MezuAskThotResponseData,
)
