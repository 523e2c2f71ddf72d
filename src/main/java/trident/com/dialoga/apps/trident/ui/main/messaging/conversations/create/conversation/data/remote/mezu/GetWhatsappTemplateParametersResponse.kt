/*
 * Models the top-level response, made of a success flag and a nested data object, both required.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWhatsappTemplateParametersResponse(
    val success: Boolean,
    val data: GetWhatsappTemplateParametersResponseData
)
