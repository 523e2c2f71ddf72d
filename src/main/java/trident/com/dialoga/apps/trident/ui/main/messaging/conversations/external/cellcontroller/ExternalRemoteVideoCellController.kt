/*
 * Shows one incoming video message as a one-row adapter. Binding sets the holder's picture to the
 * bitmap that VideoFrameUtils.retrieveVideoFrame returns for the message url, sends taps on the
 * layout and on the picture to the listener, and writes the message time as hours and minutes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessageViewHolderType
import trident.com.dialoga.apps.trident.utils.VideoFrameUtils

class ExternalRemoteVideoCellController(private val externalConversationMessage: ExternalConversationMessage,
                                        private val listener: ExternalRemoteVideoCellControllerListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return ExternalMessageViewHolderType.TYPE_REMOTE_VIDEO.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    @OptIn
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = this.externalConversationMessage
        // Any other holder class makes this cast throw ClassCastException.
        val videoHolder = holder as ExternalRemoteVideoCellControllerViewHolder
        val binding = videoHolder.binding
        // Any exception while reading the frame clears the picture, also in a reused holder; both
        // taps still open this cell's video.
        try {
            val path = message.url
            binding.imageView.setImageBitmap(VideoFrameUtils.retrieveVideoFrame(path))
            // Listeners are set on every bind, replacing the ones a reused holder got for an
            // earlier cell.
            binding.constraintLayout.setOnClickListener { this.notifyImageClicked() }
            binding.imageView.setOnClickListener { this.notifyPlayClicked() }
        } catch (e: Exception) {
            // The cell still shows its time when the frame can't be read
            binding.imageView.setImageDrawable(null)
            binding.constraintLayout.setOnClickListener { this.notifyImageClicked() }
            binding.imageView.setOnClickListener { this.notifyPlayClicked() }
        }
        // This runs after the try/catch, so the time is written whether or not the frame was read;
        // in the default time zone, a message at 9:05 pm shows as 21:05.
        val format = SimpleDateFormat("HH:mm")
        binding.textView.text = format.format(message.date)
    }

    /**
     * Both tap handlers call the same listener method with no arguments, so the listener can't
     * tell which view was tapped or which message the tap belongs to.
     */
    private fun notifyImageClicked() {
        this.listener.onRemoteVideoTapped()
    }

    private fun notifyPlayClicked() {
        this.listener.onRemoteVideoTapped()
    }
}
