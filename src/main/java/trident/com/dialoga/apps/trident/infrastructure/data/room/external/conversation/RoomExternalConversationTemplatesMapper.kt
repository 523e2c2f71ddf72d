/*
 * Defines a serializable key and value-list record that the conversation mapper writes to and
 * reads from the stored templates JSON array, with equality, hashing and text output all based on
 * both fields.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation

import kotlinx.serialization.Serializable

class RoomExternalConversationTemplatesMapper {
    @Serializable
    class MapperExternalConversationTemplate(
        val key: String,
        val value: List<String>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MapperExternalConversationTemplate) return false

            if (key != other.key) return false
            if (value != other.value) return false

            return true
        }

        /**
         * Combines the key and list hashes with the 31 multiplier, so records that are equal by
         * equals also hash alike.
         */
        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "MapperExternalConversationTemplate(key=$key, value=$value)"
        }
    }
}
