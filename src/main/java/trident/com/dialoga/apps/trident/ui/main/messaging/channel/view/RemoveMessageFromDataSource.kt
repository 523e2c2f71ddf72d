/*
 * Asks the channel message data source to clear entries keyed by this message's id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessage

internal suspend fun ChannelViewModel.removeMessageFromDataSource(message: ChannelMessage) {
    channelMessageDataSource.clearChannelMessages(message.id)
}
