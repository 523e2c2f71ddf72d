package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import com.squareup.moshi.JsonClass

/**
 * Both name and default must be present as non-null strings.
 */
@JsonClass(generateAdapter = true)
data class GetWhatsappTemplateParametersResponseDataBodyParameter(
    val name: String,
    val default: String
)
