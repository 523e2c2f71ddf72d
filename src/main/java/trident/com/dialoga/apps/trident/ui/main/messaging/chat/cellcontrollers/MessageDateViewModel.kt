/*
 * Immutable text that MessageDateCellController shows in its single date row.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

data class MessageDateViewModel (
    val dateText: String
)
