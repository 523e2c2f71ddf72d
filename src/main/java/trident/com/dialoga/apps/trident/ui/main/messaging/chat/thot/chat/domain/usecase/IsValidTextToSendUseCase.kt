/*
 * Accepts text for sending only if it is non-empty and at most 30,000 characters.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase

import javax.inject.Inject

class IsValidTextToSendUseCase @Inject constructor() {

    companion object {
        private const val maxLength = 30_000
        /**
         * Because this lives in the companion, the check needs no instance; 30,000 characters
         * passes and 30,001 fails.
         */
        operator fun invoke(message: String) = message.isNotEmpty() &&
                message.length <= maxLength
    }
}
