package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController

/**
 * Matches an [ImMessage] (modes 0 and 1) or a [RecyclerViewAdapterCellController]
 * (any other mode) against the id of the given [message].
 */
class MessageIdMatcher(
    private val message: ImMessage,
    private val mode: Int
) : (Any?) -> Boolean {

    /**
     * Casts are unchecked. A cell of the wrong type for the mode throws ClassCastException, and a
     * null cell throws too. Modes 0 and 1 behave the same.
     */
    override fun invoke(cell: Any?): Boolean {
        return when (mode) {
            0 -> (cell as ImMessage).messageId == message.messageId
            1 -> (cell as ImMessage).messageId == message.messageId
            else -> (cell as RecyclerViewAdapterCellController).cellId == message.messageId
        }
    }
}
