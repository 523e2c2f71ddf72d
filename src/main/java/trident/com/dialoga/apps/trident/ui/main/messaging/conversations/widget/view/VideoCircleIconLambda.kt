/*
 * Renders the video circle action icon from a drawable resource, tinted with the theme's dark
 * blue.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun VideoCircleIconLambda() {
    // The description comes from the video circle string that VideoCircleTextLambda also shows, so
    // the icon and label read the same.
    Icon(
        painter = painterResource(id = R.drawable.ic_video_circle),
        contentDescription = stringResource(R.string.dialoga_video_circle_description),
        tint = colorDarkBlue
    )
}
