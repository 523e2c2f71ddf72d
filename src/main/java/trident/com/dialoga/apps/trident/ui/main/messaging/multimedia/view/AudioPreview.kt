/*
 * Shows a full-screen preview of one audio attachment with its tags, duration, size and a player
 * with a seek bar, rewind, play/pause and fast-forward. A background task reads the duration and
 * tags from the file. Playback starts lazily: pressing play flips the local playing flag, and the
 * effect keyed on that flag creates and prepares an ExoPlayer on first use, then polls its
 * position every half second. A second effect attaches a listener whenever a new player is stored;
 * the listener feeds the total length back and clears the flag when playback stops or ends. The
 * player is stopped and released when the preview leaves the composition.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import android.media.MediaMetadataRetriever
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AudioFile
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.text.toLongOrNull
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

/**
 * All playback state lives in remembered locals, so it survives recomposition but is lost, and the
 * player released, once this preview leaves the composition. Times are held in milliseconds
 * throughout.
 */
@Composable
fun AudioPreview(item: MultiMediaPrevisualizationViewItem, playing: Boolean) {
    val context = LocalContext.current
    // Text form of the length read from the file's metadata. It stays null until that read
    // succeeds, which hides the duration label.
    var duration by remember { mutableStateOf<String?>(null) }
    // Drives both the button layout and the playback effect below. Effects and button handlers
    // write it, and each change relaunches that effect.
    var playing by remember { mutableStateOf(false) }
    // Playback position in milliseconds, shown by the slider and the left time label. Polling
    // refreshes it, and seeks move it directly.
    var currentTime by remember { mutableLongStateOf(0L) }
    // Track length in milliseconds and the slider's upper bound. A successful metadata read always
    // writes it, while the player listener fills it only while it is still 0.
    var totalTime by remember { mutableLongStateOf(0L) }
    // Tag values keyed by "title", "artist", "album", "year" and "genre". It stays null when the
    // file carries none of them.
    var metadata by remember { mutableStateOf<Map<String,String>?>(null) }
    // Created on first play rather than on entry, so a preview that is never played allocates no
    // player. Storing a new instance relaunches the listener effect.
    var exoPlayer by remember { mutableStateOf<ExoPlayer?>(null) }

    // Play control: creates and prepares the player on first play, resumes it afterwards
    LaunchedEffect(playing) {
        // A change of key cancels the previous run of this effect, so returning here on pause is
        // what ends the position-polling loop started by the last play.
        if (!playing) return@LaunchedEffect
        // Null only before the first play or after disposal. Later plays reuse the prepared player
        // and just resume it.
        if (exoPlayer == null) {
            try {
                exoPlayer?.release()

                val player = ExoPlayer.Builder(context)
                    .build()

                // Only set media item if we have a valid URI
                if (item.temporalUri.scheme == "content" || item.temporalUri.scheme == "file") {
                    // Only content and file URIs are attached; any other scheme leaves the built
                    // player with no media item to play.
                    val mediaItem = MediaItem.Builder()
                        .setUri(item.temporalUri)
                        .build()

                    player.setMediaItems(ImmutableList.of(mediaItem))
                    // Start is left to the explicit play() call after prepare, not to readiness
                    // alone.
                    player.playWhenReady = false // Don't auto-play
                }
                // Storing the instance relaunches the listener effect and makes later plays take
                // the resume branch.
                exoPlayer = player
            } catch (e: Exception) {
                android.util.Log.e("AudioPreview", "Error initializing ExoPlayer", e)
            }
            // Skipped when construction threw, since exoPlayer is still null in that case.
            exoPlayer?.let { player ->
                withContext(Dispatchers.Main) {
                    try {
                        // Preparing moves the player towards STATE_READY, where the listener may
                        // take the duration from it.
                        player.prepare()
                        // Give the player a moment after preparing before starting playback
                        delay(100)
                        player.play()
                    } catch (e: Exception) {
                        android.util.Log.e("AudioPreview", "Error preparing ExoPlayer", e)
                        // Clearing the flag restores the play button and relaunches this effect,
                        // which then returns at once.
                        playing = false
                    }
                }
            }
        } else {
            // Resumes from wherever the player was left, including any slider seek made while
            // paused.
            exoPlayer?.play()
        }
        // update currentTime while playing
        withContext(Dispatchers.Main) {
            // The loop exits in practice when a false flag relaunches the effect and cancels this
            // coroutine during its delay.
            while (playing) {
                // Falls back to 0 if the player was released and cleared mid-loop.
                currentTime = exoPlayer?.currentPosition ?: 0L
                // The position advances in half-second steps, for example 0, 500, 1000 ms, so the
                // slider and clock move at that rate.
                delay(500)
            }
        }
    }

    // listen to player state to get duration and handle end
    LaunchedEffect(exoPlayer) {
        // Runs once per stored player instance; a null value adds no listener.
        exoPlayer?.let { player ->
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_READY) {
                        // Keeps the metadata-derived length when one was found. The player's own
                        // duration is used only when the retriever left totalTime at 0.
                        if (totalTime == 0L) totalTime = player.duration
                    }
                    // At the end the player is paused and rewound, so the next play starts from 0
                    // without recreating the player.
                    if (state == Player.STATE_ENDED) {
                        // Clearing the flag first cancels the polling loop and switches the row to
                        // the play button.
                        playing = false
                        currentTime = 0
                        player.pause()
                        player.seekTo(0)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Only stops are passed back to the flag; starts are driven by the flag
                    // itself. A stop while buffering is ignored, so a stall does not flip the
                    // button to play.
                    if (!isPlaying && player.playbackState != Player.STATE_BUFFERING) {
                        // isPlaying is false whenever this line runs, so this sets the flag to
                        // false.
                        playing = isPlaying
                    }
                }
            })
        }
    }

    // Cleanup
    DisposableEffect(Unit) {
        // Runs when the preview leaves the composition. Stop then release frees the player's
        // resources, and clearing the reference keeps later code from touching the released
        // instance.
        onDispose {
            exoPlayer?.stop()
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    // Duration and metadata extraction
    LaunchedEffect(item.temporalUri) {
        // Opening and parsing the file is blocking work, so it runs on the IO dispatcher rather
        // than the main thread. The state written here shows on the next recomposition.
        withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, item.temporalUri)
                // Duration comes back as a string of milliseconds, for example "185000" gives
                // 185000 ms. A missing or non-numeric value becomes null and is then treated as 0.
                val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                duration = formatDuration(time ?: 0L)
                // Overwrites totalTime whenever this read succeeds, even with 0 when no duration
                // was found.
                totalTime = time ?: 0L
                // Each tag is added only if the file has it, so absent tags are missing keys
                // rather than empty text.
                val meta = mutableMapOf<String,String>()
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)?.let { meta["title"] = it }
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)?.let { meta["artist"] = it }
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)?.let { meta["album"] = it }
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR)?.let { meta["year"] = it }
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE)?.let { meta["genre"] = it }
                // The map is published only if at least one tag was found. Null metadata makes the
                // title fall back to item.name or "Audio" and hides the other tag rows.
                if (meta.isNotEmpty()) metadata = meta
            } catch (e: Exception) {
                // When setDataSource throws, duration and metadata stay null, so the duration
                // label and tag rows are not shown.
                android.util.Log.e("AudioPreview", "Error extracting audio metadata", e)
            } finally {
                // Runs on success and failure alike, so the retriever is released either way.
                retriever.release()
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives this block all the height left after the player controls, centring
            // the icon and text within it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                androidx.compose.material3.Icon(
                    imageVector = androidx.compose.material.icons.Icons.Filled.AudioFile,
                    contentDescription = "Audio",
                    modifier = Modifier.size(80.dp),
                    tint = colorGreen
                )
                Spacer(modifier = Modifier.height(16.dp))
                metadata?.get("title")?.let {
                    androidx.compose.material3.Text(
                        text = it,
                        style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                } ?: androidx.compose.material3.Text(

                    text = item.name ?: "Audio",
                    style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(8.dp))
                metadata?.get("artist")?.let {
                    androidx.compose.material3.Text(
                        text = it,
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                        style = androidx.compose.material3.MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center
                    )
                }
                metadata?.get("album")?.let {
                    androidx.compose.material3.Text(
                        text = it,
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                        style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                }
                // Year and genre share one row. The bullet separator is drawn only when both are
                // present, as in "2019 • Jazz"; a single value appears alone.
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    metadata?.get("year")?.let {
                        androidx.compose.material3.Text(
                            text = it,
                            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                            style = androidx.compose.material3.MaterialTheme.typography.bodySmall
                        )
                    }
                    metadata?.get("genre")?.let {
                        if (metadata?.get("year") != null) androidx.compose.material3.Text(
                            " • ",
                            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                            style = androidx.compose.material3.MaterialTheme.typography.bodySmall
                        )
                        androidx.compose.material3.Text(
                            it,
                            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                            style = androidx.compose.material3.MaterialTheme.typography.bodySmall
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                duration?.let {
                    androidx.compose.material3.Text(
                        text = it,
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                        style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
                    )
                }
                // The size is divided by 1024 per step and shown in the largest unit that reaches
                // 1. For example, 2,621,440 gives "2.5 MB", 5,000 gives about 4.88 KB rounded to
                // "5 KB", and 500 gives "500 B". String.format uses the default locale, so the
                // decimal separator can be a comma.
                item.size?.let { size ->
                    val kb = size / 1024.0
                    val mb = kb / 1024.0
                    val sizeStr = when {
                        mb >= 1 -> String.format("%.1f MB", mb)
                        kb >= 1 -> String.format("%.0f KB", kb)
                        else -> "$size B"
                    }
                    androidx.compose.material3.Text(
                        text = sizeStr,
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                        style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // Slider for audio progress
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,

            ) {
                // The slider both shows and sets the position, and each drag step seeks the player
                // at once. While playing, polling overwrites the value every 500 ms. While
                // totalTime is 0, the range is 0f..0f.
                Slider(
                    value = currentTime.toFloat(),
                    onValueChange = { newValue ->
                        currentTime = newValue.toLong()
                        exoPlayer?.seekTo(newValue.toLong())
                    },
                    valueRange = 0f..totalTime.toFloat(),
                    colors = SliderDefaults.colors(
                        thumbColor = colorGreen,
                        activeTrackColor = colorGreen,
                        inactiveTrackColor = Color.Unspecified
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
                // Time labels below slider
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Both labels pass milliseconds to formatDuration: the left follows
                    // currentTime, and the right shows totalTime.
                    androidx.compose.material3.Text(
                        text = formatDuration(currentTime),
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                        style = androidx.compose.material3.MaterialTheme.typography.bodySmall
                    )
                    androidx.compose.material3.Text(
                        text = formatDuration(totalTime),
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                        style = androidx.compose.material3.MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 42.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // The row swaps between two layouts. While playing, rewind, pause and
                    // fast-forward are live; otherwise the skip buttons are disabled and only play
                    // responds.
                    if (playing) {
                        // Steps back 10,000 ms, clamped at 0, so from 7,000 ms it jumps to 0.
                        // currentTime is updated first so the seek and the slider use the same
                        // value.
                        IconButton(onClick = {
                            currentTime = maxOf(0L, currentTime - 10000)
                            exoPlayer?.seekTo(currentTime)
                        }) {
                            androidx.compose.material3.Icon(
                                imageVector = Icons.Filled.FastRewind,
                                contentDescription = null
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // Pauses the player before clearing the flag. The flag change then cancels
                        // the polling loop, leaving currentTime at the last polled position.
                        IconButton(
                            onClick = {
                                exoPlayer?.pause()
                                playing = false
                            },
                            modifier = Modifier.size(56.dp)
                                .background(color = colorGreen, shape = RoundedCornerShape(50))
                        ) {
                            androidx.compose.material3.Icon(
                                imageVector = Icons.Filled.Pause,
                                contentDescription = null
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // Steps forward 10,000 ms, capped at totalTime, so at 58,000 ms of 60,000
                        // it goes to 60,000.
                        IconButton(onClick = {
                            currentTime = minOf(totalTime, currentTime + 10000)
                            exoPlayer?.seekTo(currentTime)
                        }) {
                            androidx.compose.material3.Icon(
                                imageVector = Icons.Filled.FastForward,
                                contentDescription = null
                            )
                        }
                    } else {
                        // Disabled placeholders keep the row's layout the same as in the playing
                        // state.
                        IconButton(
                            onClick = {},
                            enabled = false
                        ) {
                            androidx.compose.material3.Icon(
                                imageVector = Icons.Filled.FastRewind,
                                contentDescription = null
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // Only sets the flag; the playback effect then creates, prepares or
                        // resumes the player in response.
                        IconButton(
                            onClick =  { playing = true },
                            modifier = Modifier.size(56.dp)
                                .background(color = colorGreen, shape = RoundedCornerShape(50))
                        ) {
                            androidx.compose.material3.Icon(
                                imageVector = Icons.Filled.PlayArrow,
                                contentDescription = null
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        IconButton(
                            onClick = {},
                            enabled = false
                        ) {
                            androidx.compose.material3.Icon(
                                imageVector = Icons.Filled.FastForward,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}
