package trident.com.dialoga.apps.trident.pojos

import java.util.Date

/**
 * A member or THOT chat message. originalText holds the untranslated text when there is one,
 * sender is the other party of the chat ("remote" for THOT), forwarded tells whether the message was
 * forwarded and userForwarding holds the id of the user who forwarded it.
 */
open class ImMessage(
    var messageId: String,
    var date: Date,
    var text: String,
    var originalText: String? = null,
    var type: Int,
    var sender: String,
    var status: MessageStatus,
    var responseTo: ImResponseTo? = null,
    var forwarded: Boolean = false,
    var userForwarding: String? = null,
)
