/*
 * Draws the call's control strip inside a column: a chevron centered on top, then two rows of icon
 * buttons. Each icon is picked from a field of VideoCallViewState, so it changes only when the
 * caller passes a new state. Clicks take one of two paths: some call the callbacks passed in, and
 * others flip one of the MutableState<Boolean> flags in place. The caller owns those flags and
 * reads them to open or close its own views. Equal-weight spacers between the buttons spread them
 * evenly across each row.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.animation.Crossfade
import trident.com.dialoga.apps.trident.utils.AudioDevice
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBackIos
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Headset
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PersonOff
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.theme.colorRed

// Control buttons shown inside the video call card
@Composable
fun ColumnScope.VideoCallControls(
    onChevronClick: () -> Unit,
    state: VideoCallViewState,
    onMicClick: () -> Unit,
    onCameraClick: () -> Unit,
    onMoreClick: () -> Unit,
    localViewVisible: MutableState<Boolean>,
    chatOpen: MutableState<Boolean>,
    audioMenuExpanded: MutableState<Boolean>,
    pipEnabled: MutableState<Boolean>,
    moreMenuOpen: MutableState<Boolean>,
    effectsPanelOpen: MutableState<Boolean>,
    onFlipCameraClick: () -> Unit,
    onHangUpClick: () -> Unit,
    onRecordClick: () -> Unit,
    onScreenShareClick: () -> Unit
) {
    // animated chevron
    IconButton(
        onClick = onChevronClick,
        modifier = Modifier
            .padding(
                2.dp
            )
            .size(20.dp)
            .align(Alignment.CenterHorizontally)

    ) {
        // The chevron cross-fades between the back and forward arrows each time the actions
        // collapse or expand.
        Crossfade(
            state.areUserActionsCollapsed,
            label = "user actions chevron animation"
        ) {

            // Crossfade passes the collapsed flag in as it: true shows the back arrow and false
            // shows the forward arrow. Tint Unspecified keeps the vector's own colors instead of
            // applying the content color.
            Icon(
                if (it) Icons.AutoMirrored.Filled.ArrowBackIos else Icons.AutoMirrored.Filled.ArrowForwardIos,
                contentDescription = "Hide local view",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(100.dp)
                    .size(20.dp)
                    .graphicsLayer {
                    },
                tint = Color.Unspecified
            )
        }
    }
    // In the first row, weighted spacers sit only between buttons, so the outermost buttons touch
    // the row edges.
    Row {


        // Flips the caller's flag directly instead of calling back, so the icon below changes on
        // the next recomposition that reads localViewVisible.value.
        IconButton(
            onClick = { localViewVisible.value = !localViewVisible.value },
            modifier = Modifier.padding(4.dp)
        ) {
            // Shows Person while localViewVisible is true and PersonOff while it is false.
            Icon(
                imageVector = if (localViewVisible.value) Icons.Filled.Person else Icons.Filled.PersonOff,
                contentDescription = "Hide local view",
                tint = Color.Unspecified
            )
        }

        // microphone....
        Spacer(Modifier.weight(1f))
        // Only calls onMicClick, so the icon changes only after the caller updates
        // state.isMicMuted.
        IconButton(
            onClick = onMicClick, modifier = Modifier.padding(4.dp)
        ) {
            Icon(
                imageVector = if (state.isMicMuted) Icons.Filled.MicOff else Icons.Filled.Mic,
                contentDescription = "Microphone",
                tint = Color.Unspecified
            )
        }
        Spacer(Modifier.weight(1f))
        // do not send video ...
        IconButton(
            onClick = onCameraClick, modifier = Modifier.padding(4.dp)
        ) {
            Icon(
                //  if enabled , use non-disabled icon (not visibility off)
                imageVector = if (state.isCameraActive) Icons.Filled.RemoveRedEye else Icons.Filled.VisibilityOff,
                contentDescription = "Do not send video",
                tint = Color.Unspecified
            )
        }

        Spacer(Modifier.weight(1f))
        // Calls onMoreClick, and its icon content comes from flipCameraLambda().
        IconButton(
            onClick = onMoreClick, modifier = Modifier.padding(4.dp)
        ) {
            flipCameraLambda()
        }


        Spacer(Modifier.weight(1f))


        //  audio selector.....
        IconButton(
            onClick = {
                audioMenuExpanded.value = !audioMenuExpanded.value
            }, modifier = Modifier.padding(4.dp)
        ) {
            // Only SPEAKER_PHONE shows the speaker icon, and every other AudioDevice value falls
            // through to the headset icon. The button itself just toggles audioMenuExpanded.
            Icon(
                imageVector = if (state.currentAudioOutput == AudioDevice.SPEAKER_PHONE) Icons.AutoMirrored.Filled.VolumeUp else Icons.Filled.Headset,
                contentDescription = "Audio selector",

                tint = Color.Unspecified
            )
        }


    }
    // The second row fills the width and, unlike the first, starts and ends with a spacer, so its
    // buttons keep a margin from both edges.
    Row(
        modifier = Modifier.fillMaxWidth(1f)

    ) {


        Spacer(Modifier.weight(1f))

        // Toggles chatOpen in place, and its content comes from roomInfoLambda().
        IconButton(
            onClick = { chatOpen.value = chatOpen.value.not() }, modifier = Modifier.padding(4.dp)
        ) {
            roomInfoLambda()
        }
        Spacer(Modifier.weight(1f))

        // With no local screen track, this slot starts sharing through onScreenShareClick. Once a
        // track exists, the same slot instead toggles pipEnabled and shows
        // stopScreenShareLambda().
        if (state.localScreenTrack == null) {
            IconButton(
                onClick = onScreenShareClick, modifier = Modifier.padding(4.dp)
            ) {
                screenShareLambda()
            }
        } else {
            IconButton(
                onClick = { pipEnabled.value = !pipEnabled.value }, modifier = Modifier.padding(4.dp)
            ) {
                stopScreenShareLambda()
            }
        }
        Spacer(Modifier.weight(1f))

        // The record button and its trailing spacer appear only when state.isWidget is true.
        // Otherwise the row has one slot fewer, and the remaining gaps grow to fill the width.
        if (state.isWidget) {
            IconButton(
                onClick = onRecordClick, modifier = Modifier.padding(4.dp)
            ) {
                firstPainterLambda()
            }
            Spacer(Modifier.weight(1f))
        }
        // Toggles moreMenuOpen in place, and its content comes from emptyContentLambda().
        IconButton(
            onClick = {
                moreMenuOpen.value = !moreMenuOpen.value


            }, modifier = Modifier.padding(4.dp)
        ) {
            emptyContentLambda()
        }
        Spacer(Modifier.weight(1f))
        // Calls onHangUpClick and draws chatLambda() as its content.
        IconButton(
            onClick = onHangUpClick, modifier = Modifier.padding(4.dp)
        ) {
            chatLambda()
        }

        Spacer(Modifier.weight(1f))

        // Calls onFlipCameraClick and draws addToCallLambda() as its content.
        IconButton(
            onClick = onFlipCameraClick, modifier = Modifier.padding(4.dp)
        ) {
            addToCallLambda()
        }

        Spacer(Modifier.weight(1f))
        // This is the only button with a background: a red circle drawn inside the 4.dp padding,
        // because background comes after padding in the modifier chain. A click toggles
        // effectsPanelOpen.
        IconButton(
            onClick = { effectsPanelOpen.value = effectsPanelOpen.value.not() },

            modifier = Modifier
                .padding(4.dp)
                .background(
                    color = colorRed,
                    shape = CircleShape
                )
        ) {
            closeLambda()
        }

        Spacer(Modifier.weight(1f))

    }


}
