/*
 * Shows the video call label as Material 3 text, from the same string resource that
 * VideoCallIconLambda uses as its description.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

@Composable
fun VideoCallTextLambda() {
    Text(text = stringResource(R.string.dialoga_video_call_description))
}
