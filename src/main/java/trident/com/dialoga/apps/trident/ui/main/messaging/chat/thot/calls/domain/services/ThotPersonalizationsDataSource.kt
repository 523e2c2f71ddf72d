/*
 * Contract for storing the personalization list and reading it either as a snapshot or as a flow.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.services

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization

interface ThotPersonalizationsDataSource {

    fun getPersonalizationsFlow(): Flow<List<ThotPersonalization>>

    /**
     * Replaces the whole stored list rather than merging into it.
     */
    fun setPersonalizations(personalizations: ArrayList<ThotPersonalization>)

    fun getPersonalizations(): List<ThotPersonalization>
}
