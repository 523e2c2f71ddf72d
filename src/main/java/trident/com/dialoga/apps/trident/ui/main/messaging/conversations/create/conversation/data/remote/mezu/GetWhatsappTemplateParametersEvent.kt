/*
 * Builds the "getWhatsappTemplateParameters" request, whose JSON payload carries the template name
 * and the bot.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class GetWhatsappTemplateParametersEvent(
    private val templateName: String,
    private val bot: String
) : Emitable {
    override val action: String
        get() = "getWhatsappTemplateParameters"

    override val payload: JSONObject
        get() {
            // Built fresh on each read; for example, templateName "welcome" and bot "b1" give
            // {"template_name":"welcome","bot":"b1"}.
            val map = mapOf(
                "template_name" to templateName,
                "bot" to bot
            )
            return JSONObject(map)
        }
}
