/*
 * Holds one push notification about an external conversation, tying it to a phone number, a
 * conversation id and a bot, with an optional intent response, message and group id. Every
 * property but labels, templates and groupId is var, so those three stay fixed after construction
 * while the rest can be changed in place.
 */
package trident.com.dialoga.apps.trident.pojos

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationLabel
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationTemplate

data class GcmNotificationMessageExternalConversation(
    var type: String?,
    var tel: String,
    var convId: String,
    var bot: String,
    var intentResponse: String?,
    var externalConversationMessage: ExternalConversationMessage?,
    var subtype: String,
    var lastClientMessageTimestamp: Long,
    val labels: List<ExternalConversationLabel>,
    val templates: List<ExternalConversationTemplate>,
    val groupId: String?
) {
    /**
     * Prints every constructor property in declaration order; the nested message and the lists use
     * their own toString, and null values print as the text null.
     */
    override fun toString(): String {
        return "GcmNotificationMessageExternalConversation(" +
            "type=${this.type}, " +
            "tel=${this.tel}, " +
            "convId=${this.convId}, " +
            "bot=${this.bot}, " +
            "intentResponse=${this.intentResponse}, " +
            "externalConversationMessage=${this.externalConversationMessage}, " +
            "subtype=${this.subtype}, " +
            "lastClientMessageTimestamp=${this.lastClientMessageTimestamp}, " +
            "labels=${this.labels}, " +
            "templates=${this.templates}, " +
            "groupId=${this.groupId})"
    }

}
