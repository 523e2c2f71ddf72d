/*
 * Immutable display state for one image-message row. It also carries the cache key and the local
 * URI that are used to find and load the image.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.net.Uri

data class MessageLocalImageFileViewModel(
    val statusVisibility: Int,
    val statusResourceId: Int,
    val statusColor: Int,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val fileKey: String,
    val progress: Int,
    val isProgressVisible: Boolean,
    val text: String,
    val localImageUri: Uri,
    val forwardedText: String?
)
