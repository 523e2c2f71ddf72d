/*
 * Immutable inputs for the remote reply-to-file row: message texts, bubble tint settings, quoted
 * member name and colours, and quoted file name and size. A null fileKey shows a placeholder
 * image.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MessageRemoteResponseToFileViewModel(
    val message: String,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val memberName: String,
    val memberNameTextColor: Int,
    val memberReplyViewColor: Int,
    val responseToFileName: String,
    val responseToFileSize: String,
    private val origin: String,
    private val isOriginVisible: Boolean,
    val fileKey: String?
)
