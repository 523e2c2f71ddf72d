package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingAudioItemLocalBinding

/**
 * Holds the local audio row binding, whose playerView keeps the player between binds so that the
 * next bind can release it.
 */
class ExternalLocalAudioCellControllerViewHolder(val binding: FragmentExternalMessagingAudioItemLocalBinding) : RecyclerView.ViewHolder(binding.root)
