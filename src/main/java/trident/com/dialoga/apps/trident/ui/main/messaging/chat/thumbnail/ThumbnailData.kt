/*
 * Pairs a message id with a thumbnail URL; either value may be null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thumbnail

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ThumbnailData(
    val messageId: String?,
    val thumbnailUrl: String?
)
