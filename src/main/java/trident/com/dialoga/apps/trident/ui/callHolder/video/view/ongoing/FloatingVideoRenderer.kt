/*
 * Draws a local video preview in a box, overlaid with a translucent bottom bar and a corner
 * control: an info icon button when enabled, otherwise a circular badge with a fixed review
 * message. The HallesMediaStream overload wraps the generic one, passing a renderer that draws the
 * stream's video track, mirrored while the front camera is in use, and forwards the renderer's
 * size changes to onSizeChange. Colors come from LocalVideoViewState strings, where a blank string
 * falls back to white for backgrounds and black for the icon tint.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream

import trident.com.dialoga.apps.trident.ui.theme.colorNearBlack
import trident.com.dialoga.apps.trident.utils.toComposeColor

/**
 * Floating video renderer
 */
@Composable
fun FloatingVideoRenderer(
    videoRenderer: @Composable () -> Unit,
    state: LocalVideoViewState,
    modifier: Modifier,
    isEnabled: Boolean
) {
    // Box children stack in declaration order, so the bar and the corner control draw on top of
    // the video.
    Box(
        modifier = modifier
    ) {
        // The video renderer itself
        videoRenderer()

        // Translucent bar along the bottom edge
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.5f))
                .padding(8.dp)
                .align(Alignment.BottomCenter)
        ) {
            Text("", modifier = Modifier.align(Alignment.CenterStart), color = Color.White)
        }

        // Info button when enabled, otherwise a status badge
        if (isEnabled) {
            // The circle behind the button uses the state's background color at 90% alpha, so a
            // blank color string gives a nearly opaque white circle.
            IconButton(
                onClick = {},
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
                    .background(state.videoBackgroundColor()
                        .copy(alpha = .9f),
                        shape = CircleShape)
            ) {
                // The "Info" content description is what accessibility services announce for the
                // button.
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = "Info",
                    tint = when (state.tintColor.isBlank()) {
                        // A blank tintColor, such as one holding only spaces, yields black; any
                        // other value goes through toComposeColor.
                        true -> Color.Black
                        else -> state.tintColor.toComposeColor
                    }
                )
            }
        } else {
            // Unlike the button's 16dp padding on every side, the badge uses 22dp at the bottom
            // and 8dp at the end, plus a shadow to lift it off the video.
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = 22.dp, end = 8.dp),
                shape = CircleShape,
                color = state.videoBackgroundColor()
                    .copy(alpha = .9f),
                shadowElevation = 3.dp
            ) {
                Text(
                    text = "Hold on, your profile is being reviewed",
                    modifier = Modifier.padding(12.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Shared by both corner controls: a blank color string gives white, and any other string is
 * converted with toComposeColor.
 */
fun LocalVideoViewState.videoBackgroundColor() : Color {
    return when (color.isBlank()){
        true -> Color.White
        else -> color.toComposeColor
    }
}

/**
 * Floating video renderer for HallesMediaStream
 */
@Composable
fun FloatingVideoRenderer(
    stream: HallesMediaStream,
    state: LocalVideoViewState,
    modifier: Modifier,
    isEnabled: Boolean,
    onSizeChange: (Int, Int) -> Unit
) {

    // When the stream has no video track, the renderer lambda emits nothing, so only the bar and
    // corner control are drawn inside the box.
    FloatingVideoRenderer(
        isEnabled = isEnabled,
        videoRenderer = {
            stream.videoTrack?.let { track ->
                LocalVideoRenderer(
                    videoTrack = track,
                    mirror = state.isUsingFrontCamera,
                    modifier = Modifier
                        .background(colorNearBlack)
                        .fillMaxSize(),
                    onSizeChange = onSizeChange
                )
            }
        },
        state = state,
        modifier = modifier
    )
}
