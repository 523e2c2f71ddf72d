package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingMapItemLocalBinding

/**
 * Exposes the local map row binding, including mapView and textView.
 */
class ExternalLocalMapCellControllerViewHolder(val binding: FragmentExternalMessagingMapItemLocalBinding) : RecyclerView.ViewHolder(binding.root)
