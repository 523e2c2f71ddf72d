/*
 * Turns a video conference state and the remote party's description into the localized call title,
 * which reads as calling, in a call, or call ended.
 */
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
        return when (state) {
            // States before the connection is established pass remoteDescription as the format
            // argument of the calling text.
            VideoConferenceState.INITIAL, VideoConferenceState.CONNECTING, VideoConferenceState.STARTED,
            VideoConferenceState.CALLING_OUT -> stringResource(
                id = R.string.llamando_a_, remoteDescription
            )

            // Phone-call interruption states still count as an active call and show the in-call
            // text.
            VideoConferenceState.CONNECTED, VideoConferenceState.IN_PROGRESS, VideoConferenceState.CALL_CONNECTED,
            VideoConferenceState.PHONE_CALL_INTERRUPTION_STARTED,
            VideoConferenceState.PHONE_CALL_INTERRUPTION_FINISHED -> stringResource(
                id = R.string.en_llamada_con_, remoteDescription
            )

            else -> stringResource(id = R.string.llamada_terminada)
        }
    }

    companion object
}
