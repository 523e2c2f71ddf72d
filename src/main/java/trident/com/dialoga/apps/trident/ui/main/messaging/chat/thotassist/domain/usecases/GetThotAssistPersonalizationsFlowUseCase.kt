/*
 * Exposes the stored personalizations as a flow, with the assistant entry placed first in every
 * emitted list.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.services.ThotPersonalizationsDataSource

class GetThotAssistPersonalizationsFlowUseCase @Inject constructor (
    private val thotPersonalizationsDataSource: ThotPersonalizationsDataSource
) {
    fun personalizationsFlow() : Flow<List<ThotPersonalization>> =
        thotPersonalizationsDataSource.getPersonalizationsFlow().map {
            // If the source emits [a, b], this emits [assistant, a, b], and an empty list becomes
            // [assistant]. The list is not deduplicated.
            listOf(ThotPersonalization.assistant) + it
        }
}
