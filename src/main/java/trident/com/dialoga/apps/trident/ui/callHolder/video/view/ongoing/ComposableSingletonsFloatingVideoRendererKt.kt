/*
 * Keeps two composable lambdas as object fields, so callers share one instance of each.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsFloatingVideoRendererKt {
    /**
     * Reserves a fixed 20 by 20 dp empty box.
     */
    val lambda1: @Composable () -> Unit = {
        Box(modifier = Modifier.size(20.dp))
    }

    val lambda2: @Composable () -> Unit = { }
}
