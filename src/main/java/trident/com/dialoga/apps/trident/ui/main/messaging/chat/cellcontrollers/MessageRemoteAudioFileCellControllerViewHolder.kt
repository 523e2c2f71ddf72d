/*
 * Wraps the audio row binding used by the cell controller, and holds the recycle callback that the
 * controller sets on each bind to stop polling.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteAudioFileBinding

class MessageRemoteAudioFileCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemRemoteAudioFileBinding
) : RecyclerView.ViewHolder(binding.root), RecyclableViewHolder {

    override var recycleCallback: (() -> Unit)? = null

}
