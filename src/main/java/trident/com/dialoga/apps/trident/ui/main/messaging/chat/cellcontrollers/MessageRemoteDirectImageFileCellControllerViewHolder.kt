/*
 * Wraps the generated remote image file row binding, giving the image cell controller direct
 * access to its views.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteImageFileBinding

class MessageRemoteDirectImageFileCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemRemoteImageFileBinding,
) : RecyclerView.ViewHolder(binding.root)
