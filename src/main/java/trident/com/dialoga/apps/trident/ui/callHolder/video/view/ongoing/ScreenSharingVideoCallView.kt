/*
 * Draws an ongoing video call screen: remote video tiles in a grid, a title pill that fades out,
 * an action card that hides itself, a hang-up confirmation and a hold overlay. The first overload
 * collects the view model's StateFlows into a ScreenSharingVideoCallViewState and maps each UI
 * callback to a view model method. The second overload draws only from that state and reports user
 * input through its callbacks. It also keeps its own UI state, such as the dialog flag, pill
 * visibility and a local copy of the action card's visibility, and it changes that copy together
 * with the view model's controls flag.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBackIos
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.VideoTranscriptionsView
import trident.com.dialoga.apps.trident.ui.theme.colorNavy
import trident.com.dialoga.apps.trident.ui.theme.colorNearBlack
import trident.com.dialoga.apps.trident.ui.theme.colorRed
import trident.com.dialoga.apps.trident.ui.theme.colorSlate

/**
 * Entry point that wires a ScreenSharingVideoCallViewModel to the stateless overload below, so
 * that overload can be previewed or tested with a plain state object.
 */
@Composable
fun ScreenSharingVideoCallView(
    viewModel: ScreenSharingVideoCallViewModel,
    languageSelectorView: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    // collectAsState without an initial value takes each StateFlow's current value, and every
    // later emission recomposes this function with a rebuilt view state.
    val title by viewModel.getTitleStateFlow().collectAsState()
    val remoteTracks by viewModel.getTracksFlow().collectAsState()
    val isMicMuted by viewModel.getIsMutedFlow().collectAsState()
    val isCameraActive by viewModel.getCameraEnabledFlow().collectAsState()
    val audioOutput by viewModel.getAudioOutputFlow().collectAsState()
    val remoteParticipantsCount by viewModel.getParticipantCountFlow().collectAsState()
    val audioDevices by viewModel.getAudioDevicesFlow().collectAsState()
    val roomUrl by viewModel.getSearchQueryFlow().collectAsState()
    val callCode by viewModel.getSubtitleFlow().collectAsState()
    val countries by viewModel.getCountriesFlow().collectAsState()
    val connectionDate by viewModel.getStartTimeFlow().collectAsState()
    val conferenceState by viewModel.getConferenceStateFlow().collectAsState()
    val isOnHold by viewModel.getIsSpeakingFlow().collectAsState()
    val transcriptions by viewModel.getTranscriptionsFlow().collectAsState()
    val areUserActionsCollapsed by viewModel.getRecordingFlow().collectAsState()
    val areUserActionsVisible by viewModel.getControlsVisibleFlow().collectAsState()

    // This runs when the collected state changes, so onDismiss runs once when the state becomes
    // ENDED.
    LaunchedEffect(conferenceState) {
        if (conferenceState == VideoConferenceState.ENDED) onDismiss()
    }

    // Only the incoming side shares here, so the local camera is never switched and no participant
    // can be removed.
    val viewState = ScreenSharingVideoCallViewState(
        title,
        remoteTracks,
        isMicMuted,
        isCameraActive,
        audioOutput,
        remoteParticipantsCount,
        audioDevices,
        true,
        roomUrl,
        callCode,
        countries,
        connectionDate,
        false,
        viewModel.isWidgetSource(),
        isOnHold,
        transcriptions,
        areUserActionsCollapsed,
        areUserActionsVisible
    )
    // Hang-up leaves the conference before dismissing, while minimize only dismisses, so the call
    // keeps running when the screen is minimized.
    ScreenSharingVideoCallView(
        state = viewState,
        languageSelectorView = languageSelectorView,
        onHangup = {
            viewModel.leaveConference()
            onDismiss()
        },
        onUnhold = viewModel::stopScreenSharing,
        onMinimize = onDismiss,
        onToggleUserActions = viewModel::toggleRecording,
        onToggleUserActionsVisibility = viewModel::toggleControlsVisible,
        onHideUserActionsVisibility = viewModel::hideControls
    )
}

/**
 * Renders one call state and owns only transient UI state, which is remembered across
 * recompositions but not stored in the view model.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ScreenSharingVideoCallView(
    state: ScreenSharingVideoCallViewState,
    languageSelectorView: @Composable () -> Unit,
    onHangup: () -> Unit,
    onMinimize: () -> Unit,
    onUnhold: () -> Unit,
    onToggleUserActions: () -> Unit,
    onToggleUserActionsVisibility: () -> Unit,
    onHideUserActionsVisibility: () -> Unit
) {
    // The title pill starts visible only for calls connected within the last 20 seconds
    val isRecentConvo = state.connectionDate == null ||
        (System.currentTimeMillis() - state.connectionDate) / 1000 <= 20
    // Set by the red close button and cleared by either dialog callback, so the dialog shows only
    // between those events.
    var isConfirmationDialogOpen by remember { mutableStateOf(false) }
    // remember evaluates isRecentConvo once, on first composition. A call that was 25 s old when
    // the screen opened (25 > 20) never shows the pill, even if later state changes.
    var visibilityState by remember { mutableStateOf(isRecentConvo) }
    val languageSelectorVisibility by remember { mutableStateOf(false) }
    // Seeded once from state and then flipped locally. The matching callback is invoked each time,
    // so the view model's flag and this copy change together.
    var actionsVisibility by remember { mutableStateOf(state.areUserActionsVisible) }
    // Collapsed pushes the 100dp card 80dp down, so only its top 20dp, where the 20dp chevron
    // button sits, stays above the bottom edge. Expanded leaves 84dp showing. The move animates
    // over 500 ms.
    val actionsCardOffsetY by animateFloatAsState(
        targetValue = if (state.areUserActionsCollapsed) 80.0f else 16.0f,
        label = "Action card offset",
        animationSpec = tween(500)
    )
    // Linear easing: the output fraction equals the input, so opacity drops at a constant rate.
    val easing = remember { Easing { fraction -> fraction } }
    // One second long with no start delay. The 10 s wait comes from the effect below.
    val fadeOutAnimationSpec = tween<Float>(1000, 0, easing)
    // Remembered so the fade progress survives recomposition. It starts fully opaque.
    val alpha = remember { Animatable(1.0f) }
    var containerWidth by remember { mutableIntStateOf(0) }
    var containerHeight by remember { mutableIntStateOf(0) }

    // Keyed on visibilityState. When it is true, the pill stays for 10 s, fades over 1 s and is
    // then removed, about 11 s in total. Setting it to false relaunches the effect, which then
    // does nothing.
    LaunchedEffect(visibilityState) {
        if (visibilityState) {
            delay(10_000)
            alpha.animateTo(0.0f, fadeOutAnimationSpec) {
                // The block runs on every animation frame, so this check fires only on the final
                // frame, when alpha reaches exactly 0.
                if (value == 0.0f) visibilityState = false
            }
        }
    }
    // Held in state so a later tap can cancel a pending hide before scheduling a new one, which
    // keeps at most one hide pending from taps.
    var hideActionsJob: Job? by remember { mutableStateOf(null) }
    val coroutineScope = rememberCoroutineScope()
    // Runs once per entry into composition and schedules the first auto-hide. The job is launched
    // in the remembered scope, so it keeps running after this effect block returns.
    LaunchedEffect(Unit) {
        hideActionsJob?.cancel()
        hideActionsJob = coroutineScope.launch {
            delay(5_000)
            actionsVisibility = false
            // Reports the hide so the view model's controls flag matches the local flag.
            onHideUserActionsVisibility()
        }
    }
    val actionBarHeight = 100.dp

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                // The view model is told first, then the local copy flips. Both must move
                // together, or the padding (driven by state) and the card (driven locally)
                // disagree.
                onToggleUserActionsVisibility()
                actionsVisibility = !actionsVisibility
                // Only showing restarts the timer. For example, a tap at t=0 shows the card and it
                // hides at t=5 s, and another tap at t=3 s would cancel that job and hide at t=8
                // s.
                if (actionsVisibility) {
                    hideActionsJob?.cancel()
                    hideActionsJob = coroutineScope.launch {
                        delay(5_000)
                        actionsVisibility = false
                        onHideUserActionsVisibility()
                    }
                }
            }
            .onGloballyPositioned { coordinates ->
                containerWidth = coordinates.size.width
                containerHeight = coordinates.size.height
            }
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorNavy,
                        colorSlate,
                        colorNavy
                    )
                )
            )
    ) {
        // Shrinks the video area by the part of the card above the bottom edge: 100-16 = 84dp when
        // expanded, 100-80 = 20dp when collapsed, and 0 when state reports the controls hidden. It
        // animates in step with the card offset.
        val bottomPadding by animateFloatAsState(
            targetValue = if (!state.areUserActionsVisible) 0.dp.value
            else if (state.areUserActionsCollapsed) actionBarHeight.value - 80.0f
            else actionBarHeight.value - 16.0f,
            label = "actions card bottom padding",
            animationSpec = tween(500)
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = bottomPadding.dp)
        ) {
            // Placed in the padded inner box, so the logo rides above the action card instead of
            // under it.
            Image(
                painter = painterResource(R.drawable.ic_icon_only),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(16.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
            // Provides maxWidth and maxHeight, which size each tile so the chosen grid fills the
            // space.
            BoxWithConstraints(modifier = Modifier) {
                val orientation = LocalConfiguration.current.orientation
                val gridRows: Int
                val gridColumns: Int
                val count = state.remoteParticipantsCount
                // Grid shape depends on the participant count and the screen orientation
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Portrait spreads a few tiles across columns: 2 gives 2×1 and 3 gives 3×1.
                    // Landscape stacks them instead, giving 1×2 and 1×3. Four is 2×2 in both, and
                    // more than four uses six slots. With 7 participants, the 7th tile falls in a
                    // third row and is reached by scrolling the grid.
                    when (count) {
                        0, 1 -> {
                            gridRows = 1
                            gridColumns = 1
                        }
                        2 -> {
                            gridColumns = 2
                            gridRows = 1
                        }
                        3 -> {
                            gridColumns = 3
                            gridRows = 1
                        }
                        4 -> {
                            gridColumns = 2
                            gridRows = 2
                        }
                        else -> {
                            gridColumns = 3
                            gridRows = 2
                        }
                    }
                } else {
                    when (count) {
                        0, 1 -> {
                            gridRows = 1
                            gridColumns = 1
                        }
                        2 -> {
                            gridColumns = 1
                            gridRows = 2
                        }
                        3 -> {
                            gridColumns = 1
                            gridRows = 3
                        }
                        4 -> {
                            gridColumns = 2
                            gridRows = 2
                        }
                        else -> {
                            gridColumns = 2
                            gridRows = 3
                        }
                    }
                }
                // Dividing the raw dp values gives the tile size. For example, 400dp wide with 2
                // columns gives 200dp tiles, and 600dp tall with 3 rows gives 200dp-high tiles.
                val itemWidth = this@BoxWithConstraints.maxWidth.value / gridColumns
                val itemHeight = this@BoxWithConstraints.maxHeight.value / gridRows
                LazyVerticalGrid(
                    columns = GridCells.Fixed(gridColumns),
                    modifier = Modifier
                        .fillMaxSize()
                        .animateContentSize(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Indexes 0 until count into remoteTracks, so the track list must hold at
                    // least remoteParticipantsCount entries.
                    items(count) { index ->
                        Box(
                            modifier = Modifier
                                .width((itemWidth - 0).dp)
                                .height((itemHeight - 0).dp)
                                .padding(0.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            ScreenSharingRemoteVideoView(
                                track = state.remoteTracks[index],
                                canBeClosed = state.canTerminateParticipants
                            )
                        }
                    }
                }
            }

            // The top-left minimize chevron appears and fades with the action card, since both
            // read actionsVisibility.
            AnimatedVisibility(
                visible = actionsVisibility,
                modifier = Modifier.align(Alignment.TopStart),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                IconButton(
                    onClick = onMinimize,
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_down_grey),
                            contentDescription = "Maximize"
                        )
                    }
                )
            }
            // The pill leaves composition once the fade ends. Until then, alpha scales its opacity
            // through the graphics layer.
            if (visibilityState) {
                PillShapeBackgroundTitle(
                    title = state.title.getText(),
                    startTime = state.connectionDate,
                    modifier = Modifier
                        .graphicsLayer(alpha = alpha.value)
                        .align(Alignment.TopCenter)
                        .padding(top = 10.dp)
                )
            }
            AnimatedVisibility(
                visible = languageSelectorVisibility,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                ) {
                    VideoTranscriptionsView(
                        languageSelectorView = languageSelectorView,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp),
                        transcriptions = state.transcriptions
                    )
                }
            }
        }
        // Placed in the outer box, so the inner box's bottom padding never moves the card. It
        // keeps a fixed 100dp height and only its offset animates.
        AnimatedVisibility(
            visible = actionsVisibility,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(actionBarHeight)
                .offset(y = actionsCardOffsetY.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Card(
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = colorNearBlack),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)

            ) {
                // Toggles collapse through the caller. The offset and padding then animate from
                // the new state value.
                IconButton(
                    onClick = onToggleUserActions,
                    modifier = Modifier
                        .padding(2.dp)
                        .height(20.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    // Swaps between the two chevrons with a fade whenever the collapsed flag
                    // changes.
                    Crossfade(
                        targetState = state.areUserActionsCollapsed,
                        label = "user actions chevron animation"
                    ) {
                        Icon(
                            imageVector = if (it) Icons.AutoMirrored.Filled.ArrowBackIos else Icons.AutoMirrored.Filled.ArrowForwardIos,
                            contentDescription = "Hide local view",
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .width(100.dp)
                                .height(20.dp)
                                .graphicsLayer {
                                    // In left-to-right layouts, a 90° turn makes the back chevron
                                    // point up when collapsed and the forward chevron point down
                                    // when expanded.
                                    rotationZ = 90f
                                },
                            tint = Color.White
                        )
                    }
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    Spacer(Modifier.weight(1.0f))
                    // The spacer with weight 1 pushes this button to the right end of the row.
                    // Tapping it only opens the confirmation dialog and never hangs up directly.
                    IconButton(
                        onClick = {
                            isConfirmationDialogOpen = true
                        },
                        modifier = Modifier
                            .padding(4.dp)
                            .background(colorRed, CircleShape),
                        content = {
                            Icon(
                                imageVector = Icons.Rounded.Close,
                                contentDescription = "Hide local view",
                                tint = Color.White
                            )
                        }
                    )
                }
            }
        }
        // Drawn last inside the outer box, so the overlay sits above the grid and the action card.
        if (state.isOnHold) {
            OnHoldOverlay(onUnhold)
        }
    }
    if (isConfirmationDialogOpen) {
        // The first lambda hangs up and then closes the dialog. The second only closes it, leaving
        // the call running.
        HangUpVideoCallConfirmationDialog(
            {
                onHangup()
                isConfirmationDialogOpen = false
            },
            { isConfirmationDialogOpen = false }
        )
    }
}
