/*
 * Holds the remote-file row's view binding, whose root becomes the item view and whose fields
 * onBindViewHolder sets on each bind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteFile2Binding

class ExternalMessageRemoteFileCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemRemoteFile2Binding
) :
    RecyclerView.ViewHolder(binding.root) {

}
