/*
 * Forwards a new personalization list to the data source, which replaces the previous list.
 * Because the source is a singleton, both get use cases and all flow collectors see the saved
 * list.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.services.ThotPersonalizationsDataSource

class SaveThotPersonalizationsUseCase @Inject constructor(
    private val thotPersonalizationsDataSource: ThotPersonalizationsDataSource
) {

    fun savePersonalizations(personalizations: ArrayList<ThotPersonalization>) {
        // The saved list emits to flow collectors through the source's state flow.
        thotPersonalizationsDataSource.setPersonalizations(personalizations)
    }
}
