package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState

data class VideoCallTitleState(
    val remoteDescription: String,
    val state: VideoConferenceState
) {

    @Composable
    fun getText(): String {
        // The when has no else, so a new VideoConferenceState value will not compile until it is
        // mapped here.
        return when (state) {
            VideoConferenceState.INITIAL, VideoConferenceState.CONNECTING -> stringResource(
                id = R.string.llamando_a_, remoteDescription
            )

            VideoConferenceState.CONNECTED -> stringResource(
                id = R.string.en_llamada_con_, remoteDescription
            )

            // Only this text leaves out remoteDescription.
            VideoConferenceState.DISCONNECTED -> stringResource(id = R.string.llamada_terminada)
        }
    }

    companion object
}
