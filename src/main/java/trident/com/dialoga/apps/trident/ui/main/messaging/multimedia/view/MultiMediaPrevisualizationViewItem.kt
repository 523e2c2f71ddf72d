/*
 * Describes one previewed attachment; onDismiss sits outside the constructor, so equals, hashCode
 * and copy ignore it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import android.net.Uri
import java.util.Date

data class MultiMediaPrevisualizationViewItem(
    val messageId: String,
    val name: String?,
    val mimetype: String?,
    val size: Long?,
    val originalUri: Uri,
    val temporalUri: Uri,
    val date: Date,
) {
    var onDismiss: (() -> Unit)? = null
}
