package trident.com.dialoga.apps.trident.pojos

import java.util.Date

/**
 * A member or THOT chat message. ownerId holds the original (untranslated) text when there is one,
 * sender is the other party of the chat ("remote" for THOT), read tells whether the message was
 * forwarded and payload holds the id of the user who forwarded it.
 */
open class ImMessage(
    var messageId: String,
    var date: Date,
    var text: String,
    var ownerId: String? = null,
    var type: Int,
    var sender: String,
    var status: MessageStatus,
    var responseTo: ImResponseTo? = null,
    var read: Boolean = false,
    var payload: String? = null,
)
