/*
 * Shows a call's transcription as a full-screen dialog, with an optional recording player on top
 * and a scrolling list of messages below. The dialog entry point reads the transcription state and
 * selected index from its view model. It passes them to the list view, along with divider state
 * that the player's callbacks change. The list view scrolls to the selected item, fades its
 * highlight, and draws two green dividers around the item that matches the chosen point of the
 * recording.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.TridentDialog
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.ComposeAudioSnackBarView

/**
 * A highlightIndex below zero skips the initial scroll and fade, and the divider pair is drawn
 * only while showDivider is true.
 */
@Composable
fun CallLogTranscriptionView(
    transcriptions: List<TranscriptionDataModel>,
    highlightIndex: Int,
    showDivider: Boolean,
    dividerStartIndex: Int,
    dividerEndIndex: Int,
    recodingContent: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    val scrollState = rememberLazyListState()
    val defaultColor = Color.Unspecified
    // The highlighted item starts with this color and fades to the default one
    val blendColor = remember { Animatable(Color.LightGray) }
    // Keyed on Unit, so this runs once per entry into composition, and a later change of
    // highlightIndex neither scrolls nor restarts the fade. The fade begins only after the scroll
    // returns, waits 300 ms, then lasts 1000 ms.
    LaunchedEffect(Unit) {
        if (highlightIndex >= 0) {
            scrollState.scrollToItem(highlightIndex)
            blendColor.animateTo(
                targetValue = defaultColor,
                animationSpec = tween(
                    durationMillis = 1000,
                    delayMillis = 300
                )
            )
        }
    }

    // This reruns whenever the start index changes and keeps one item above the divider in view. A
    // start of 3 scrolls to item 1, so item 2, under the divider, is the second row. Starts of 0
    // or 1 do not scroll.
    LaunchedEffect(dividerStartIndex) {
        if (dividerStartIndex > 1) {
            scrollState.scrollToItem(dividerStartIndex - 2)
        }
    }

    TridentDialog(
        title = stringResource(R.string.call_log_transcription_page_title),
        modifier = Modifier.fillMaxSize(),
        onDismiss = onDismiss
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            recodingContent()
            LazyColumn(
                state = scrollState
            ) {
                itemsIndexed(transcriptions) { index, transcriptionDataModel ->
                    val color = if (index == highlightIndex) {
                        blendColor.value
                    } else {
                        Color.Unspecified
                    }
                    // The start divider sits inside the slot of the item before dividerStartIndex,
                    // above its message, so a start of 3 puts it above item 2.
                    if (index == (dividerStartIndex - 1) && showDivider) {
                        TranscriptionDivider()
                    }
                    transcriptionDataModel.run {
                        val translation = originalText
                        // A null or blank originalText picks the plain message, and otherwise the
                        // translated form shows both texts. In both cases isLocal picks the local
                        // or remote look.
                        if (translation.isNullOrBlank()) {
                            if (transcriptionDataModel.isLocal) {
                                LocalTextMessage(text, time, color)
                            } else {
                                RemoteTextMessage(text, time, color)
                            }
                        } else {
                            if (transcriptionDataModel.isLocal) {
                                LocalTranslationTextMessage(
                                    text = text,
                                    originalText = translation,
                                    time = time,
                                    backgroundColor = color
                                )
                            } else {
                                RemoteTranslationTextMessage(
                                    text = text,
                                    originalText = translation,
                                    time = time,
                                    color = color
                                )
                            }
                        }
                    }
                    // The end divider is drawn below the message in that slot, so an end of 2
                    // closes item 2. The initial end equals the unfiltered state size, which is
                    // past every list index, so it stays hidden until a range arrives.
                    if (index == dividerEndIndex && showDivider) {
                        TranscriptionDivider()
                    }
                }
            }
        }
    }
}

/**
 * Draws the green rule used at both ends of the bracket.
 */
@Composable
fun TranscriptionDivider() {
    HorizontalDivider(
        color = Color(android.graphics.Color.parseColor("#00be3e"))
    )
}

/**
 * The player and its divider are shown only while isRecordingPlaying is true.
 */
@Composable
fun CallLogTranscriptionViewDialog(
    transcriptionViewModel: TranscriptionViewModel,
    audioPlayerViewModel: AudioSnackBarViewModel,
    isRecordingPlaying: Boolean,
    onDismiss: () -> Unit
) {
    val model = transcriptionViewModel.transcriptionState

    // This state is remembered without keys, so its seeds, the selected index and the state size,
    // are read only on first composition. The player's callbacks then update it, and the list
    // recomposes with the new indexes.
    val showDivider = remember { mutableStateOf(false) }
    val dividerStartIndex =
        remember { mutableIntStateOf(transcriptionViewModel.selectedIndex) }
    val dividerEndIndex =
        remember { mutableIntStateOf(model.value.size) }
    CallLogTranscriptionView(
        transcriptions = model.value.filterIsInstance<TranscriptionDataModel>(),
        highlightIndex = transcriptionViewModel.selectedIndex,
        showDivider = showDivider.value,
        dividerStartIndex = dividerStartIndex.intValue,
        dividerEndIndex = dividerEndIndex.intValue,
        recodingContent = {
            if (isRecordingPlaying) {
                ComposeAudioSnackBarView(
                    audioPlayerViewModel,
                    { showDivider.value = true },
                    { showDivider.value = false },
                    { range: ClosedFloatingPointRange<Float> ->
                        // Brackets the transcription item that matches the start of the chosen
                        // range, taken as a share of the whole audio.
                        val progress = range.start / audioPlayerViewModel.viewState.value.totalTimeValue.toFloat()
                        // The share maps onto the unfiltered state size. For example, a start of
                        // 30 against a total of 120 gives 0.25, which with 8 entries becomes item
                        // 2, and toInt truncates.
                        val playedIndex = (progress * model.value.size).toInt()
                        // Setting start one past the played index and end equal to it places one
                        // divider above and one below that item.
                        dividerStartIndex.intValue = playedIndex + 1
                        dividerEndIndex.intValue = playedIndex
                    }
                )
                HorizontalDivider()
            }
        },
        onDismiss = onDismiss
    )
}
