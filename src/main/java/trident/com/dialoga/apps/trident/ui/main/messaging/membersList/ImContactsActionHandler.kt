package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import trident.com.dialoga.apps.trident.pojos.Channel

/** Channel picked in the channel list dialog: kind 1 opens its chat. */
class ImContactsActionHandler(private val fragment: ImContactsFragment, private val kind: Int) : (Channel) -> Unit {
    override fun invoke(channel: Channel) {
        if (kind == 1) fragment.openChannel(channel.getChannelOrGroupId())
    }
}
