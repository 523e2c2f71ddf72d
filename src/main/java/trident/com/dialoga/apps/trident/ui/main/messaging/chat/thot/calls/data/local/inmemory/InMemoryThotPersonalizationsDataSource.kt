/*
 * Keeps the personalization list in memory and serves it both as a snapshot and as a flow.
 * setPersonalizations writes the same list into the plain field and into the state flow, so
 * getPersonalizations and flow collectors agree on the latest value. Both start as an empty list.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.data.local.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.services.ThotPersonalizationsDataSource

class InMemoryThotPersonalizationsDataSource : ThotPersonalizationsDataSource {

    private var personalizations: List<ThotPersonalization> = listOf()
    private val personalizationsFlow = MutableStateFlow<List<ThotPersonalization>>(listOf())

    override fun getPersonalizationsFlow(): Flow<List<ThotPersonalization>> {
        return personalizationsFlow
    }

    override fun setPersonalizations(personalizations: ArrayList<ThotPersonalization>) {
        this.personalizations = personalizations
        // A state flow drops a value equal to its current one, so saving an equal list changes the
        // field but notifies no collector.
        personalizationsFlow.value = personalizations
    }

    override fun getPersonalizations(): List<ThotPersonalization> {
        return personalizations
    }
}
