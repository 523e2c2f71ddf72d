/*
 * Decodes a send-template response object into MezuResponse and publishes only its success flag as
 * an ExternalConversationCreationResult on the injected ExternalConversationCreationResultFlow.
 * The nested data classes mirror the payload shape; data and convId are parsed but not passed on.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import javax.inject.Inject

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

import org.json.JSONObject

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationCreationResult
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationCreationResultFlow

class MezuHandleSendWhatsAppTemplatesResponse @Inject constructor(
    private val creationResultFlow: ExternalConversationCreationResultFlow
) {
    fun handleResponse(response: JSONObject) {
        // Unknown server fields are skipped rather than failing decoding, but a missing success or
        // convId still throws.
        val json = Json { ignoreUnknownKeys = true }
        // The org.json object is rendered back to a string because kotlinx.serialization cannot
        // read JSONObject directly.
        val response = json.decodeFromString(MezuResponse.serializer(), response.toString())
        val result = ExternalConversationCreationResult(
            success = response.success
        )
        creationResultFlow.setResult(result)
    }

    @Serializable
    data class DataResponse(
        val success: Boolean,
        val body: BodyResponse
    )

    @Serializable
    data class BodyResponse(
        val type: String,
        val messageId: String,
        val fileId: String?
    )

    @Serializable
    data class MezuResponse(
        val success: Boolean,
        val data: DataResponse? = null,
        val convId: String
    )
}
