/*
 * Draws a white call-end icon labelled "Decline" for accessibility, for the incoming
 * screen-sharing screen.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun IncomingScreenSharingDeclineIcon() {
    Icon(
        imageVector = Icons.Filled.CallEnd,
        contentDescription = "Decline",
        tint = Color.White
    )
}
