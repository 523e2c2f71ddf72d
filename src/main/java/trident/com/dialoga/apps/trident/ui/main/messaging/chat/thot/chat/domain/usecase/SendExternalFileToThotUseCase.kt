/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase

class SendExternalFileToThotUseCase
