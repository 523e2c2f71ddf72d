/*
 * Keeps two composable lambdas as object fields: a close icon and an empty slot.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletonsRemoteVideoViewKt {
    /**
     * A Color.Unspecified tint skips recoloring, so the icon keeps its vector's own colors.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(tint = Color.Unspecified, contentDescription = "Close participant", imageVector = Icons.Filled.Close)
    }

    val lambda2: @Composable () -> Unit = { }
}
