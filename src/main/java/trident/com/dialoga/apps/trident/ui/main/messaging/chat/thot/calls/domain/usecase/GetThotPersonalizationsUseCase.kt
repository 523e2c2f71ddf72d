/*
 * Returns a snapshot of the stored personalizations, with brain always first.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.services.ThotPersonalizationsDataSource

class GetThotPersonalizationsUseCase @Inject constructor(
    private val thotPersonalizationsDataSource: ThotPersonalizationsDataSource
) {

    /**
     * This builds a new list on each call, so the result is never empty. An empty store still
     * yields [brain].
     */
    fun getPersonalizations(): List<ThotPersonalization> =
        listOf(ThotPersonalization.brain) + thotPersonalizationsDataSource.getPersonalizations()

}
