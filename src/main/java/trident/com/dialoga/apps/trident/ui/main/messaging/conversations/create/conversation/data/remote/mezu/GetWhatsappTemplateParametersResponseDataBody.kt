/*
 * Carries the template text together with its list of named parameters, each having a default
 * value string.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWhatsappTemplateParametersResponseDataBody(
    val parameters: List<GetWhatsappTemplateParametersResponseDataBodyParameter>,
    val templateText: String
)
