/*
 * Shows a video attachment as a preview that can be played in place. A thumbnail frame and a
 * duration string are read from the item's URI off the main thread. Tapping the play icon sets a
 * local flag, which lazily builds an ExoPlayer and replaces the thumbnail with a PlayerView. The
 * player is kept in remembered state shared by the start effect, the disposal effect and the view,
 * and it is released when the composable leaves the composition. formatDuration turns milliseconds
 * into the time label.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import android.graphics.Bitmap
import android.util.Log
import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@OptIn(UnstableApi::class)
@Composable
fun VideoPreview(
    item: MultiMediaPrevisualizationViewItem,
    showPlayIcon: Boolean = true
) {
    val context =
        LocalContext.current

    // Stays null until frame extraction succeeds, and stays null if it fails, which selects the
    // icon fallback below.
    var thumbnail by remember { mutableStateOf<Bitmap?>(null) }
    var duration by remember { mutableStateOf<String?>(null) }
    var isPlaying by remember { mutableStateOf(false) }

    // Holds the player created once playback is requested.
    val playerState = remember { mutableStateOf<ExoPlayer?>(null) }

    // Creates and prepares the player once playback is requested.
    LaunchedEffect(isPlaying) {
        // The check runs only when the flag becomes true and no player is held yet. A player kept
        // from an earlier attempt is never rebuilt here.
        if (isPlaying && playerState.value == null) {
            try {
                // Release old player if it exists and create a new one.
                playerState.value?.release()
                val newPlayer = ExoPlayer.Builder(context).build()

                // Only local URIs are loaded into the player
                if (item.temporalUri.scheme == "content" || item.temporalUri.scheme == "file") {
                    newPlayer.setMediaItem(
                        MediaItem.fromUri(item.temporalUri)
                    )
                    // With this false, playback begins only from the explicit play() call after
                    // prepare, never on its own once buffering is ready.
                    newPlayer.playWhenReady = false
                }

                // Writing this state triggers recomposition, which switches the layout to the
                // AndroidView branch once isPlaying is also true.
                playerState.value = newPlayer
            } catch (e: Exception) {
                Log.e(
                    "VideoPreview",
                    "Error initializing ExoPlayer",
                    e
                )
            }

            // Prepare and start the player on the main thread
            playerState.value?.let { player ->
                withContext(Dispatchers.Main) {
                    try {
                        player.prepare()
                        // Suspends for a short pause between prepare and play.
                        delay(100)

                        // Finally, start playback.
                        player.play()
                    } catch (e: Exception) {
                        Log.e(
                            "VideoPreview",
                            "Error preparing ExoPlayer",
                            e
                        )
                        // Reset the playing flag on failure.
                        isPlaying = false
                    }
                }
            }
        }
    }

    // Release the player when the composable is removed from the composition.
    DisposableEffect(Unit) {
        // The key is Unit, so this runs only when the composable leaves the composition, not when
        // the item or its URI changes.
        onDispose {
            playerState.value?.run {
                stop()
                release()
            }
            playerState.value = null
        }
    }

    // Loads the thumbnail and duration whenever the URI changes.
    LaunchedEffect(item.temporalUri) {
        // setDataSource and frame decoding block, so they run on the IO dispatcher. Assigning
        // Compose state from this thread still schedules recomposition.
        withContext(Dispatchers.IO) {
            // Extract thumbnail and duration
            val retriever =
                android.media.MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, item.temporalUri)

                // The time argument is in microseconds, so 1000 asks for the frame near 1 ms, and
                // CLOSEST_SYNC snaps to the nearest keyframe. A null result leaves the icon
                // fallback in place.
                thumbnail =
                    retriever.getFrameAtTime(
                        1000,
                        android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )

                val durationString =
                    retriever.extractMetadata(
                        android.media.MediaMetadataRetriever
                            .METADATA_KEY_DURATION
                    )

                // Missing or non-numeric metadata falls back to 0, which formats as "00:00".
                val durationMs =
                    durationString?.toLongOrNull() ?: 0L

                duration = formatDuration(durationMs)
            } catch (e: Exception) {
                Log.e("VideoPreview", "Error extracting video thumbnail", e)
            } finally {
                // runCatching keeps an exception from release() from escaping the finally block.
                runCatching { retriever.release() }
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        when {
            // Both conditions are needed. Between the tap and the player being stored, the
            // thumbnail or icon branch is still shown.
            isPlaying && playerState.value != null -> {
                AndroidView(
                    factory = { viewContext ->
                        PlayerView(viewContext)
                            .let {
                                // The factory runs once per view, and update re-binds the player
                                // whenever the state holding it changes.
                                it.player =
                                    playerState.value

                                // No built-in controls are shown, so this composable offers no way
                                // to pause or seek.
                                it.useController =
                                    false

                                it
                            }
                    },
                    modifier =
                        Modifier.fillMaxSize(),
                    update = {
                        it.player =
                            playerState.value
                    }
                )
            }

            thumbnail != null -> {
                // The when condition just checked the same state in this composition, which is
                // what the non-null assertion relies on.
                Image(
                    bitmap =
                        thumbnail!!.asImageBitmap(),
                    contentDescription =
                        "Video thumbnail",
                    modifier =
                        Modifier.fillMaxSize(),
                    contentScale =
                        ContentScale.Crop
                )
            }

            else -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.DarkGray)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Movie,
                        contentDescription = "Video",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(64.dp),
                        tint = Color.White
                            .copy(alpha = 0.7f)
                    )
                }
            }
        }

        // The play icon overlays every branch until it is tapped. clickable comes after padding,
        // so the whole padded circle takes the tap.
        if (showPlayIcon && !isPlaying) {
            Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = "Reproducir video",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp)
                    .background(
                        Color.Black
                            .copy(0.5f),
                        CircleShape
                    )
                    .padding(8.dp)
                    .clickable { isPlaying = true },
                tint = Color.White
            )
        }
    }
}

/**
 * Hours are unbounded, while minutes and seconds wrap at 60. For example, 3,725,000 ms gives 1
 * hour, 2 minutes and 5 seconds, so "1:02:05". 65,000 ms has no hours and gives "01:05".
 */
fun formatDuration(durationMs: Long): String {
    // Integer division truncates, so 59,999 ms counts as 59 seconds and formats as "00:59".
    val seconds = (durationMs / 1000) % 60
    val minutes = (durationMs / (1000 * 60)) % 60
    val hours = (durationMs / (1000 * 60 * 60))

    return if (hours > 0) {
        String.format("%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}
