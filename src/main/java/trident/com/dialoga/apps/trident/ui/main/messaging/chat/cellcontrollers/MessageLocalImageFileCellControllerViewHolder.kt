/*
 * Holds the row's generated binding so onBindViewHolder can reach its views. The binding's root
 * becomes the item view.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalImageFileBinding

class MessageLocalImageFileCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemLocalImageFileBinding
): RecyclerView.ViewHolder(binding.root)
