/*
 * Renders the audio call action as a Material 3 icon from a drawable resource, tinted with the
 * theme's dark blue.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun AudioCallIconLambda() {
    // The description reuses the audio call string that AudioCallTextLambda displays, so the
    // spoken and visible labels come from one resource.
    Icon(
        painter = painterResource(id = R.drawable.ic_call_face_time_icon),
        contentDescription = stringResource(R.string.dialoga_audio_call_description),
        tint = colorDarkBlue
    )
}
