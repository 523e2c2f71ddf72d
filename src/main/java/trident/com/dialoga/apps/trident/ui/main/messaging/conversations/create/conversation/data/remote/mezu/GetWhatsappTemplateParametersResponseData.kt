/*
 * Holds the middle layer of the response: its own success flag and the required template body.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWhatsappTemplateParametersResponseData(
    val success: Boolean,
    val body: GetWhatsappTemplateParametersResponseDataBody
)
