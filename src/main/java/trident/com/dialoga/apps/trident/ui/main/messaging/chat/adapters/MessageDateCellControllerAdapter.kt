/*
 * Builds a view model that holds one message's formatted date, and a string key made of the raw
 * date followed by that view model's hash code.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageDateViewModel

class MessageDateCellControllerAdapter(
    private val message: ImMessage,
    private val dateFormatter: DateToStringFormatter,
) {
    /**
     * Each call builds a new view model, so the formatter runs every time a key is requested.
     */
    fun computeKey(): String = "${message.date}" + createViewModel().hashCode()

    fun createViewModel(): MessageDateViewModel {
        return MessageDateViewModel(
            dateText = dateFormatter.formatDate(message.date)
        )
    }
}
