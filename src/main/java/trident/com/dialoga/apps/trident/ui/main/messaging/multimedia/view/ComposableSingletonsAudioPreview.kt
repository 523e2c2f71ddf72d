/*
 * Holds fixed icon content for an audio preview's transport controls: skip back ten seconds, skip
 * forward ten seconds, play and pause. Each value is a composable lambda with no parameters or
 * receiver, so a caller can hand the same instance to any slot that takes plain content, such as a
 * button's content. Content descriptions are fixed Spanish text, not string resources, so they
 * stay the same whatever the device locale.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Draws exactly what rewind_icon draws, with the same icon, size, tint and description; nothing
 * links the two, so a change to one must be copied to the other.
 */
internal val `-$composable_singleton_lambda$rewind_icon_alt$1`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Replay10,
        contentDescription = "Retroceder 10 segundos",
        modifier = Modifier.size(40.dp),
        tint = colorDarkBlue
    )
}

internal val `-$composable_singleton_lambda$rewind_icon$1`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Replay10,
        contentDescription = "Retroceder 10 segundos",
        modifier = Modifier.size(40.dp),
        tint = colorDarkBlue
    )
}

/**
 * Pause and play both use 32.dp and white, unlike the 40.dp colorDarkBlue skip icons. Keep the two
 * matched if one is swapped for the other in the same spot.
 */
internal val `-$composable_singleton_lambda$pause_icon$1`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Pause,
        contentDescription = "Pausar",
        modifier = Modifier.size(32.dp),
        tint = Color.White
    )
}

/**
 * Same as forward_icon_alt in every argument; edit both together.
 */
internal val `-$composable_singleton_lambda$forward_icon$1`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Forward10,
        contentDescription = "Avanzar 10 segundos",
        modifier = Modifier.size(40.dp),
        tint = colorDarkBlue
    )
}

/**
 * Its fixed 32.dp size matches pause_icon, so replacing one with the other in the same slot does
 * not change the slot's size.
 */
internal val `-$composable_singleton_lambda$play_icon$1`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.PlayArrow,
        contentDescription = "Reproducir",
        modifier = Modifier.size(32.dp),
        tint = Color.White
    )
}

internal val `-$composable_singleton_lambda$forward_icon_alt$1`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Forward10,
        contentDescription = "Avanzar 10 segundos",
        modifier = Modifier.size(40.dp),
        tint = colorDarkBlue
    )
}
