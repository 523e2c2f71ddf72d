/*
 * Holds icon contents as stored composable lambdas that the audio-message views pass to
 * IconButton, with one nested object per view. Each lambda draws a single Material icon with a
 * fixed content description and tint. Color.Unspecified applies no tint filter, while other
 * entries use colorRed or a fixed ARGB literal. Because they are vals, each lambda is created once
 * and the same instance is passed on every recomposition.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PauseCircle
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import trident.com.dialoga.apps.trident.ui.theme.colorRed

internal object ComposableSingletons {
    /**
     * Icons for a player view; play, pause and delete draw untinted.
     */
    object AudioMessageRecordPlayerViewKt {
        val play = @Composable {
            Icon(
                Icons.Filled.PlayArrow, contentDescription = "Play",
                tint = Color.Unspecified
            )
        }
        val pause = @Composable {
            Icon(
                Icons.Filled.Pause, contentDescription = "Pause",
                tint = Color.Unspecified
            )
        }
        val send = @Composable {
            Icon(
                Icons.AutoMirrored.Filled.Send, contentDescription = "Send",
                tint = Color(0xFF00BE3E)
            )
        }
        /**
         * Same icon and tint as the recording view's mic, but announced as "Recorder" instead of
         * "Record".
         */
        val mic = @Composable {
            Icon(
                Icons.Filled.Mic, contentDescription = "Recorder",
                tint = colorRed
            )
        }
        val delete = @Composable {
            Icon(
                Icons.Filled.Delete, contentDescription = "Delete",
                tint = Color.Unspecified
            )
        }
    }

    /**
     * Used by AudioMessageRecordingView: pauseCircle while recording, mic otherwise, and send
     * always.
     */
    object AudioMessageRecordingViewKt {
        val pauseCircle = @Composable {
            Icon(
                Icons.Filled.PauseCircle, contentDescription = "Pause",
                tint = colorRed
            )
        }
        val mic = @Composable {
            Icon(
                Icons.Filled.Mic, contentDescription = "Record",
                tint = colorRed
            )

        }
        val send = @Composable {
            Icon(
                Icons.AutoMirrored.Filled.Send, contentDescription = "Send",
                tint = Color(0xFF00BE3E)
            )
        }
    }
}
