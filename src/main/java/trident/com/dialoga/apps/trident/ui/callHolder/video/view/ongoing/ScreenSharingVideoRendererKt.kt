package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ScreenSharingVideoRendererKt {
    /**
     * Screen readers announce contentDescription for this close icon; the tint stays white
     * regardless of theme.
     */
    val `lambda$2096648148`: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Close, contentDescription = "Close participant", tint = Color.White)
    }
}
