/*
 * Each emission replaces messages with a copy-on-write copy, passes the result on, resets the
 * no-more-previous flag and clears the channel's loading flag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChannelViewModel.observeMessages() {
    channelMessageDataSource.getChannelMessagesFlow(channelId).collectLatest { result ->
        messages = CopyOnWriteArrayList(result)
        updateMessages(result)
        setHasNoMorePrevious(false)
        loadingStateDataSource.setLoading(channelId, false)
    }
}
