/*
 * Renders an external member as a forward destination, with the title colored by presence and the
 * avatar hidden. bind looks up the item's id in the status source and falls back to inactive when
 * no status is found. It then shows the name, or the id when the name is empty. A tap passes the
 * stored item to the dialog's confirmForward.
 */
package trident.com.dialoga.apps.trident.ui.forward

import android.text.TextUtils
import android.view.View
import trident.com.dialoga.apps.trident.databinding.RecyclerViewForwardExternalMemberRowItemBinding
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.pojos.Sendable

class ExternalMemberForwardContactViewHolder(
        private val binding: RecyclerViewForwardExternalMemberRowItemBinding, private val clickListener: ForwardMessageDialog, private val memberStatusSource: GroupMemberStatusDataSource
) : ForwardContactViewHolder<RecyclerViewForwardExternalMemberRowItemBinding>(binding), View.OnClickListener {

    private var external: Sendable? = null

    override fun bind(item: Sendable) {
        itemView.setOnClickListener(this)

        this.external = item

        val key = item.id
        var presence = memberStatusSource.getStatus(key)
        // An unknown member gets the inactive color instead of leaving presence null.
        if (presence == null) {
            presence = PresenceState.USER_INACTIVE
        }

        val id = item.id
        val title = item.name
        val primaryColor = presence.color

        binding.title.setTextColor(primaryColor)
        // Fall back to the id when no display name is available
        if (!TextUtils.isEmpty(title)) {
            binding.title.text = title
        } else {
            binding.title.text = id
        }
        // The tag always holds the id, even when the name is the visible text.
        binding.title.tag = id
        binding.avatar.visibility = View.INVISIBLE
    }

    override fun onClick(v: View) {
        external?.let { clickListener.confirmForward(it) }
    }

}
