/*
 * Holds a scheduled message's conversation id, message id, date and text, which are read back
 * through getters. The tel and from constructor parameters are accepted but not stored.
 */
package trident.com.dialoga.apps.trident.external.conversation

import java.util.Date

class ExternalConversationScheduledMessage(
    private var convId: String,
    tel: String,
    from: String,
    private var messageId: String,
    private var date: Date,
    private var message: String
) {
    fun getConvId(): String {
        return convId
    }

    fun getDate(): Date {
        return date
    }

    fun getMessage(): String {
        return message
    }

    fun getMessageId(): String {
        return messageId
    }

    companion object {
        private const val TAG = "ExternalConversationScheduledMessage"
    }
}
