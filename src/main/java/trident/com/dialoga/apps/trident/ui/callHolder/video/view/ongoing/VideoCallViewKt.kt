/*
 * Draws an ongoing video call and routes every user action back to a view model. VideoCallScreen
 * collects the view model's flows as Compose state and packs them into one VideoCallViewState on
 * each recomposition. It passes that state and a set of callbacks to VideoCallView, which does no
 * call logic of its own. VideoCallView layers a gradient background, the remote grid, a draggable
 * local preview, a screen-share preview, a title pill, a hidden-participant strip, transcriptions,
 * the actions card and an on-hold overlay. It keeps UI-only flags in remembered state, such as
 * dialog visibility, the five-second auto-hide of the controls, and the preview's snap position.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.annotation.SuppressLint
import trident.com.dialoga.apps.trident.utils.AudioDevice
import android.content.Context
import android.content.Intent
import android.content.res.Configuration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dialoga.io.hallesKit.video.call.HallesMediaTrack

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallActivity
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState
import trident.com.dialoga.apps.trident.ui.theme.colorNavy
import trident.com.dialoga.apps.trident.ui.theme.colorSlate
import trident.com.dialoga.apps.trident.ui.theme.monoFontFamily
import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice

/**
 * Wires the view model to the stateless VideoCallView, so reads come from flows and writes go out
 * through method references.
 */
@Composable
fun VideoCallScreen(viewModel: VideoCallViewModel, languageSelectorView: @Composable () -> Unit, onDismiss: () -> Unit) {
    // Only used to start the add-participants activity from the actions card.
    val context: Context = LocalContext.current
    // Each collectAsState read makes this function recompose when that flow emits, which rebuilds
    // the whole state object below.
    val titleState: State<VideoCallTitleState> = viewModel.titleState.collectAsState()
    val localTrack: State<HallesMediaTrack?> = viewModel.localTrack.collectAsState()
    val localScreenTrack: State<HallesMediaTrack?> = viewModel.localScreenTrack.collectAsState()
    val remoteTracks = viewModel.remoteTracks.collectAsState()
    val hiddenTracks = viewModel.hiddenTracks.collectAsState()
    val isMicMuted: State<Boolean> = viewModel.isMicMuted.collectAsState()
    val isCameraActive: State<Boolean> = viewModel.isCameraActive.collectAsState()
    val audioOutput: State<AudioDevice> = viewModel.audioOutput.collectAsState()
    val conferenceState: State<VideoConferenceState> = viewModel.conferenceState.collectAsState()
    val audioDevices: State<List<AvailableAudioDevice>> = viewModel.audioDevices.collectAsState()
    val isUsingFrontCamera: State<Boolean> = viewModel.isUsingFrontCamera.collectAsState()
    val inviteLink: State<String> = viewModel.inviteLink.collectAsState()
    val subtitle: State<String> = viewModel.subtitle.collectAsState()
    val countries: State<List<CountryInfo>> = viewModel.countries.collectAsState()
    val startTime: State<Long?> = viewModel.startTime.collectAsState()
    val canTerminateParticipants: State<Boolean> = viewModel.canTerminateParticipants.collectAsState()
    val isWidget: State<Boolean> = viewModel.isWidget.collectAsState()
    val isOnHold: State<Boolean> = viewModel.isOnHold.collectAsState()
    val transcriptions = viewModel.transcriptions.collectAsState()
    val areUserActionsCollapsed: State<Boolean> = viewModel.areUserActionsCollapsed.collectAsState()
    val areUserActionsVisible: State<Boolean> = viewModel.areUserActionsVisible.collectAsState()

    // Runs when the state changes, not on every recomposition, so the screen is dismissed once.
    LaunchedEffect(conferenceState.value) {
        // Only ENDED dismisses the screen; every other conference state leaves it open.
        when (conferenceState.value) {
            VideoConferenceState.ENDED -> {
                onDismiss.invoke()
            }
            else -> { /*no-op*/ }
        }
    }

    // The state is built positionally, so the argument order must match the VideoCallViewState
    // constructor. The remote and hidden list sizes are passed next to the lists themselves.
    // Hanging up and going back both call the view model first and then dismiss, so the screen
    // closes without waiting for the ENDED state.
    VideoCallView(
        state = VideoCallViewState(
            titleState.value,
            localTrack.value,
            localScreenTrack.value,
            remoteTracks.value,
            hiddenTracks.value,
            isMicMuted.value,
            isCameraActive.value,
            audioOutput.value,
            remoteTracks.value.size,
            hiddenTracks.value.size,
            audioDevices.value,
            isUsingFrontCamera.value,
            inviteLink.value,
            subtitle.value,
            countries.value,
            startTime.value,
            canTerminateParticipants.value,
            isWidget.value,
            isOnHold.value,
            transcriptions.value,
            areUserActionsCollapsed.value,
            areUserActionsVisible.value
        ),
        languageSelectorView = languageSelectorView,
        onHangup = {
            viewModel.endConference()
            onDismiss.invoke()
        },
        onToggleMic = viewModel::toggleMute,
        onToggleCamera = viewModel::toggleVideo,
        onCameraSwitch = viewModel::switchCamera,
        onMinimize = onDismiss,
        onSelectedAudioDevice = viewModel::selectAudioDevice,
        onUrlTap = viewModel::copyInviteLink,
        onMezuTapped = {
            viewModel.navigateBack()
            onDismiss.invoke()
        },
        onAddMemberTapped = {
            context.startActivity(Intent(context, AddParticipantsToVideoCallActivity::class.java))
        },
        onWidgetTransfer = viewModel::invokeCallback,
        onUnhold = viewModel::leaveCall,
        onScreenShare = viewModel::startScreenSharing,
        onStopSharingScreen = viewModel::stopScreenSharing,
        onToggleUserActions = viewModel::togglePanel,
        onToggleUserActionsVisibility = viewModel::toggleOverlay,
        onHideUserActionsVisibility = viewModel::hideControls,
    )
}

/**
 * Renders the call from a snapshot state and reports actions through callbacks. Dialogs, control
 * visibility and the preview position live in local remembered state, so they survive
 * recomposition but reset when the view leaves composition.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
internal fun VideoCallView(
    state: VideoCallViewState,
    languageSelectorView: @Composable () -> Unit,
    onHangup: () -> Unit,
    onToggleMic: () -> Unit,
    onToggleCamera: () -> Unit,
    onCameraSwitch: () -> Unit,
    onMinimize: () -> Unit,
    onSelectedAudioDevice: (AvailableAudioDevice) -> Unit,
    onUrlTap: () -> Unit,
    onMezuTapped: () -> Unit,
    onAddMemberTapped: () -> Unit,
    onWidgetTransfer: () -> Unit,
    onUnhold: () -> Unit,
    onScreenShare: () -> Unit,
    onStopSharingScreen: () -> Unit,
    onToggleUserActions: () -> Unit,
    onToggleUserActionsVisibility: () -> Unit,
    onHideUserActionsVisibility: () -> Unit,
) {
    // The title is shown while the call is unknown or at most 20 seconds old
    val isWaitingForUsers: Boolean = state.connectionDate?.let {
        // Integer division truncates, so 20999 ms gives 20 seconds and still counts as waiting,
        // while 21000 ms gives 21 and does not.
        val passedSeconds: Long = (System.currentTimeMillis() - it) / 1000
        passedSeconds <= 20
    } ?: run { true }

    // Toggled only by the actions card; hiding the local preview here does not stop the camera.
    var localParticipantVideoVisible: Boolean by remember { mutableStateOf(true) }
    var audioOutputSelectorVisible: Boolean by remember { mutableStateOf(false) }
    var isInfoDialogVisible: Boolean by remember { mutableStateOf(false) }
    var isSipPhonesDialogVisible: Boolean by remember { mutableStateOf(false) }
    var isHangUpDialogVisible: Boolean by remember { mutableStateOf(false) }
    // The initial value is read only on first composition, and nothing below assigns it again. The
    // title pill therefore appears only if the call was at most 20 seconds old when this view
    // first composed.
    var isTitleVisibile: Boolean by remember { mutableStateOf(isWaitingForUsers) }
    var isScreenSharingConfirmationDialogVisible: Boolean by remember { mutableStateOf(false) }
    var areAudioActionsVisible: Boolean by remember { mutableStateOf(false) }
    // Seeded once from the state. After that this local copy drives the minimize button and the
    // actions card, and the view model is told about each change through callbacks.
    var areUserActionsVisible: Boolean by remember { mutableStateOf(state.areUserActionsVisible) }

    // The actions card is pushed down 120 dp while the panel is collapsed and 16 dp otherwise.
    val actionsOffset: Float by animateFloatAsState(targetValue = if (state.areUserActionsCollapsed) { 120f } else { 16f }, animationSpec = tween(500), label = "Action card offset")

    // Quadratic ease-out: at fraction 0.5 it returns 1 - 0.5 * 0.5 = 0.75, so most of the change
    // happens early.
    val easing: Easing = remember { Easing { fraction -> 1f - (1f - fraction) * (1f - fraction) } }
    val animationSpec: TweenSpec<Float> = tween(durationMillis = 1000, easing = easing)
    // Used as the title's alpha; it starts at 1, fully opaque.
    val animatable: Animatable<Float, AnimationVector1D> = remember { Animatable(1f) }
    // Pixel offsets applied to the local preview while it is dragged and after it snaps.
    var previewAlignmentX: Float by remember { mutableFloatStateOf(0f) }
    var previewAlignmentY: Float by remember { mutableFloatStateOf(0f) }
    // Container size in pixels, filled in by the root modifier's layout callback and used to clamp
    // and snap the drag.
    var videoWidth: Int by remember { mutableIntStateOf(0) }
    var videoHeight: Int by remember { mutableIntStateOf(0) }
    // Accumulated drag position; also overwritten with the preview's root position on each layout
    // pass.
    var offset: Offset by remember { mutableStateOf(Offset.Zero) }

    LaunchedEffect(key1 = isTitleVisibile, block = {
        if (isTitleVisibile) {
            // animateTo suspends until it finishes, so the title fades out over 1 s and then back
            // in over 1 s, blinking once.
            animatable.animateTo(0f, animationSpec)
            animatable.animateTo(1f, animationSpec)
        }
    })

    // Holds the pending auto-hide countdown so a new tap can cancel the old one; otherwise an
    // earlier timer could hide the controls just after the user showed them again.
    val hideActionsJob: MutableState<Job?> = remember { mutableStateOf(null) }

    val scope: CoroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so it runs once when the view enters composition and starts the first
    // five-second countdown.
    LaunchedEffect(key1 = Unit, block = {
        hideActionsJob.value?.cancel()
        hideActionsJob.value = scope.launch {
            delay(5000)
            // Re-checked after the delay because the user may already have hidden the controls by
            // tapping.
            if (areUserActionsVisible) {
                areUserActionsVisible = false
                onHideUserActionsVisibility.invoke()
            }
        }
    })

    // A tap anywhere on the background flips control visibility and restarts the countdown. The
    // layout callback records the container size that the drag clamp and snap depend on.
    val modifier: Modifier = Modifier
        .fillMaxSize()
        .clickable(
            onClick = {
                areUserActionsVisible = !areUserActionsVisible
                onToggleUserActionsVisibility.invoke()
                hideActionsJob.value?.cancel()
                hideActionsJob.value = scope.launch {
                    delay(5000)
                    if (areUserActionsVisible) {
                        areUserActionsVisible = false
                        onHideUserActionsVisibility.invoke()
                    }
                }
            }
        )
        .onGloballyPositioned {
            // These values stay 0 until the first layout, so a drag before then is clamped to
            // zero.
            videoWidth = it.size.width
            videoHeight = it.size.height
        }.background(
            brush = Brush.linearGradient(
                listOf(
                    colorNavy,
                    colorSlate,
                    colorNavy
                )
            )
        )

    Box(
        modifier
    ) {
        // Makes room for the visible part of the 160 dp actions card, which is its height minus
        // its downward offset: 40 dp when collapsed, 144 dp when expanded, and 0 when hidden. This
        // reads the state's visibility, not the local copy.
        val actionsBottomPadding: Float by animateFloatAsState(
            targetValue = if (!state.areUserActionsVisible) {
                0f
            } else {
                if (state.areUserActionsCollapsed) {
                    (160 - 120f)
                } else {
                    (160 - 16f)
                }
            },
            animationSpec = tween(500),
            label = "actions card bottom padding"
        )

        // Children are drawn in order, so later ones (preview, title, strips) sit on top of the
        // grid.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = actionsBottomPadding.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // Decorative icon centred behind the grid, visible when no video covers it.
            Image(
                painter = painterResource(id = R.drawable.ic_smile),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center).padding(16.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )

            // Keeps 40 dp clear at the top, and 40 dp at the bottom only while the
            // hidden-participant strip is shown.
            BoxWithConstraints(
                modifier = Modifier.padding(top = 40.dp, bottom = if (state.hiddenRemoteParticipantsCount > 0) 40.dp else 0.dp),
            ) {
                GridContent(callViewState = state)
                // Applies the same 20-second rule as the title, but it is re-evaluated only when
                // this box recomposes, since no timer drives it.
                val isSearchingForPeople: Boolean = state.connectionDate?.let {
                    (System.currentTimeMillis() - it) / 1000 <= 20
                } ?: true
                // The status text shows when nobody is on the grid or some participants are
                // hidden.
                if (state.remoteTracks.isEmpty() || state.hiddenRemoteParticipantsCount > 0) {
                    Text(
                        text = stringResource(
                            id = if (!isSearchingForPeople) {
                                R.string.video_call_status_no_one
                            } else {
                                R.string.video_call_status_searching_for_people
                            }
                        ),
                        modifier = Modifier.align(Alignment.Center),
                        style = TextStyle(
                            color = Color.Gray,
                            fontSize = 18.sp,
                            lineHeight = 22.sp,
                            fontFamily = monoFontFamily,
                            fontWeight = FontWeight(500),
                            letterSpacing = 1.sp
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Frame size reported by the renderer's callback; 0 until the first report.
            var previewWidth: Int by remember { mutableIntStateOf(0) }
            var previewHeight: Int by remember { mutableIntStateOf(0) }

            // Falls back to 16/9, about 1.78, until both dimensions are known. For example, a 1280
            // x 720 report gives 1.78 and the preview becomes 120 dp wide and about 213 dp tall.
            val ratio: Float = if (previewWidth > 0 && previewHeight > 0) {
                previewWidth.toFloat() / previewHeight.toFloat()
            } else {
                16f / 9f
            }

            // With no remote participants, the local video fills the screen instead of floating.
            val isFullScreen: Boolean = state.remoteParticipantsCount == 0

            // Starts bottom-end and is replaced with a BiasAlignment at the end of each drag.
            var alignment: Alignment by remember { mutableStateOf(Alignment.BottomEnd) }
            val modifierToApply: Modifier = if (isFullScreen) {
                Modifier.fillMaxSize()
            } else {
                Modifier
                    .align(alignment)
                    .size(width = 120.dp, height = (ratio * 120).dp)
            }

            // Animates the switch between full screen and the 120 dp floating size over 300 ms.
            val animatedModifier: Modifier = modifierToApply.animateContentSize(animationSpec = tween(300))

            if (localParticipantVideoVisible) {
                // When there is no local track, nothing is drawn in this slot.
                state.localTrack?.let { track ->
                    val localParticipant = LocalVideoViewState(
                        track.participant.username ?: "",
                        track.participant.color ?: "",
                        track.participant.tintColor,
                        state.isUsingFrontCamera
                    )

                    // Draggable local preview; on release it snaps to a new alignment inside the container
                    FloatingVideoRenderer(
                        track.stream,
                        localParticipant,
                        animatedModifier
                            .offset { IntOffset(previewAlignmentX.roundToInt(), previewAlignmentY.roundToInt()) }
                            .clip(RoundedCornerShape(4.dp))
                            .padding(10.dp)
                            .pointerInput(Unit) {
                                coroutineScope {
                                    // onDragStart zeroes the accumulator. Each move adds
                                    // dragAmount and clamps it to half the container, so with a
                                    // 1080 px width x stays within ±540. It then stores the
                                    // negated values as the preview's pixel offset. onDragEnd
                                    // turns the result into a fixed offset and an alignment.
                                    detectDragGestures(
                                        onDrag = { change, dragAmount ->
                                            change.consume()
                                            val newOffset: Offset = offset + dragAmount

                                            val newX: Float =
                                                newOffset.x.coerceIn(-videoWidth / 2f, videoWidth / 2f)
                                            val newY: Float =
                                                newOffset.y.coerceIn(-videoHeight / 2f, videoHeight / 2f)

                                            offset = Offset(newX, newY)

                                            previewAlignmentX = newX * -1
                                            previewAlignmentY = newY * -1
                                        },

                                        onDragStart = {
                                            offset = Offset.Zero
                                        },

                                        onDragEnd = {
                                            previewAlignmentX = (videoWidth / 2f / 10f) * run {
                                                // With a 1080 px wide container the snap distance is
                                                // 1080 / 2 / 10 = 54 px, giving an X bias of ±0.1.
                                                // The drag clamp keeps previewAlignmentX within
                                                // ±540, so the ratio stays within ±1. Its sign
                                                // picks the side.
                                                if ((previewAlignmentX / (videoWidth / 2f)) < 0) {
                                                    -1
                                                } else {
                                                    // A ratio of exactly 0 takes this branch, so an
                                                    // unmoved preview snaps to the positive side.
                                                    1
                                                }
                                            }
                                            previewAlignmentY = (videoHeight / 2f / 10f) * run {
                                                // Same rule vertically: with a 1920 px tall
                                                // container the snap distance is 1920 / 2 / 10 = 96
                                                // px, a Y bias of ±0.1.
                                                if ((previewAlignmentY / (videoHeight / 2f)) < 0) {
                                                    -1
                                                } else {
                                                    1
                                                }
                                            }

                                            offset = Offset(
                                                previewAlignmentX,
                                                previewAlignmentY
                                            )
                                            alignment = BiasAlignment(
                                                previewAlignmentX / (videoWidth / 2f),
                                                previewAlignmentY / (videoHeight / 2f)
                                            )
                                        },
                                    )
                                }
                            }.onGloballyPositioned {
                                // Runs after every layout, so between drags the accumulator holds
                                // the preview's on-screen position until onDragStart clears it.
                                offset = it.positionInRoot()
                            },
                        isFullScreen
                    ) { width: Int, height: Int ->
                        previewWidth = width
                        // Writing these triggers recomposition, which recomputes the ratio and the
                        // preview height.
                        previewHeight = height
                    }
                }
            }

            // Screen size in dp, used only to shape the screen-share preview.
            val configuration: Configuration = LocalConfiguration.current

            val screenWidth = configuration.screenWidthDp
            val screenHeight = configuration.screenHeightDp
            // For a 360 x 800 dp screen this is about 2.22, so the preview is 140 dp wide and
            // about 311 dp tall.
            val aspectRatio = screenHeight / screenWidth.toFloat()

            val previewModifier: Modifier = Modifier
                .align(Alignment.Center)
                .size(width = 140.dp, height = (140 * aspectRatio).dp)

            // Shown only while sharing; its two callbacks open and close the stop-sharing
            // confirmation.
            state.localScreenTrack?.let {
                ScreenSharingVideoRenderer(
                    it.stream,
                    previewModifier,
                    { isScreenSharingConfirmationDialogVisible = true },
                    { isScreenSharingConfirmationDialogVisible = false }
                )
            }

            // Minimize button, tied to the local visibility flag so it hides with the actions
            // card.
            AnimatedVisibility(
                visible = areUserActionsVisible,
                modifier = Modifier.align(Alignment.TopEnd),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // 80 dp grey square pinned to the top-end corner behind the icon.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .align(Alignment.TopEnd)
                        .background(Color.Gray)
                ) {
                    Image(
                        modifier = Modifier
                            .size(55.dp)
                            .align(Alignment.Center)
                            .padding(top = 5.dp, start = 5.dp, end = 5.dp, bottom = 5.dp)
                            .clickable { onMinimize() },
                        painter = painterResource(id = R.drawable.ic_minimize),
                        contentDescription = "minimize",
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
            }

            // Its alpha follows the animatable, so the blink from the effect above shows here.
            if (isTitleVisibile) {
                PillShapeBackgroundTitle(
                    state.title.getText(),
                    state.connectionDate,
                    Modifier
                        .graphicsLayer(alpha = animatable.value)
                        .align(Alignment.TopCenter)
                        .padding(top = 10.dp)
                )
            }

            // The strip is built only while some participants are hidden, which is also when the
            // grid keeps 40 dp of bottom padding.
            if (state.hiddenRemoteParticipantsCount > 0) {
                LazyColumn(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(1f),
                ) {
                    // Keying rows by track id keeps each row's renderer attached when the list
                    // changes order.
                    itemsIndexed(
                        items = state.hiddenTracks,
                        key = { _: Int, item: HallesMediaTrack -> item.id }
                    ) { _: Int, item: HallesMediaTrack ->
                        RemoteVideoView(track = item, canBeClosed = state.canTerminateParticipants)
                    }
                }
            }

            // Shows transcriptions while the audio actions flag is on; the flag is flipped only
            // from the actions card.
            AnimatedVisibility(
                visible = areAudioActionsVisible,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                TranscriptionsColumn(
                    callViewState = state,
                    onTerminateCall = languageSelectorView
                )
            }
        }

        // The 160 dp card sits at the bottom and is shifted down by actionsOffset. When collapsed,
        // 120 dp is pushed off and 40 dp stays visible.
        AnimatedVisibility(
            visible = areUserActionsVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(160.dp)
                .offset(y = actionsOffset.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Callbacks that open dialogs or toggle local panels only flip flags here; the rest go
            // straight to the caller. Stopping screen sharing first asks for confirmation.
            VideoCallActionsView(
                state = state,
                isLocalParticipantVideoVisible = localParticipantVideoVisible,
                areAudioActionsVisible = areAudioActionsVisible,
                onToggleActions = onToggleUserActions,
                onToggleMic = onToggleMic,
                onToggleCamera = onToggleCamera,
                onCameraSwitch = onCameraSwitch,
                onToggleLocalVideo = { localParticipantVideoVisible = !localParticipantVideoVisible },
                onAudioOutputTap = { audioOutputSelectorVisible = true },
                onScreenShare = onScreenShare,
                onStopScreenShare = { isScreenSharingConfirmationDialogVisible = true },
                onWidgetTransfer = onWidgetTransfer,
                onMezuTapped = onMezuTapped,
                onAddMemberTapped = onAddMemberTapped,
                onInfoTap = { isInfoDialogVisible = true },
                onToggleAudioActions = { areAudioActionsVisible = !areAudioActionsVisible },
                onHangupTap = { isHangUpDialogVisible = true }
            )
        }

        // Drawn last in the outer box, so it covers the video and the controls while the call is
        // on hold.
        if (state.isOnHold) {
            OnHoldOverlay(onUnhold)
        }
    }

    // Each dialog is driven by its own local flag and closes by resetting that flag.
    if (audioOutputSelectorVisible) {
        AudioOutputSelectorView(
            AudioOutputSelectorViewState(state.audioDevices),
            { device ->
                audioOutputSelectorVisible = false
                // The selector closes before the chosen device is forwarded.
                onSelectedAudioDevice.invoke(device)
            },
            { audioOutputSelectorVisible = false }
        )
    }

    if (isHangUpDialogVisible) {
        HangUpVideoCallConfirmationDialog(
            {
                // The callback runs before the flag is cleared. In VideoCallScreen it ends the
                // conference and dismisses the screen.
                onHangup.invoke()
                isHangUpDialogVisible = false
            },
            {
                isHangUpDialogVisible = false
            }
        )
    }

    if (isInfoDialogVisible) {
        // The info dialog's middle callback opens the SIP phones dialog without closing the info
        // dialog, so both can be open at once.
        VideoCallInfoDialog(
            VideoCallInfoDialogState(
                state.title.getText(),
                state.roomUrl,
                state.connectionDate,
                state.callCode,
            ),
            onUrlTap,
            {
                isSipPhonesDialogVisible = true
            },
            {
                isInfoDialogVisible = false
            }
        )
    }

    if (isSipPhonesDialogVisible) {
        // Built from the countries list in the state; dismissing it clears only its own flag.
        InternationalSipPhonesDialog(
            InternationalSipPhonesDialogState(state.countries),
            {
                isSipPhonesDialogVisible = false
            }
        )
    }

    // Reached both from the screen-share preview and from the stop button on the actions card.
    if (isScreenSharingConfirmationDialogVisible) {
        StopScreenSharingConfirmationDialog(
            {
                isScreenSharingConfirmationDialogVisible = false
                // The dialog is hidden first, and then sharing is stopped through the caller.
                onStopSharingScreen.invoke()
            },
            {
                isScreenSharingConfirmationDialogVisible = false
            }
        )
    }
}
