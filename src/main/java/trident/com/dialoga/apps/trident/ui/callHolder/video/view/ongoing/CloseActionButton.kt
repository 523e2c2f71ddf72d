/*
 * Draws a close icon button for animated visibility content. Tapping it only calls onClose.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * As an AnimatedVisibilityScope extension, it can be called only from inside AnimatedVisibility
 * content.
 */
@Composable
internal fun AnimatedVisibilityScope.CloseActionButton(onClose: () -> Unit) {
    IconButton(
        onClick = onClose,
        content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
    )
}
