/*
 * Holds the view binding for a local audio-file message row and exposes recycleCallback from
 * RecyclableViewHolder, a nullable hook that stays null until someone assigns it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalAudioFileBinding

@StabilityInferred(parameters = 0)
class MessageLocalAudioFileCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemLocalAudioFileBinding
) : RecyclerView.ViewHolder(binding.root), RecyclableViewHolder {

    override var recycleCallback: (() -> Unit)? = null
}
