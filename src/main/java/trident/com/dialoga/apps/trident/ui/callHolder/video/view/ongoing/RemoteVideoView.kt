/*
 * Draws one remote participant's tile in an ongoing video call. RemoteVideoView reads the
 * HallesMediaTrack, keeps the tile size and a mute flag as Compose state, packs the participant
 * data into a RemoteVideoViewState, and passes it with callbacks to RemoteVideoViewContent. That
 * composable draws either the video or a SIP phone icon, plus the overlay buttons and a bottom
 * label. Size reports from the renderer go back into the state that sizes the tile, so the box
 * follows the stream's dimensions. Mute and unmute act on the track directly, while removal runs
 * only after a confirmation dialog.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.PhoneInTalk
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dialoga.io.hallesKit.video.call.HallesMediaTrack
import app.dialoga.io.hallesKit.video.model.client.ParticipantType
import trident.com.dialoga.apps.trident.ui.theme.colorNearBlack
import trident.com.dialoga.apps.trident.ui.theme.colorRed
import trident.com.dialoga.apps.trident.utils.toComposeColor

@Composable
fun RemoteVideoView(
    track: HallesMediaTrack,
    modifier: Modifier = Modifier,
    canBeClosed: Boolean
){
    // These start at 400 by 300 until the renderer reports the stream's size through onSizeChange,
    // and they are later used as dp for the tile box.
    var videoWidth by remember { mutableIntStateOf(400) }
    var videoHeight by remember { mutableIntStateOf(300) }

    // This is seeded from the track on first composition and afterwards changed only by onMute and
    // onUnMute, which set it together with the matching call on the track.
    var isUnmuted by remember { mutableStateOf(!track.audioTrack.isMuted()) }

    // The state is rebuilt on every recomposition. A null username or color becomes an empty
    // string, which the resolve helpers below map to default colors, and isSipCall is true only
    // for ParticipantType.SIP.
    val state = RemoteVideoViewState(
        connectionDate = track.participant.connectionDate,
        text = track.participant.username.orEmpty(),
        color = track.participant.color.orEmpty(),
        tintColor = track.participant.tintColor,
        hasAudio = isUnmuted,
        canBeClosed = canBeClosed,
        isSipCall = track.participant.type == ParticipantType.SIP
    )

    // The video is passed down as a slot, so the content composable never touches the track, and
    // it draws nothing when the stream has no video track.
    val videoRenderer: @Composable () -> Unit = {
        track.stream.videoTrack?.let {
            // remember keeps a single callback instance across recompositions, and each reported
            // size is written into the state that sizes the tile.
            val onSetVideoSize = remember { { width: Int, height: Int ->
                videoWidth = width
                videoHeight = height
            } }
            RemoteVideoRenderer(
                videoTrack = it,
                mirror = false,
                modifier = modifier.background(colorNearBlack).fillMaxSize(),
                onSizeChange = onSetVideoSize
            )
        }
    }

    // These are keyed on track, so a new track gets callbacks bound to it, and flipping isUnmuted
    // makes the button icon switch at once.
    val onMute = remember(track) { { track.audioTrack.mute(); isUnmuted = false } }
    val onUnMute = remember(track) { { track.audioTrack.unmute(); isUnmuted = true } }
    // Runs only after the user confirms in the dialog; it ends the participant's session.
    val onRemoveParticipant = remember(track) { {
        track.participant.terminateSession()
    } }

    RemoteVideoViewContent(
        state = state,
        videoRenderer = videoRenderer,
        onMute = onMute,
        onUnMute = onUnMute,
        onRemoveParticipant = onRemoveParticipant,
        videoWidth = videoWidth,
        videoHeight = videoHeight
    )
}

@Composable
fun RemoteVideoViewContent(
    state: RemoteVideoViewState,
    videoRenderer: @Composable () -> Unit,
    onMute: () -> Unit,
    onUnMute: () -> Unit,
    onRemoveParticipant: () -> Unit,
    videoWidth: Int,
    videoHeight: Int,
) {
    // The first flag gates the confirmation dialog, and the second swaps the name label for the
    // elapsed-time counter.
    val showRemoveDialog = remember { mutableStateOf(false) }
    val showCounter = remember { mutableStateOf(false) }

    if (showRemoveDialog.value) {
        // onConfirm removes the participant and then closes the dialog, while onDismiss only
        // closes it.
        RemoveRemoteParticipantConfirmationDialog(
            onConfirm = remember(onRemoveParticipant) { { onRemoveParticipant(); showRemoveDialog.value = false } },
            onDismiss = remember { { showRemoveDialog.value = false } }
        )
    }
    // The box takes the reported size as dp, so a 640 by 480 report gives a 640.dp by 480.dp tile.
    Box(
        modifier = Modifier
            .width(videoWidth.dp)
            .height(videoHeight.dp)
    ) {
        // For a SIP participant, a centred phone icon is drawn in place of the renderer.
        if (state.isSipCall) {
            Icon(
                imageVector = Icons.Filled.PhoneInTalk,
                contentDescription = "Sip call",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(80.dp)
            )
        } else{
            videoRenderer()
        }
        // The button matches the current state, muting while audio is on and unmuting while it is
        // off, so a tap toggles it.
        if (state.hasAudio) {
            IconButton(
                onClick = remember(onMute) { { onMute() } },
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(16.dp)
                    .background(state.resolveColor().copy(alpha = 0.9f), shape = RoundedCornerShape(50))
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.VolumeUp,
                    contentDescription = "Has audio",
                    tint = state.resolveTintColor()
                )
            }
        } else {
            IconButton(
                onClick = remember(onUnMute) { { onUnMute() } },
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(16.dp)
                    .background(state.resolveColor().copy(alpha = 0.9f), shape = RoundedCornerShape(50))
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.VolumeOff,
                    contentDescription = "No audio",
                    tint = state.resolveTintColor()
                )
            }
        }
        // This button only opens the dialog, and the removal itself happens in onConfirm.
        if (state.canBeClosed) {
            IconButton(
                onClick = remember { { showRemoveDialog.value = true } },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .background(colorRed, shape = RoundedCornerShape(50)),
                content = ComposableSingletonsRemoteVideoViewKt.lambda1
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.5f))
                .padding(8.dp)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopEnd
        ) {
            // TimeCounter receives connectionDate as its timeMillis. Nothing in this file sets
            // showCounter back to false, so once shown the counter replaces the name.
            if (showCounter.value) {
                TimeCounter(
                    timeMillis = state.connectionDate,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Unspecified
                )
            } else {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = state.text,
                    color = Color.Unspecified
                )
            }
        }

        // Tapping the info button switches the bottom strip to the counter.
        IconButton(
            onClick = remember { { showCounter.value = true } },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp)
                .background(state.resolveColor().copy(alpha = 0.9f), shape = RoundedCornerShape(50))
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = "Info",
                tint = state.resolveTintColor()
            )
        }

    }
}

/**
 * A blank color, including the empty string from a null participant color, falls back to
 * Color.Unspecified, and any other value goes through toComposeColor. The buttons draw it at 0.9
 * alpha.
 */
fun RemoteVideoViewState.resolveColor(): Color {
    return if (!color.isBlank()) color.toComposeColor
    else Color.Unspecified
}

/**
 * This follows the same rule, except that a blank tint falls back to black.
 */
fun RemoteVideoViewState.resolveTintColor(): Color {
    return if (!tintColor.isBlank()) tintColor.toComposeColor
    else Color.Black
}
