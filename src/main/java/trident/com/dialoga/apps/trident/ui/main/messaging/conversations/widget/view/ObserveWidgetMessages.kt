/*
 * Merges the widget conversation, its messages and the file transmissions into one list of cell
 * controllers, then hands each new list to throttledUpdater. When a conversation is present, its
 * messages are rebuilt through WidgetMessagesInjector first. Each message is then mapped with its
 * transmission and the file and image callbacks.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import trident.com.dialoga.apps.trident.external.widget.WidgetMessagesInjector

internal suspend fun WidgetMessagesViewModel.observeWidgetMessages() {
    // combine emits only after each of the three flows has produced a value. After that, any
    // change re-runs the block with the latest value from every flow.
    combine(
        widgetFlow,
        messagesFlow,
        mappedTransmissions
    ) { conversation, messages, transmissions ->
        val transformedMessages = conversation?.let { conversation ->
            WidgetMessagesInjector(
                application,
                conversation,
                messages
            ).also { injector ->
                injector.buildMessages()
            }.combinedMessages
        } ?: messages
        // Without a widget conversation, the raw messages are used. The transmission looked up by
        // messageId may be absent.
        val cellControllers = transformedMessages.map { message ->
            cellControllerMapper.map(
                message = message,
                timestamp = conversation?.sequenceNumber,
                transmissions[message.messageId],
                onUpdate = ::openFile,
                onFailure = ::openOrDownload,
                onComplete = ::showImage
            )
        }

        // flowOn runs the mapping block above on the main dispatcher. collectLatest cancels a
        // throttledUpdater call that is still running when a newer list arrives.
        cellControllers
    }.flowOn(Dispatchers.Main).collectLatest { throttledUpdater(it) }
}
