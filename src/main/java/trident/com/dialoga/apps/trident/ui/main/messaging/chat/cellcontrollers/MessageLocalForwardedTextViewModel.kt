/*
 * Values the controller copies into the row unchanged; as a data class, equality compares all nine
 * fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

data class MessageLocalForwardedTextViewModel(
    val statusVisibility: Int,
    val statusResourceId: Int,
    val statusColor: Int,
    val message: String,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val isHighlighted: Boolean,
    val forwardedText: String
)
