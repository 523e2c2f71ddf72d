/*
 * Shows the call's transcriptions as a full-width panel, 250 dp tall, at the top of a column. The
 * composable passed as onTerminateCall goes into the transcriptions view's language selector slot,
 * so the caller decides what appears there.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.VideoTranscriptionsView

@Composable
internal fun AnimatedVisibilityScope.TranscriptionsColumn(
    callViewState: VideoCallViewState,
    onTerminateCall: @Composable () -> Unit
) {

    // Arrangement.Top keeps the panel at the top of the column.
    Column(verticalArrangement = Arrangement.Top) {
        // Transcriptions are read from the view state passed in, so the list follows whatever
        // state the caller supplies.
        VideoTranscriptionsView(
            languageSelectorView = onTerminateCall,
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(250.dp),
            transcriptions = callViewState.transcriptions
        )
    }
}
