/*
 * Shows one remote audio message: each bind releases any player already on playerView, attaches a
 * new ExoPlayer and loads the message URL as a progressive media source, then writes the message
 * time into textView. Setup failures are swallowed, so the time label is still filled in even when
 * the player cannot be prepared. The message is fixed at construction and the adapter always
 * reports one item.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingAudioItemRemoteBinding
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessageViewHolderType

class ExternalRemoteAudioCellController(
    private val context: Context,
    private val externalConversationMessage: ExternalConversationMessage
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return ExternalMessageViewHolderType.TYPE_REMOTE_AUDIO.viewType
    }

    @OptIn(UnstableApi::class)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExternalRemoteAudioCellControllerViewHolder).binding.apply {
            try {
                // Any player left from an earlier bind is released, then a new ExoPlayer is built
                // and attached to playerView.
                playerView.player?.release()
                val player: ExoPlayer = ExoPlayer.Builder(context).build()
                playerView.setPlayer(player)
                val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
                val httpDataSourceFactory = DefaultDataSourceFactory(context, userAgent)
                // A null url makes the !! throw a NullPointerException here, which the catch below
                // swallows, leaving the new player attached with no media source set.
                val mediaSource = ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(
                    MediaItem.Builder().setUri(externalConversationMessage.url!!).build()
                )
                player.setMediaSource(mediaSource)
            } catch (exception: Exception) {
                // Playback setup failures are ignored
            }
            // Formats 24-hour time in the device's default locale; a date at 2:05 PM prints as
            // 14:05. The formatter is built anew on every bind.
            val format = SimpleDateFormat("HH:mm")
            textView.text = format.format(externalConversationMessage.date)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun getItemCount(): Int = 1
}
