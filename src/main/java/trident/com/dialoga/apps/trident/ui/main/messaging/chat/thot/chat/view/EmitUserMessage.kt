/*
 * Sends the user's text, scrolls to the bottom and notifies the screen callbacks. If the text
 * matches a command, it fills the search with the command text plus a trailing space; otherwise it
 * clears the selection.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import java.util.Date

internal suspend fun ThotMessagesViewModel.emitUserMessage(text: String) {
    try {
        sendMessageUseCase.sendMessage(text, Date())
        markScrollPending()
        scrollToBottomIfPending()
        onReloadCallback?.invoke()
        onSelectionClearedCallback?.invoke()
        val thotCommand = thotCommandUseCase.find(text)
        if (thotCommand != null) {
            onSearchCallback?.invoke("${thotCommand.text} ")
        } else {
            clearSelection()
        }
    } catch (e: Exception) {
        loggerApi.logWarning(
            label = ThotMessagesViewModel.TAG,
            message = e.message.orEmpty()
        )
    }
}
