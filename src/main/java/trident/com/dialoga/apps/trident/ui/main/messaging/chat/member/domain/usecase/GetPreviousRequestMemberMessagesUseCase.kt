/*
 * Declares a class with no body, members or constructor dependencies.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

class GetPreviousRequestMemberMessagesUseCase
