/*
 * Holds display-ready values for one received video message row; a null or empty thumbnailKey
 * means no thumbnail is loaded, only the placeholder.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

data class MessageRemoteVideoFileViewModel(
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val fileKey: String,
    val thumbnailKey: String?,
    val progress: Int,
    val isProgressVisible: Boolean,
    val downloadButtonImage: Int,
    val origin: String,
    val isOriginVisible: Boolean,
    val text: String,
    val forwardedText: String?
)
