/*
 * Collects the message request loading flow into a MessageListCollector; collectLatest cancels
 * unfinished handling when a newer value arrives.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectMessageList(fragment: ThotMessagingFragment) {
    val messagesViewModel = getThotMessagesViewModel(fragment)

    messagesViewModel.getMessageRequestLoad().loading.collectLatest(
        MessageListCollector(fragment)
    )
}
