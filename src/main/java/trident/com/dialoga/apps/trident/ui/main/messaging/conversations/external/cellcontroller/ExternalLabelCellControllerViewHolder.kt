package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingRowItemRemoteBinding

/**
 * Wraps the remote message row binding, which the label controller binds into after hiding its
 * constraint layout.
 */
class ExternalLabelCellControllerViewHolder(val binding: FragmentExternalMessagingRowItemRemoteBinding) : RecyclerView.ViewHolder(binding.root)
