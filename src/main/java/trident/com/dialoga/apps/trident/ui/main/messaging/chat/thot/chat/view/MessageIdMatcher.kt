package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController

// Matches a message (kind 0) or a cell controller (any other kind) by the id of the given message.
class MessageIdMatcher(val messageId: ImMessage, val kind: Int) :
    (Any?) -> Any? {
    /**
     * Kind 0 expects an ImMessage and any other kind a cell controller. A mismatched or null
     * argument throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as ImMessage).messageId == messageId.messageId
        else -> (p1 as RecyclerViewAdapterCellController).id == messageId.messageId
    }
}
