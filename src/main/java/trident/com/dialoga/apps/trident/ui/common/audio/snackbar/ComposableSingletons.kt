/*
 * Holds one composable lambda that draws a 30 dp share icon tinted colorDarkBlue, labelled "Share"
 * for accessibility. It is kept as a val on a nested object, so every caller reuses the same
 * lambda instance.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

internal object AudioSnackBarComposableSingletons {
    internal object ComposeAudioSnackBarKt {
        val lambda: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Filled.Share,
                contentDescription = "Share",
                modifier = Modifier.size(30.dp),
                tint = colorDarkBlue
            )
        }
    }
}
