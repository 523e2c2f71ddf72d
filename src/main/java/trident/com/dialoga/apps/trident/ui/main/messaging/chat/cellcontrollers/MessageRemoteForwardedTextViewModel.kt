/*
 * Holds the display values for a remote forwarded text message row, such as its text, date, tint
 * and origin.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

data class MessageRemoteForwardedTextViewModel(
    val message: String,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val origin: String,
    val isOriginVisible: Boolean,
    val isHighlighted: Boolean,
    val forwardedText: String
)
