/*
 * Binds one local audio message. Each bind attaches a fresh ExoPlayer to the holder's PlayerView,
 * loads the message URL as a progressive media source and then shows the send time. The holder
 * comes from outside, because creating one here throws. The context is used to build the player
 * and to read the app display name for the data source's user agent.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.SimpleDateFormat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessageViewHolderType

class ExternalLocalAudioCellController(private val context: Context,
                                       private val message: ExternalConversationMessage) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return ExternalMessageViewHolderType.TYPE_LOCAL_AUDIO.viewType
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    @OptIn
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Throws ClassCastException if the holder is not the local audio holder.
        val audioHolder = holder as ExternalLocalAudioCellControllerViewHolder
        val binding = audioHolder.binding

        // Every exception in the setup is swallowed. A null url fails at message.url!! after the
        // new player is already attached, which leaves a player with no media, and the time below
        // is still set.
        try {
            // A new player is built on every bind and attached to this holder's PlayerView;
            // the one left by an earlier bind of this holder is released first.
            binding.playerView.player?.release()
            val player = ExoPlayer.Builder(context).build()
            binding.playerView.player = player
            // The string resource is used as the application name of the user agent
            val dataSourceFactory = DefaultDataSourceFactory(context,
                                                             Util.getUserAgent(context,
                                                                    context.getString(R.string.app_display_name)))
            // Progressive loading reads the media as a single file from the URI through the data
            // source factory.
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(message.url!!))
            player.setMediaSource(mediaSource)
        } catch (e: Exception) {

        }

        // The time uses a 24-hour clock in the default time zone, so a message sent at 9:05 in the
        // evening shows 21:05.
        val dateFormat: DateFormat = SimpleDateFormat("HH:mm")
        binding.textView.text = dateFormat.format(message.date)
    }
}
