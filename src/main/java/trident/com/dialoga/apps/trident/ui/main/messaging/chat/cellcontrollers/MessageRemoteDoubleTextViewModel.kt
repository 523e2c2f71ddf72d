/*
 * Display data for one incoming two-line message, read by the two-line cell controller on bind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

data class MessageRemoteDoubleTextViewModel(
    val messageTop: String,
    val messageBottom: String,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val origin: String = "",
    val isOriginVisible: Boolean = false
)
