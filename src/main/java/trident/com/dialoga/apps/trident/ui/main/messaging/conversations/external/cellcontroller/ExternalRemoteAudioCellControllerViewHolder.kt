/*
 * Holds the remote audio row's view binding, giving onBindViewHolder the playerView and textView
 * it fills.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingAudioItemRemoteBinding

class ExternalRemoteAudioCellControllerViewHolder(
    val binding: FragmentExternalMessagingAudioItemRemoteBinding
) :
    RecyclerView.ViewHolder(binding.root)
