/*
 * Decodes a JSON object whose values are string lists into one ExternalConversationTemplate per
 * key, pairing each key with its list.
 */
package trident.com.dialoga.apps.trident.comms.sockets.im

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationTemplate

object MezuTemplatesMapper {

    fun parseTemplates(string: String): List<ExternalConversationTemplate> {
        // A bare "[]" is an array, which the map decoder would reject, so it returns an empty
        // result instead.
        if (string.isEmpty() || string == "[]") {
            return listOf()
        }
        val entries = Json.decodeFromString(MapSerializer(String.serializer(), ListSerializer(String.serializer())), string)
        return entries.map { entry ->
            ExternalConversationTemplate(entry.key, entry.value)
        }
    }


}
