/*
 * Wraps the file-reply row's view binding so the file cell controller can reach its views; the
 * binding root is the item view.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalFileResponseToBinding

class MessageLocalResponseToFileCellControllerViewHolder(
        val binding: FragmentMainMessagingRowItemLocalFileResponseToBinding
) :
        RecyclerView.ViewHolder(binding.root)
