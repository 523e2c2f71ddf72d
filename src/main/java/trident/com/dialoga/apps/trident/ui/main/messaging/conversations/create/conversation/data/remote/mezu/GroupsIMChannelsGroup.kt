/*
 * Decoded bot entry from a remote JSON response, convertible to the domain bot type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import com.squareup.moshi.JsonClass
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationBot

@JsonClass(generateAdapter = true)
data class GroupsIMChannelsGroup(
    val botId: String,
    val name: String,
    val templates: List<String>
) {

    /**
     * Removes every "whatsapp-bot_" occurrence from botId, so "whatsapp-bot_42" gives id "42";
     * templates come back sorted in natural string order.
     */
    fun toExternalConversationBot(): ExternalConversationBot {
        return ExternalConversationBot(
            id = this.botId.replace("whatsapp-bot_", ""),
            name = this.name,
            templates = this.templates.sortedBy { it }
        )
    }
}
