/*
 * Shows one local video message as a still frame taken from message.url and displayed in an image
 * view. Taps on the frame or on its surrounding layout are reported through the listener. Both
 * taps call the same onLocalVideoTapped with no argument, so the listener is not told which
 * message was tapped. The holder comes from outside, because creating one here throws, and the
 * send time is shown as HH:mm.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessageViewHolderType
import trident.com.dialoga.apps.trident.utils.VideoFrameUtils

class ExternalLocalVideoCellController(private val message: ExternalConversationMessage,
                                       private val listener: ExternalLocalVideoCellControllerListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return ExternalMessageViewHolderType.TYPE_LOCAL_VIDEO.viewType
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
        val videoHolder = holder as ExternalLocalVideoCellControllerViewHolder
        val binding = videoHolder.binding

        val constraintLayout = binding.constraintLayout
        val frameImageView = binding.imageView
        constraintLayout.visibility = View.VISIBLE
        // If frame retrieval throws, the image is cleared, also in a reused holder, and both taps
        // still open this cell's video; the time is still set.
        try {
            // Set the video frame
            val bitmap = VideoFrameUtils.retrieveVideoFrame(message.url)
            // If retrieval or setting the bitmap throws, the two listeners below are skipped, and
            // the catch block sets the same ones instead.
            frameImageView.setImageBitmap(bitmap)

            constraintLayout.setOnClickListener { onVideoClick(this) }
            frameImageView.setOnClickListener { onFrameClick(this) }
        } catch (e: Exception) {
            // The warning log keeps the exception and its stack trace under a fixed tag.
            Log.w("ExternalLocalVideoCell", "Video frame retrieval failed", e)
            // Clearing the image matters for reused holders, which would otherwise keep another
            // video's frame.
            frameImageView.setImageDrawable(null)
            constraintLayout.setOnClickListener { onVideoClick(this) }
            frameImageView.setOnClickListener { onFrameClick(this) }
        }

        // Set the date
        val dateFormat = SimpleDateFormat("HH:mm")
        binding.textView.text = dateFormat.format(message.date)
    }

    /**
     * Both click handlers forward to the same listener call.
     */
    private fun onVideoClick(externalLocalVideoCellController: ExternalLocalVideoCellController) {
        listener.onLocalVideoTapped()
    }

    private fun onFrameClick(externalLocalVideoCellController: ExternalLocalVideoCellController) {
        listener.onLocalVideoTapped()
    }
}
