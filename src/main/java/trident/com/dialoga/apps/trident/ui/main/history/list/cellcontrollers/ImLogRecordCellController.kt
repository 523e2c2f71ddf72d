/*
 * Binds one IM history row from ImLogRecordViewHolderData: four texts, an icon resource, a
 * selected state and one optional icon. The class acts as a single-item adapter that always
 * reports TotalHistoryAdapter's IM view type. Taps on the row and on statusIcon both go to the
 * single callback of ImLogRecordCellControllerListener.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.history.list.view.ImLogRecordViewHolderData
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryAdapter

class ImLogRecordCellController(
    private val viewHolderData: ImLogRecordViewHolderData,
    private val listener: ImLogRecordCellControllerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return TotalHistoryAdapter.TotalHistoryViewHolderType.IM.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder other than ImLogRecordCellControllerViewHolder makes this cast throw
        // ClassCastException.
        val imLogHolder = holder as ImLogRecordCellControllerViewHolder
        val binding = imLogHolder.binding
        val timeText: TextView = binding.timeText
        val statusText: TextView = binding.statusText
        val messageText: TextView = binding.messageText
        val rootView = binding.root
        val avatarImage: ImageView = binding.avatarImage
        val statusIcon: ImageView = binding.statusIcon
        val attachmentIcon: ImageView = binding.attachmentIcon
        val nameText: TextView = binding.nameText
        timeText.setText(viewHolderData.imDestiny)
        statusText.setText(viewHolderData.imOrigin)
        messageText.setText(viewHolderData.imDuration)
        nameText.setText(viewHolderData.imDate)
        val isInformationSelected = viewHolderData.isInformationSelected
        // The selected flag is reapplied on every bind, so a recycled holder shows the current
        // row's state.
        statusIcon.setSelected(isInformationSelected)
        avatarImage.setImageResource(viewHolderData.imIcon)
        rootView.setOnClickListener { listener.onClick() }
        // This calls the same onClick as the row, so the listener cannot tell which view was
        // tapped.
        statusIcon.setOnClickListener { listener.onClick() }
        // Setting GONE explicitly matters because holders are reused; a stale VISIBLE would
        // otherwise stay.
        attachmentIcon.setVisibility(if (viewHolderData.isThotAssistVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Each controller shows exactly one row.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
