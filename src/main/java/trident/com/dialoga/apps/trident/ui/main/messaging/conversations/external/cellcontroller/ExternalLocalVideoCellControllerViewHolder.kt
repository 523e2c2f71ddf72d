package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingVideoItemLocalBinding

/**
 * Holds the local video row binding, whose constraint layout, image view and text view the video
 * controller fills.
 */
class ExternalLocalVideoCellControllerViewHolder(val binding: FragmentExternalMessagingVideoItemLocalBinding) : RecyclerView.ViewHolder(binding.root)
