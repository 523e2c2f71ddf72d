/*
 * Holds the generated row binding so the cell controller can reach every view after casting the
 * holder.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalFile2Binding

class ExternalMessageLocalFileCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemLocalFile2Binding
) : RecyclerView.ViewHolder(binding.root)
