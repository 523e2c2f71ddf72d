/*
 * Draws a one-row control for an audio clip with delete, play or pause, a seek slider, a time
 * label, re-record and send. Playback and recording happen in the caller. This composable only
 * renders an AudioMessageRecordPlayerViewState and passes clicks and seeks on through the lambdas.
 * The slider keeps its own float position so that a drag shows at once. That position is reset
 * from the state whenever the caller's currentTimeValue changes.
 */
@file:JvmName("AudioMessageRecordPlayerViewKt")

package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorSoftGreen
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

/**
 * Every callback is wired straight to a control with no logic added, so the caller must update the
 * state after each one or the row will not change apart from the slider thumb.
 */
@Composable
fun AudioMessageRecordPlayerView(
    state: AudioMessageRecordPlayerViewState,
    onDelete: () -> Unit,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onSend: () -> Unit,
    onRecord: () -> Unit,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit
) {
    // The value is remembered across recompositions and starts from the caller's value, so while
    // the user drags, the thumb follows the finger without waiting for new state.
    val currentTimeValueMutableState = remember { mutableFloatStateOf(state.currentTimeValue) }

    // The effect is keyed on the caller's value, so it only re-syncs when that value changes. If
    // the state holds 3f and the user drags to 7f, a later state that still reports 3f leaves the
    // thumb at 7f.
    LaunchedEffect(key1 = state.currentTimeValue) {
        currentTimeValueMutableState.floatValue = state.currentTimeValue
    }

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onDelete,
            modifier = Modifier,
            content = {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_cancel),
                    contentDescription = "Delete audio",
                    modifier = Modifier.size(40.dp),
                    tint = Color.White
                )
            })

        // Only one of onPause or onPlay can be reached at a time, chosen by isPlaying.
        if (state.isPlaying) IconButton(
            onClick = onPause,
            modifier = Modifier,
            content = {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_pause),
                    contentDescription = "Pause playing audio",
                    modifier = Modifier.size(40.dp),
                    tint = Color.White
                )
            }) else IconButton(
            onClick = onPlay,
            modifier = Modifier,
            content = {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_play),
                    contentDescription = "Play audio",
                    modifier = Modifier.size(40.dp),
                    tint = Color.White
                )
            })

        // The slider shows the position and passes seeks on to the caller's callbacks
        Slider(
            value = currentTimeValueMutableState.floatValue,
            onValueChange = {
                currentTimeValueMutableState.floatValue = it
                onValueChange(it)
            },
            modifier = Modifier.weight(1f),
            valueRange = 0f..state.totalTimeValue.toFloat(),
            steps = state.totalTimeValue,
            onValueChangeFinished = onValueChangeFinished,
            colors = SliderDefaults.colors(
                thumbColor = colorGreen,
                disabledThumbColor = colorSoftGreen,
                inactiveTrackColor = Color.White,
                activeTrackColor = colorGreen,
                activeTickColor = colorGreen,
                inactiveTickColor = colorGreen
            )
        )

        // The label uses the caller's preformatted strings, not the slider's local value, so
        // during a drag it keeps its old text until the caller sends new strings.
        val audioTime = "${state.currentTime} / ${state.totalTime}"
        Text(
            text = audioTime,
            color = Color.White
        )

        // Unlike the other icons, this one is tinted colorGreen.
        IconButton(
            onClick = onRecord,
            modifier = Modifier,
            content = {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_audio),
                    contentDescription = "Re-record audio",
                    modifier = Modifier.size(40.dp),
                    tint = colorGreen
                )
            })

        IconButton(
            onClick = onSend,
            modifier = Modifier,
            content = {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_send),
                    contentDescription = "Send audio",
                    modifier = Modifier.size(40.dp),
                    tint = Color.White
                )
            })

    }
}
