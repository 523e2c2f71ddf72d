/*
 * Keeps the view model's message state in step with this member's message stream, which is read on
 * the IO dispatcher.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

private suspend fun ImMessagesViewModel.observeMessagesDataSource() {
    imMessageDataSource.observeMessages(memberId)
        .flowOn(Dispatchers.IO)
        .collectLatest { messages ->
            setMessages(CopyOnWriteArrayList(messages))
            updateMessages(messages)
            markLastMessageAsRead(messages)
            // collectLatest cancels this block on each new emission, so the main-thread refresh
            // runs only after a second with no newer messages.
            delay(1000)
            withContext(Dispatchers.Main) {
                updateMessagesOnMainThread()
            }
        }
}
