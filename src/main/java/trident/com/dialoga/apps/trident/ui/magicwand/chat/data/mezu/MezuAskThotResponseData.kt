package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import com.squareup.moshi.JsonClass

/**
 * Payload of the envelope. prompt becomes AskThotResponse.prompt.
 */
@JsonClass(generateAdapter = true)
data class MezuAskThotResponseData(
    val prompt: String,
    val requestId: String,
)
