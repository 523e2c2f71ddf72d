/*
 * Binds one forwarding target row to its presence-coloured name and state icon, and turns a tap on
 * the row into a forward confirmation on the owning dialog. Presence is looked up by the target's
 * id on every bind and falls back to USER_INACTIVE when the status source returns nothing.
 */
package trident.com.dialoga.apps.trident.ui.forward

import android.text.TextUtils
import android.view.View
import trident.com.dialoga.apps.trident.databinding.RecyclerViewForwardContactRowItemBinding
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.pojos.Sendable
import trident.com.dialoga.apps.trident.ui.shareWith.view.shareStateIcon

class MemberForwardContactViewHolder(
    private val binding: RecyclerViewForwardContactRowItemBinding,
    private val listItemClickListener: ForwardMessageDialog,
    private val groupMemberStatusDataSource: GroupMemberStatusDataSource
) : ForwardContactViewHolder<RecyclerViewForwardContactRowItemBinding>(binding),
    View.OnClickListener {

    /**
     * Last bound target; it stays null until bind runs, and a click before then does nothing.
     */
    private var sendable: Sendable? = null

    override fun bind(sendable: Sendable) {
        // Registered on every bind, so a recycled holder simply sets itself as the listener again.
        itemView.setOnClickListener(this)
        this.sendable = sendable
        val contact = sendable.id
        val contactState = groupMemberStatusDataSource.getStatus(contact) ?: PresenceState.USER_INACTIVE
        val nickname = sendable.name
        binding.title.setTextColor(contactState.color)
        // Fall back to the contact id when there is no name
        if (TextUtils.isEmpty(nickname)) {
            binding.title.text = contact
        } else {
            binding.title.text = nickname
        }
        // The id is kept as the title's tag even when the nickname is what is displayed.
        binding.title.tag = contact
        binding.avatar.setImageResource(contactState.shareStateIcon())
    }

    override fun onClick(view: View) {
        sendable?.let { listItemClickListener.confirmForward(it) }
    }
}
