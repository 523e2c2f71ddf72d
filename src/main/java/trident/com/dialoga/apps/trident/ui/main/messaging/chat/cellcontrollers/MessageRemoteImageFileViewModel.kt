/*
 * Immutable display state for a remote image-file message row: date, tint colour and clear flag,
 * file key, progress with visibility, origin, text and optional forwarded text.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MessageRemoteImageFileViewModel(
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val fileKey: String,
    val progress: Int,
    val isProgressVisible: Boolean,
    val origin: String,
    val isOriginVisible: Boolean,
    val text: String,
    val forwardedText: String?
)
