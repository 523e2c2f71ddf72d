/*
 * Declares an empty class with no members or dependencies.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

class IsThotAssistVisibleUseCase
