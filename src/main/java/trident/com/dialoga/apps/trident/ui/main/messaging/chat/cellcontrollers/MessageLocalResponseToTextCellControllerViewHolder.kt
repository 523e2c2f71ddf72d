/*
 * Wraps the text-reply row's view binding so the text cell controller can reach its views; the
 * binding root is the item view.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalResponseToBinding

class MessageLocalResponseToTextCellControllerViewHolder(
        val binding: FragmentMainMessagingRowItemLocalResponseToBinding
) :
        RecyclerView.ViewHolder(binding.root)
