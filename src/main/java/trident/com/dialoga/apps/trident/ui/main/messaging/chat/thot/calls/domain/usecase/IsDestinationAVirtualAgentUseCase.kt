/*
 * Treats a destination as a virtual agent when its uppercased form starts with "THOT". For
 * example, "thotBrain" matches.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase

import javax.inject.Inject

class IsDestinationAVirtualAgentUseCase @Inject constructor() {

    companion object {

        fun isVirtualAgent(number: String): Boolean {
            return number
                .uppercase()
                .startsWith("THOT")
        }
    }
}
