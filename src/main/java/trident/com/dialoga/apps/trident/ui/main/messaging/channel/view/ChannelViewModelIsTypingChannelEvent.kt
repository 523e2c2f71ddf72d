package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import java.util.Date

/**
 * Unknown user ids record nothing; found contacts are stored by name with epoch milliseconds.
 */
internal suspend fun ChannelViewModel.isTypingChannelEvent(userId: String) {
    getContactListDataSource().findContact(userId)?.let {
        getTypingUsers().put(it.name, Date().time)
    }
}
