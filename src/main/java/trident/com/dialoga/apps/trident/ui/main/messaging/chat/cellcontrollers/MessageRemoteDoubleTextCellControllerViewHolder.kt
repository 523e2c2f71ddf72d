/*
 * Wraps the generated remote double row binding, giving the two-line cell controller direct access
 * to its views.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteDoubleBinding

class MessageRemoteDoubleTextCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemRemoteDoubleBinding,
) : RecyclerView.ViewHolder(binding.root)
