/*
 * Draws an audio playback bar in Compose with two layouts: a compact player and a clip editor. The
 * view-model overload reads the current view state and maps each user action onto
 * AudioSnackBarViewModel calls. It pauses playback before close or edit and seeks to the clip
 * start while the range is dragged, then delegates to the stateless overload. The stateless
 * overload picks a layout from state.isEditing and keeps the selected clip range as local Compose
 * state. It also owns a create-document launcher that hands the chosen Uri to the download
 * callback. AudioSlider wraps a Material3 Slider with a local copy of the position, so a drag is
 * drawn at once while the parent still supplies the value.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Shows a seek slider whose range is 0 to steps, with one stop per whole unit. Each drag position
 * is stored locally and also reported through onValueChange, and onCurrentTimeChangeFinished fires
 * when the user releases the thumb.
 */
@Composable
fun AudioSlider(
    value: Float,
    steps: Int,
    modifier: Modifier,
    onValueChange: (Float) -> Unit,
    onCurrentTimeChangeFinished: () -> Unit
) {
    // Holds the thumb position that is drawn. remember has no key, so value only seeds it on first
    // composition. Later changes of value reach it through the effect below, which runs after the
    // composition that saw them and triggers one more recomposition.
    var sliderValue by remember {
        mutableFloatStateOf(value)
    }
    // Keep the local slider position in sync with the externally supplied value
    LaunchedEffect(key1 = value) {
        // Also runs on first composition, where it writes back the same value the state was seeded
        // with.
        sliderValue = value
    }
    // Material3 counts steps as the stops between the two ends, so a range of 0..steps with steps
    // - 1 inner stops gives steps + 1 whole-number positions. For example, steps = 5 gives range
    // 0..5 and 4 inner stops, so the thumb snaps to 0, 1, 2, 3, 4 or 5. With steps = 1 the inner
    // count is 0 and the slider moves freely over 0..1. coerceAtLeast keeps the count from going
    // below zero when steps is 0.
    Slider(
        value = sliderValue,
        onValueChange = {
            sliderValue = it
            onValueChange(it)
        },
        modifier = modifier,
        valueRange = 0f..steps.toFloat(),
        steps = (steps - 1).coerceAtLeast(0),
        onValueChangeFinished = {
            onCurrentTimeChangeFinished()
        },
        colors = SliderDefaults.colors(
            thumbColor = colorDarkBlue,
            activeTrackColor = colorDarkBlue,
            inactiveTrackColor = Color.Unspecified
        )
    )
}

/**
 * Connects the stateless bar to an AudioSnackBarViewModel. Play, pause, seek, share and download
 * go straight to the view model. Close, edit and clip-range changes first do view-model work and
 * then call the caller's own callback.
 */
@Composable
fun ComposeAudioSnackBarView(
    audioPlayerViewModel: AudioSnackBarViewModel,
    onClose: () -> Unit,
    onEdit: () -> Unit,
    onCurrentEditingTimeChange: (ClosedFloatingPointRange<Float>) -> Unit
) {
    // Reads the view model's current state on each composition and passes it whole to the
    // stateless overload, which takes every label and flag from it.
    val state = audioPlayerViewModel.viewState.value
    ComposeAudioSnackBarView(
        state,
        onPause = audioPlayerViewModel::pausePlayback,
        onPlay = audioPlayerViewModel::startPlayback,
        onClose = {
            audioPlayerViewModel.pausePlayback()
            onClose()
        },
        onEdit = {
            audioPlayerViewModel.pausePlayback()
            onEdit()
        },
        onCurrentTimeChange = audioPlayerViewModel::onSeekDrag,
        onCurrentTimeChangeFinished = audioPlayerViewModel::onSeekFinished,
        onCurrentEditingTimeChange = {
            audioPlayerViewModel.onSeekDrag(it.start)
            onCurrentEditingTimeChange(it)
        },
        onShareClippedAudio = audioPlayerViewModel::shareClippedAudio,
        onDownloadClippedAudio = audioPlayerViewModel::downloadClippedAudio
    )
}

/**
 * Stateless variant. state.isEditing chooses between the clip editor (actions row plus range slider)
 * and the compact player bar.
 */
@Composable
fun ComposeAudioSnackBarView(
    state: ComposeAudioSnackBarViewState,
    onPause: () -> Unit,
    onPlay: () -> Unit,
    onClose: () -> Unit,
    onEdit: () -> Unit,
    onCurrentTimeChange: (Float) -> Unit,
    onCurrentTimeChangeFinished: () -> Unit,
    onCurrentEditingTimeChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onShareClippedAudio: () -> Unit,
    onDownloadClippedAudio: (Uri) -> Unit
) {
    // The chosen clip range is kept only in this composable. It starts as the whole audio, 0 to
    // totalTimeValue, so with totalTimeValue = 90 the editor opens at 0f..90f.
    var selectedEditingTime: ClosedFloatingPointRange<Float> by remember {
        mutableStateOf(0f..state.totalTimeValue.toFloat())
    }

    // Reset the selected clip range whenever the audio length changes
    LaunchedEffect(key1 = state.totalTimeValue) {
        // Setting the range again drops any selection the user made. For example, a new
        // totalTimeValue of 60 resets the slider to 0f..60f even if 10f..20f was chosen.
        selectedEditingTime = 0f..state.totalTimeValue.toFloat()
    }

    // Registers a system create-document request for an audio/mpeg file. Because it is created
    // before the layout branch, it stays registered while the bar switches between the editing and
    // compact layouts.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("audio/mpeg")
    ) { uri ->
        // No uri is returned when the document picker is cancelled
        uri?.let { onDownloadClippedAudio(it) }
    }
    if (state.isEditing) {
        // Editing mode: save/share actions and a range slider to pick the clip
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)) {
            // Action row: save and share, then the play or pause control between two weighted
            // spacers, then the optional close and edit icons at the end.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.baseline_save_alt_48),
                    contentDescription = null,
                    modifier = Modifier
                        .height(30.dp)
                        .clickable {
                            // Opens the document picker. No audio is written here; the launcher
                            // callback only passes the returned Uri on to onDownloadClippedAudio.
                            launcher.launch("audio/mpeg")
                        },
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(colorDarkBlue)
                )
                Spacer(modifier = Modifier
                    .width(10.dp))
                IconButton(
                    onClick = onShareClippedAudio
                ) {
                    Text(text = "")
                    Image(
                        painter = painterResource(id = R.drawable.share),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(colorDarkBlue)
                    )
                }
                // This spacer and the one after the play control split the free width equally,
                // which keeps the play control midway between the share button and the trailing
                // icons.
                Spacer(modifier = Modifier.weight(1f))
                // Only one of play or pause is shown, chosen by state.isPlaying. The click only
                // reports the intent, and the icon switches when the state changes.
                if (state.isPlaying) {
                    Image(
                        painter = painterResource(id = R.drawable.pause),
                        contentDescription = null,
                        modifier = Modifier
                            .height(40.dp)
                            .width(30.dp)
                            .clickable { onPause() },
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(colorDarkBlue)
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.play),
                        contentDescription = null,
                        modifier = Modifier
                            .height(40.dp)
                            .width(30.dp)
                            .clickable { onPlay() },
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(colorDarkBlue)
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // showClose and showEdit are checked independently. When both are false, the row
                // ends with the right-hand spacer.
                if (state.showClose) {
                    Image(
                        painter = painterResource(id = R.drawable.cancel),
                        contentDescription = null,
                        modifier = Modifier
                            .height(40.dp)
                            .clickable { onClose() },
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(colorDarkBlue)
                    )
                    // This gap is added only together with the close icon.
                    Spacer(modifier = Modifier
                        .width(10.dp))
                }

                if (state.showEdit) {
                    Image(
                        painter = painterResource(id = R.drawable.edit),
                        contentDescription = null,
                        modifier = Modifier
                            .height(30.dp)
                            .clickable { onEdit() },
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(colorDarkBlue)
                    )
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The start and end labels come from state.editStartTime and editingEndTime,
                // not from selectedEditingTime, so they change only when the caller updates the
                // state.
                Text(
                    text = state.editStartTime,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(fontWeight = FontWeight.Normal)
                )
                // Both thumbs stay within 0 to totalTimeValue. Each change stores the new range
                // locally, so the thumbs move, and forwards it to onCurrentEditingTimeChange.
                // Nothing runs when the drag ends.
                RangeSlider(
                    value = selectedEditingTime,
                    onValueChange = {
                        selectedEditingTime = it
                        onCurrentEditingTimeChange(it)
                    },
                    modifier = Modifier.weight(1f),
                    valueRange = 0f..state.totalTimeValue.toFloat(),
                    onValueChangeFinished = {},
                    colors = SliderDefaults.colors(
                        thumbColor = colorDarkBlue,
                        activeTrackColor = colorDarkBlue,
                        inactiveTrackColor = Color.Unspecified
                    )
                )
                Text(
                    text = state.editEndTime,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(fontWeight = FontWeight.Normal)
                )
            }
        }
    } else {
        // Compact player in a 44 dp high bar: play or pause, the current time label, a seek slider
        // that takes the remaining width, the total time label, then the optional close and edit
        // icons.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                if (state.isPlaying) {
                    Image(
                        painter = painterResource(id = R.drawable.pause),
                        contentDescription = null,
                        modifier = Modifier
                            .height(40.dp)
                            .width(30.dp)
                            .clickable { onPause() },
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(colorDarkBlue)
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.play),
                        contentDescription = null,
                        modifier = Modifier
                            .height(40.dp)
                            .width(30.dp)
                            .clickable { onPlay() },
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(colorDarkBlue)
                    )
                }
                Text(
                    text = state.currentTime,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(fontWeight = FontWeight.Normal)
                )
                // totalTimeValue is passed as the step count, so the seek slider's range is 0 to
                // totalTimeValue and it snaps to whole units. currentTimeValue positions the
                // thumb, and each drag value goes to onCurrentTimeChange.
                AudioSlider(
                    state.currentTimeValue,
                    state.totalTimeValue,
                    Modifier.weight(1f),
                    { onCurrentTimeChange(it) },
                    { onCurrentTimeChangeFinished() }
                )
                Text(
                    text = state.totalTime,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(fontWeight = FontWeight.Normal)
                )
                // Unlike the editing row, the compact bar adds no spacing between the close and
                // edit icons.
                if (state.showClose) {
                    Image(
                        painter = painterResource(id = R.drawable.cancel),
                        contentDescription = null,
                        modifier = Modifier
                            .height(40.dp)
                            .clickable { onClose() },
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(colorDarkBlue)
                    )
                }
                if (state.showEdit) {
                    Image(
                        painter = painterResource(id = R.drawable.edit),
                        contentDescription = null,
                        modifier = Modifier
                            .height(30.dp)
                            .clickable { onEdit() },
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(colorDarkBlue)
                    )
                }
            }
        }
    }

}
