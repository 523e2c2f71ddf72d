package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingMapItemRemoteBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.RecyclableViewHolder

/**
 * Holds the map cell's generated binding, including the MapView the callback updates.
 */
class ExternalRemoteMapCellControllerViewHolder(val binding: FragmentExternalMessagingMapItemRemoteBinding): RecyclerView.ViewHolder(binding.root), RecyclableViewHolder {

    /** Set on each bind; the list runs it when it recycles the row. */
    override var recycleCallback: (() -> Unit)? = null
}
