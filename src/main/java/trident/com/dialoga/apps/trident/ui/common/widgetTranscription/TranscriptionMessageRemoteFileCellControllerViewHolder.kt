package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainTranscriptionRowItemRemoteFileBinding

/**
 * Holds the remote-file row binding. ZenleLinTranscriptionAdapter builds it for view type 10.
 */
class TranscriptionMessageRemoteFileCellControllerViewHolder(val binding: FragmentMainTranscriptionRowItemRemoteFileBinding) :
    RecyclerView.ViewHolder(binding.root)
