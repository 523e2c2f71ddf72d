/*
 * Binds one video record row from VideoRecordViewHolderData: four texts, a type icon and a
 * selected state on the thumbnail. The class acts as a single-item adapter that always reports
 * TotalHistoryAdapter's VIDEOCALL view type. Taps on the row and on the thumbnail both reach the
 * listener's only callback.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryAdapter
import trident.com.dialoga.apps.trident.ui.main.history.list.view.VideoRecordViewHolderData

class VideoRecordCellController(
    private val viewHolderData: VideoRecordViewHolderData,
    private val listener: VideoRecordCellControllerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return TotalHistoryAdapter.TotalHistoryViewHolderType.VIDEOCALL.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Requires a VideoRecordCellControllerViewHolder; any other holder throws
        // ClassCastException.
        val videoHolder = holder as VideoRecordCellControllerViewHolder
        val binding = videoHolder.binding
        val timeText: TextView = binding.timeText
        val sizeText: TextView = binding.sizeText
        val durationText: TextView = binding.durationText
        val rootView = binding.root
        val thumbnailImage: ImageView = binding.thumbnailImage
        val playIcon: ImageView = binding.playIcon
        val nameText: TextView = binding.nameText
        timeText.setText(viewHolderData.videoDestiny)
        sizeText.setText(viewHolderData.videoOrigin)
        durationText.setText(viewHolderData.videoDuration)
        nameText.setText(viewHolderData.videoDate)
        // The value is a resource id, so it goes to setImageResource rather than being resolved
        // through a context.
        playIcon.setImageResource(viewHolderData.videoTypeIcon)
        val isInformationSelected = viewHolderData.isInformationSelected
        thumbnailImage.setSelected(isInformationSelected)
        rootView.setOnClickListener { listener.onClick() }
        // This forwards the same onClick as the row, so both views act as one target.
        thumbnailImage.setOnClickListener { listener.onClick() }
    }

    /**
     * Each controller shows exactly one row.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
