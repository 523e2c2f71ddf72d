/*
 * Hands marking a message as read to the use case's markAsReadToT, and suspends until it returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

internal suspend fun ThotMessagesViewModel.markAsReadCoroutine(imMessage: ImMessage) {
    markAsReadUseCase.markAsReadToT(imMessage)
}
