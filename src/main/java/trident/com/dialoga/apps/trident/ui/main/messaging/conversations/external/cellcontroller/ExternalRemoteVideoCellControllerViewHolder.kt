/*
 * Holds the generated view binding for a remote video row so the video adapter can set its
 * picture, taps and time.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingVideoItemRemoteBinding

class ExternalRemoteVideoCellControllerViewHolder(val binding: FragmentExternalMessagingVideoItemRemoteBinding): RecyclerView.ViewHolder(binding.root)
