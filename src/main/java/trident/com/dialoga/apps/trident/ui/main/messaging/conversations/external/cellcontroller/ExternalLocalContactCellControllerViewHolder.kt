package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingContactItemLocalBinding

/**
 * Holds the local contact row binding with the layout and the three text views that the contact
 * controller fills.
 */
class ExternalLocalContactCellControllerViewHolder(val binding: FragmentExternalMessagingContactItemLocalBinding) : RecyclerView.ViewHolder(binding.root)
