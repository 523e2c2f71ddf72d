/*
 * Draws the audio-message recording bar from an AudioMessageRecordingViewState: the time text on
 * the left, then a record/pause toggle and a send button at the right edge. The toggle shows the
 * pause-circle icon while isRecording is true and the mic icon otherwise. Each button only
 * forwards its tap to a callback, so the caller owns the recording logic and must pass a new state
 * for the icon to switch.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun AudioMessageRecordingView(
    state: AudioMessageRecordingViewState,
    onRecord: () -> Unit,
    onPauseRecording: () -> Unit,
    onSend: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The text is shown exactly as given, with no formatting here; Color.Unspecified falls
        // back to the inherited text style color.
        Text(
            text = state.recordedTime,
            modifier = Modifier.padding(start = 8.dp),
            color = Color.Unspecified
        )
        // Weight 1f takes all remaining Row width, which pushes both buttons to the end.
        Spacer(modifier = Modifier.weight(1f))
        if (state.isRecording) {
            IconButton(
                onClick = { onPauseRecording() },
                content = ComposableSingletons.AudioMessageRecordingViewKt.pauseCircle
            )
        } else {
            IconButton(
                onClick = { onRecord() },
                content = ComposableSingletons.AudioMessageRecordingViewKt.mic
            )
        }
        IconButton(
            onClick = { onSend() },
            content = ComposableSingletons.AudioMessageRecordingViewKt.send
        )
    }
}
