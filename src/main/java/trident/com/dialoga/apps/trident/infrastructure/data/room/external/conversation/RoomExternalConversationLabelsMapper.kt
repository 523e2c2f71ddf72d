/*
 * Declares a serializable name/value label type, nested inside an otherwise empty mapper class.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation

import kotlinx.serialization.Serializable

class RoomExternalConversationLabelsMapper {
    @Serializable
    data class MapperExternalConversationLabel(
        val name: String,
        val value: String
    )
}
