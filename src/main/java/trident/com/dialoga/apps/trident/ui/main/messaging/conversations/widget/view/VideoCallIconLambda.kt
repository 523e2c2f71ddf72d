/*
 * Renders the video call action icon from a drawable resource, tinted with the theme's dark blue.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun VideoCallIconLambda() {
    // The description comes from the video call string that VideoCallTextLambda also shows, so the
    // icon and label stay in step.
    Icon(
        painter = painterResource(id = R.drawable.ic_video_call_face_time_icon),
        contentDescription = stringResource(R.string.dialoga_video_call_description),
        tint = colorDarkBlue
    )
}
