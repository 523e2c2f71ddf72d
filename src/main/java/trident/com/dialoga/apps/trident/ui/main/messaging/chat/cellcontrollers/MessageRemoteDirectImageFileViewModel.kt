/*
 * Display data for one incoming image message, read by the image cell controller on bind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

data class MessageRemoteDirectImageFileViewModel(
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val imageURL: String,
    val forwardedText: String? = null,
)
