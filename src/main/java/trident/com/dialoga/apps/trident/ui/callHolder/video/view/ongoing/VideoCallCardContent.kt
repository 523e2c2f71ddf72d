/*
 * Draws the dark rounded card of an ongoing call. The body is picked from state.isVideoCall and
 * state.callState, and then a control menu is composed in the same Box after it, so the menu sits
 * on top. The visibility flags are MutableState objects owned by the caller and handed down to
 * InCallMenu and to the delayed hide, so writes on either side are seen by both. Callbacks pass
 * through unchanged, except screen share, which is wrapped in a lambda; speaker, expand and
 * onCallStarted are empty lambdas.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import trident.com.dialoga.apps.trident.ui.theme.colorNearBlack

/**
 * Declared on AnimatedVisibilityScope, so callers must invoke it from inside an AnimatedVisibility
 * content lambda.
 */
@Composable
internal fun AnimatedVisibilityScope.VideoCallCardContent(
    state: VideoCallViewState,
    showActions: MutableState<Boolean>,
    showControls: MutableState<Boolean>,
    showPip: MutableState<Boolean>,
    showMuteState: MutableState<Boolean>,
    showCameraState: MutableState<Boolean>,
    onMute: () -> Unit,
    onVideoToggle: () -> Unit,
    onFlipCamera: () -> Unit,
    showParticipants: MutableState<Boolean>,
    onHangUp: () -> Unit,
    onShare: () -> Unit,
    onSwitchCamera: () -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit
) {
    // The inner Box repeats this near-black as its background, so the area behind the body matches
    // the card container.
    val cardColors = CardDefaults.cardColors(
        containerColor = colorNearBlack
    )

    // A 1 dp elevation gives a minimal shadow under the 16 dp rounded shape.
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = 1.dp
    )

    Card(
        shape = RoundedCornerShape(16.dp),
        colors = cardColors,
        elevation = cardElevation
    ) {
        // Main content container
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorNearBlack)
        ) {
            // Conditional rendering for each call type.
            when {
                // Only video calls get a state-specific body; any other call draws
                // VoiceCallComponent whatever callState is.
                state.isVideoCall -> {
                    // States not listed fall to the empty else branch, which leaves the body blank
                    // while the menu below may still be drawn.
                    when (state.callState) {
                        // A null message becomes an empty string, so the error view always
                        // receives text; retry goes to the caller's onRetry.
                        VideoCallViewStateType.Failed -> {
                            ErrorVideoCallComponent(
                                errorMessage = state.message ?: "",
                                onRetryConnection = onRetry
                            )
                        }
                        VideoCallViewStateType.Calling -> {
                            // Calling also offers retry, wired to the same onRetry as the failure
                            // case.
                            CallingScreenVideoCallComponent(
                                message = state.message ?: "",
                                onRetry = onRetry
                            )
                        }
                        // These three states share the two-participant layout, so the video views
                        // stay on screen while the connection changes.
                        VideoCallViewStateType.Connecting,
                        VideoCallViewStateType.Reconnecting,
                        VideoCallViewStateType.Disconnected -> {
                            // Remote video is always passed as unmuted, local mute comes from
                            // state.isMuted and the front-camera-off flag from state.isVideoOff.
                            TwoParticipantsVideoCallComponent(
                                localVideoFrame = state.localVideoFrame,
                                remoteVideoTracks = state.videoTracks,
                                showMuteState = showMuteState,
                                showCameraState = showCameraState,
                                isLocalVideoMuted = state.isMuted,
                                isRemoteVideoMuted = false,
                                localVideoOffScreenOnFront = state.isVideoOff,
                                participantInitials = state.participantInitials,
                                participantInitialsColor = state.participantInitialsColor,
                                participantName = state.participantName,
                                recipientInitials = state.recipientInitials,
                                recipientInitialsColor = state.recipientInitialsColor,
                                onCallStarted = {},
                                onSwitchCamera = onSwitchCamera
                            )
                        }
                        else -> {}
                    }
                }
                else -> VoiceCallComponent()
            }

            // In-call menu
            // Determine if we're in a video or audio call
            val currentlyVideoCall = state.isVideoCall
            // Calling hides the menu for both call kinds, Connecting shows it only for audio
            // calls, and every other state shows it. Example: a video call in Connecting gives
            // !true = false, so no menu; an audio call in Connecting gives true.
            val showMenu = when (state.callState) {
                VideoCallViewStateType.Calling -> false
                VideoCallViewStateType.Connecting 
                    -> !currentlyVideoCall // For audio call, only show controls when not connecting
                else -> true
            }
            
            // For video calls, overlay the in-call menu
            if (showMenu) {
                // Video calls overlay InCallMenu in a full-size Box composed after the body, so it
                // draws on top; audio calls get AudioInCallMenu instead.
                if (currentlyVideoCall) {
                    // Wrapper box for the in-call menu
                    Box(modifier = Modifier.fillMaxSize()) {
                        // In-call menu
                        InCallMenu(
                            isMuted = state.isMuted,
                            isVideoOff = state.isVideoOff,
                            participants = state.participants,
                            showControls = showControls,
                            showActions = showActions,
                            showParticipants = showParticipants,
                            onScreenShareClick = { onShare() },
                            onMicrophoneClick = onMute,
                            onCameraClick = onVideoToggle,
                            onFlipCamera = onFlipCamera,
                            onHangUpClick = onHangUp
                        )
                        
                        // Hide the actions after a delay while participants are shown
                        if (showParticipants.value) {
                            // With a Unit key, the effect starts once when showParticipants
                            // becomes true. It is cancelled if the flag turns false or the menu
                            // leaves composition before 5 s, and in that case showActions is left
                            // as it was.
                            LaunchedEffect(Unit) {
                                // After the delay, showActions becomes false on the caller-owned
                                // state; the hide callback is empty, so nothing else happens.
                                hideActionsAfterDelay(
                                    actionsVisible = showActions,
                                    onHideActions = { }
                                )
                            }
                        }
                    }
                } else {
                    // For audio calls, use the audio call menu
                    AudioInCallMenu(
                        participantName = state.participantName,
                        participantInitials = state.participantInitials,
                        participantInitialsColor = state.participantInitialsColor,
                        isMuted = state.isMuted,
                        callState = state.callState,
                        formattedDuration = state.callState.toString(),
                        onSpeakerClick = { },
                        onMuteClick = onMute,
                        onEndCallClick = onHangUp,
                        onVideoClick = onVideoToggle,
                        onExpandClick = { }
                    )
                }
            }
        }
    }
}
