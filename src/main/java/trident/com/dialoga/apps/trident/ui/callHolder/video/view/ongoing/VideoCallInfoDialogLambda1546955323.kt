/*
 * Holds one stored composable that draws the outlined Info icon in black, with a fixed content
 * description rather than a localized string resource.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object VideoCallInfoDialogLambda1546955323 {
    val `lambda$1546955323`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Info, "Cerrar", tint = Color.Black)
    }
}
