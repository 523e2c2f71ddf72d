/*
 * Carries what is needed to send a template, with its parameter values, into an external
 * conversation identified by convId, bot and tel. Equality and copy stay generated, and only
 * hashing and the string form are written by hand.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

data class SendExternalConversationTemplateRequest(
    val convId: String,
    val bot: String,
    val tel: String,
    val agentName: String,
    val templateName: String,
    val templateParameters: List<ExternalConversationTemplateParameterValue>,
) {
    // The agent text is always empty, but it still takes part in the hash and the string form.
    override fun hashCode(): Int {
        var result = convId.hashCode()
        result = 31 * result + bot.hashCode()
        result = 31 * result + tel.hashCode()
        result = 31 * result + agentName.hashCode()
        // A constant term is the same for every instance, so requests that are equal still hash
        // alike.
        result = 31 * result + "".hashCode()
        result = 31 * result + templateName.hashCode()
        result = 31 * result + templateParameters.hashCode()
        return result
    }

    override fun toString(): String =
        "SendExternalConversationTemplateRequest(convId=$convId, bot=$bot, tel=$tel, agentName=$agentName, " +
            "agentText=, templateName=$templateName, templateParameters=$templateParameters)"
}
