/*
 * Shows a remote participant's shared screen in a box that takes its size from the rendered frame,
 * with a name or connection-timer strip and a round info button. ScreenSharingRemoteVideoView
 * reads the track's participant into a ScreenSharingRemoteVideoViewState and owns the width and
 * height state. The renderer's size callback writes that state, which recomposes the content at
 * the new size. ScreenSharingRemoteVideoViewContent only reads the state, sizes and renderer
 * lambda it is given, and keeps its own dialog and timer toggles.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneInTalk
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.dialoga.io.hallesKit.video.call.HallesMediaTrack
import app.dialoga.io.hallesKit.video.model.client.ParticipantType

import trident.com.dialoga.apps.trident.ui.theme.colorNearBlack
import trident.com.dialoga.apps.trident.utils.toComposeColor

@Composable
fun ScreenSharingRemoteVideoView(
    track: HallesMediaTrack,
    modifier: Modifier = Modifier,
    canBeClosed: Boolean
) {
    // Holds 400x300 until the first frame resolution arrives. SizeChangeRendererEvents then scales
    // the longer side to 400, so a 1920x1080 frame sets 400 and 225.
    val width = remember { mutableIntStateOf(400) }
    val height = remember { mutableIntStateOf(300) }

    // The muted status is read only on first composition, and remember keeps that value across
    // recompositions.
    val hasAudio = remember { mutableStateOf(!track.audioTrack.isMuted()) }


    // Rebuilt on every recomposition. A null username gives an empty label, and a null color gives
    // an empty string that the content turns into a white button.
    val state = ScreenSharingRemoteVideoViewState(
        connectionDate = track.participant.connectionDate,
        text =  track.participant.username ?: "",
        color = track.participant.color ?: "",
        tintColor = track.participant.tintColor,
        hasAudio = hasAudio.value,
        canBeClosed = canBeClosed,
        isSipCall = track.participant.type == ParticipantType.SIP,
    )

    // When the stream has no video track, the renderer lambda draws nothing and the box stays
    // empty at its current size.
    return ScreenSharingRemoteVideoViewContent(
        state = state,
        videoRenderer = {
            track.stream.videoTrack?.let { videoTrack ->
                RemoteVideoRenderer(
                    videoTrack = videoTrack,
                    mirror = false,
                    modifier = modifier
                        .background(colorNearBlack)
                        .fillMaxSize(),
                    onSizeChange = { w, h -> width.intValue = w; height.intValue = h }
                )
            }
        },
        width = width.intValue,
        height = height.intValue
    )
}

@Composable
fun ScreenSharingRemoteVideoViewContent(
    state: ScreenSharingRemoteVideoViewState,
    videoRenderer: @Composable (() -> Unit),
    width: Int,
    height: Int
) {
    // Both toggles belong to this composable and start again from false if it leaves the
    // composition.
    val showRemoveDialog = remember { mutableStateOf(false) }
    val showTimer = remember { mutableStateOf(false) }

    if (showRemoveDialog.value) {
        RemoveRemoteParticipantConfirmationDialog(
            onDismiss = { showRemoveDialog.value = false },
            onConfirm = { showRemoveDialog.value = false }
        )
    }

    Box(
        modifier = Modifier
            .width(width.dp)
            .height(height.dp)
    ) {

        // For SIP participants a centred phone icon is drawn instead of calling the renderer, so
        // no video view or sink is created.
        if (state.isSipCall) {
            Icon(
                imageVector = Icons.Filled.PhoneInTalk,
                contentDescription = "Sip call",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(80.dp)
            )
        } else {
            videoRenderer()
        }
        // Covers the whole box with a half-transparent black layer and pins its text to the
        // bottom-start, inside the 8 dp padding.
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .background(Color.Black.copy(alpha = 0.5f))
                .padding(8.dp)
                .align(Alignment.BottomCenter)
        ) {
            // The info button switches this between the participant name and a counter fed with
            // connectionDate.
            if (showTimer.value) {
                TimeCounter(
                    timeMillis = state.connectionDate,
                    modifier = Modifier.align(Alignment.BottomStart),
                    color = Color.White,
                )
            } else {
                Text(
                    text =  state.text,
                    modifier = Modifier.align(Alignment.BottomStart),
                    color = Color.White)
            }
        }

        // A blank color string falls back to white, and every color is drawn at 90% opacity.
        val buttonColor : Color = (if (state.color.isBlank()) Color.White else  state.color.toComposeColor).copy(alpha = 0.9f)
        IconButton(
            onClick = {showTimer.value = !showTimer.value},
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .background(color = buttonColor,
                    shape = RoundedCornerShape(percent = 50))
        ) {
            // A blank tint falls back to black, which shows against the default white button.
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = "Info",
                tint = if (state.tintColor.isBlank()) Color.Black else state.tintColor.toComposeColor


            )

        }
    }
}
