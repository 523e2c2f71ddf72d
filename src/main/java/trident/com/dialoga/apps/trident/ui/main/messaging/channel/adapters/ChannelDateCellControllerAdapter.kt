/*
 * Turns a channel message's date into a date separator view model, and derives a list key from the
 * raw date plus the hash of that model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageDateViewModel

class ChannelDateCellControllerAdapter(
    private val model: ChannelMessage,
    private val df: DateToStringFormatter,
) {
    /**
     * Each read builds a new view model, so the date is formatted again every time the key is
     * requested.
     */
    val key: String get() = "${model.date}${createViewModel().hashCode()}"

    fun createViewModel(): MessageDateViewModel {
        val dateText = df.formatDate(model.date)
        return MessageDateViewModel(dateText = dateText)
    }
}
