/*
 * Exposes the stored personalizations as a flow, with brain always added in front of them.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.services.ThotPersonalizationsDataSource

class GetThotPersonalizationsFlowUseCase @Inject constructor(
    private val thotPersonalizationsDataSource: ThotPersonalizationsDataSource
) {

    fun getPersonalizationsFlow(): Flow<List<ThotPersonalization>> {
        // Each emission from the source gets brain prepended. Collectors therefore receive [brain]
        // even before anything is saved, and two saved entries arrive as a list of three.
        return thotPersonalizationsDataSource.getPersonalizationsFlow()
            .map { listOf(ThotPersonalization.brain) + it }
    }
}
