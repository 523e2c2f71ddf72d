/*
 * Declares GetChatActionsForThotUseCase as a class with no body, parameters or members.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase

class GetChatActionsForThotUseCase
