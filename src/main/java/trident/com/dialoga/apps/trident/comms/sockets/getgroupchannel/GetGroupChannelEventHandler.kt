package trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel

import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter
import trident.com.dialoga.apps.trident.utils.NotificationUtils

/**
 * Handles the getGroupChannel reply (the unread messages per group and channel, asked for by
 * MezuUnreadGroupAndChannelCountRequester): the unread counter takes their sum, the notifications
 * of groups with nothing unread are cleared, and the unread views are told to refresh.
 */
class GetGroupChannelEventHandler(
    private val mapper: GroupChannelEventMapper,
    private val unreadChannelMessagesCounter: UnreadChannelMessagesCounter,
    private val notificationUtils: NotificationUtils,
    private val imChannelMessageNotificationDataSource: ImChannelMessageNotificationDataSource,
    private val tridentScope: TridentScope,
) : MezuNotifier {

    fun parseGroupChannelResponse(args: Array<Any?>) {
        val unread = mapper.map(args)
        unreadChannelMessagesCounter.setCount(unread.sumOf { it.count })
        tridentScope.launch {
            unread.filter { it.count == 0 }.forEach {
                imChannelMessageNotificationDataSource.clearChannelNotifications(it.groupId)
            }
        }
        notificationUtils.sendUnreadUpdate()
    }
}
