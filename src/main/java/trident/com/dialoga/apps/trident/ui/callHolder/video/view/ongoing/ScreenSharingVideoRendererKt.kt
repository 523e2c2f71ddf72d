/*
 * Draws a participant's video stream inside a box with a red round close button pinned to its
 * top-end corner. ScreenSharingVideoRenderer builds the video content and adds the tap handler,
 * then hands both to CloseableVideoRenderer. That wrapper stacks the content under the button, and
 * the close icon comes from the stored composable in the object.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import trident.com.dialoga.apps.trident.ui.theme.colorRed


internal object ScreenSharingVideoRendererKt {
    val `lambda$2096648148`: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Close, contentDescription = "Close participant", tint = Color.White)
    }
}

@Composable
fun ScreenSharingVideoRenderer(
    stream: HallesMediaStream,
    modifier: Modifier,
    onTap: () -> Unit,
    onClose: () -> Unit,
) {
    CloseableVideoRenderer(
        videoRenderer = {
            stream.videoTrack?.let {
                LocalVideoRenderer(
                    it,
                    false,
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(4.dp)),
                    { _, _ -> },
                )
            }
        },
        modifier = modifier.clickable(onClick = onTap),
        onClose = onClose,
    )
}


/**
 * A generic wrapper: any composable content gets the close-button overlay. The caller's modifier
 * alone sizes and positions the box.
 */
@Composable
fun CloseableVideoRenderer(
    videoRenderer: @Composable () -> Unit,
    modifier: Modifier,
    onClose: () -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        // It is drawn first, so the button that follows sits on top in the Box's stacking order.
        videoRenderer.invoke()
        // padding comes before background, so the red circle is inset 4dp from the corner instead
        // of reaching its edges.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .background(
                    color = colorRed,
                    shape = CircleShape,
                ),
        ) {
            ScreenSharingVideoRendererKt.`lambda$2096648148`()
        }
    }
}
