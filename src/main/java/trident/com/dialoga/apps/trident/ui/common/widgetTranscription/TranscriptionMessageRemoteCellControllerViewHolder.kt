/*
 * Keeps the remote row's binding so its views are set directly; the binding's root becomes the
 * item view.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.databinding.FragmentMainTranscriptionRowItemRemoteBinding

class TranscriptionMessageRemoteCellControllerViewHolder(val binding: FragmentMainTranscriptionRowItemRemoteBinding ) : RecyclerView.ViewHolder(binding.root) {}
