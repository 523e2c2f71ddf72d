package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingRowItemDateBinding

/**
 * Gives the date controller typed access to its row binding, whose root becomes the item view.
 */
class ExternalDateCellControllerViewHolder(val binding: FragmentExternalMessagingRowItemDateBinding) : RecyclerView.ViewHolder(binding.root)
