/*
 * Keeps two white icon slots, a close icon and an auto-mirrored back arrow, as stored values, so
 * each call reuses the same lambda instance.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ScreenSharingVideoCallViewKt {
    val `lambda$-1534678898`: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Close, contentDescription = "Cerrar", tint = Color.White)
    }
    /**
     * The AutoMirrored variant flips the arrow in right-to-left layouts.
     */
    val `lambda$781577246`: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Chevron", tint = Color.White)
    }
}
