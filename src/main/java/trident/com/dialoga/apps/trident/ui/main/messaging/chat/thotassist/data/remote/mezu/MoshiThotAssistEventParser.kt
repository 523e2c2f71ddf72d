/*
 * Parses incoming ThotAssist JSON strings into five response types, with one method per type. Each
 * method asks Moshi for the adapter of its class and returns the decoded value. When fromJson
 * gives null, as it does for a literal JSON null, the method throws a plain Exception. Every
 * method uses the same message and appends the raw JSON. Malformed or incomplete JSON fails inside
 * the adapter first, with Moshi's own exception.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.Moshi

class MoshiThotAssistEventParser(private val moshi: Moshi) {

    /**
     * Reads only responseType, so it can decode a frame before the caller knows which of the other
     * four shapes the frame holds.
     */
    fun parseEvent(json: String): PlainTextResponseAssistantEvent {
        return moshi.adapter(PlainTextResponseAssistantEvent::class.java).fromJson(json) ?: throw Exception("Error parsing plain text response assistant $json")
    }

    fun parseMember(json: String): PlainTextResponseAssistantMember {
        return moshi.adapter(PlainTextResponseAssistantMember::class.java).fromJson(json) ?: throw Exception("Error parsing plain text response assistant $json")
    }

    fun parseCall(json: String): PlainTextResponseAssistantCall {
        return moshi.adapter(PlainTextResponseAssistantCall::class.java).fromJson(json) ?: throw Exception("Error parsing plain text response assistant $json")
    }

    fun parseWidget(json: String): PlainTextResponseAssistantWidget {
        return moshi.adapter(PlainTextResponseAssistantWidget::class.java).fromJson(json) ?: throw Exception("Error parsing plain text response assistant $json")
    }

    fun parseExternalConversation(json: String): PlainTextResponseAssistantExternalConversation {
        return moshi.adapter(PlainTextResponseAssistantExternalConversation::class.java).fromJson(json) ?: throw Exception("Error parsing plain text response assistant $json")
    }
}
