/*
 * Draws a white call icon labelled "Accept" for accessibility, for an incoming video call.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun IncomingVideoCallAcceptIcon() {
    Icon(
        imageVector = Icons.Filled.Call,
        contentDescription = "Accept",
        tint = Color.White
    )
}
