package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

/**
 * Immutable display data for one local text message, which the controller reads on every bind.
 */
data class MessageLocalTextViewModel(
    val statusVisibility: Int,
    val statusResourceId: Int,
    val statusColor: Int,
    val message: String,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val isHighlighted: Boolean
)
