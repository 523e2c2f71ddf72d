/*
 * Marks one message as read by handing it to the view model's markAsReadMessageUseCase.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

internal suspend fun ImMessagesViewModel.markAsRead(imMessage: ImMessage) = markAsReadMessageUseCase.markAsRead(imMessage)
