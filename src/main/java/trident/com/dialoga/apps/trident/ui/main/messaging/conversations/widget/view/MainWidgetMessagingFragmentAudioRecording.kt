/*
 * Wraps the fragment's audio recorder view model in a composable that draws a divider with the
 * recorder view below it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.WidgetAudioMessageRecorderView

internal class MainWidgetMessagingFragmentAudioRecording(
    private val fragment: MainWidgetMessagingFragment
) {
    @Composable
    fun Content() {
        HorizontalDivider()
        WidgetAudioMessageRecorderView(
            fragment.audioRecorderViewModel
        )
    }
}
