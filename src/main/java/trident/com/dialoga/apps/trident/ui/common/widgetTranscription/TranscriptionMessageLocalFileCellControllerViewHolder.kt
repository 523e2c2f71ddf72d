package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.databinding.FragmentMainTranscriptionRowItemLocalFileBinding

/**
 * Keeps the binding so onBindViewHolder sets views directly; its root becomes the item view.
 */
class TranscriptionMessageLocalFileCellControllerViewHolder(val binding: FragmentMainTranscriptionRowItemLocalFileBinding) : RecyclerView.ViewHolder(binding.root) {}
