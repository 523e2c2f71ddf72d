/*
 * Holds the generated view binding for a remote contact row so the contact adapter can reach its
 * three text views.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingContactItemRemoteBinding

class ExternalRemoteContactCellControllerViewHolder(val binding: FragmentExternalMessagingContactItemRemoteBinding): RecyclerView.ViewHolder(binding.root)
