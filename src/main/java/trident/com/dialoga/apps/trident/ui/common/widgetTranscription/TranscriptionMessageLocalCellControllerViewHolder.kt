package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.databinding.FragmentMainTranscriptionRowItemLocalBinding

/**
 * Keeps the binding so onBindViewHolder reaches views without lookups; its root becomes the item
 * view.
 */
class TranscriptionMessageLocalCellControllerViewHolder(val binding: FragmentMainTranscriptionRowItemLocalBinding ) : RecyclerView.ViewHolder(binding.root) {}
