/*
 * Renders the video action with the filled Material videocam vector instead of a drawable
 * resource, tinted with the theme's dark blue.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun VideoIconLambda() {
    // rememberVectorPainter keeps one painter across recompositions, and the description uses the
    // video string that VideoTextLambda also displays.
    Icon(
        painter = rememberVectorPainter(Icons.Filled.Videocam),
        contentDescription = stringResource(R.string.dialoga_video_description),
        tint = colorDarkBlue
    )
}
