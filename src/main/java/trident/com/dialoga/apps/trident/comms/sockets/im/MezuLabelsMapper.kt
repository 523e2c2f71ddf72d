/*
 * Decodes a JSON array of {labelName, value} objects into ExternalConversationLabel items in array
 * order, using the nested serializable class.
 */
package trident.com.dialoga.apps.trident.comms.sockets.im

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationLabel

object MezuLabelsMapper {

    fun parseLabels(string: String): List<ExternalConversationLabel> {
        if (string.isEmpty() || string == "[]") {
            return listOf()
        }
        // Malformed JSON, a missing field or an extra key throws a SerializationException, because
        // the default Json instance rejects unknown keys.
        val mappedEntries = Json.decodeFromString(ListSerializer(MapperExternalConversationLabel.serializer()), string)
        return mappedEntries.map { entry ->
            ExternalConversationLabel(entry.labelName, entry.value)
        }
    }

    @Serializable
    data class MapperExternalConversationLabel(
        val labelName: String,
        val value: String
    )


}
