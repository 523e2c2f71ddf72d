package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingMapItemLocalBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.RecyclableViewHolder

/**
 * Exposes the local map row binding, including mapView and textView.
 */
class ExternalLocalMapCellControllerViewHolder(val binding: FragmentExternalMessagingMapItemLocalBinding) : RecyclerView.ViewHolder(binding.root), RecyclableViewHolder {

    /** Set on each bind; the list runs it when it recycles the row. */
    override var recycleCallback: (() -> Unit)? = null
}
