/*
 * Looks up the display title for a called number by matching it against the stored
 * personalizations.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization

class GetThotNameForDestinationUseCase @Inject constructor(
    private val getThotPersonalizationsUseCase: GetThotPersonalizationsUseCase,
) {

    fun getNameForDestination(
        number: String
    ): String {
        // The destination match is exact and case-sensitive, and the first match wins. Because
        // brain is always first, both "THOTBrain" and any unmatched number give "THOTBrain".
        return getThotPersonalizationsUseCase
            .getPersonalizations()
            .find { it.destination == number }
            ?.title
            ?: ThotPersonalization.brain.title
    }
}
