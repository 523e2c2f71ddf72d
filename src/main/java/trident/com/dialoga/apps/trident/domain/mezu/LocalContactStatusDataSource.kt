/*
 * Declares access to the local contact's presence state as a current value, an observable flow and
 * a setter.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.pojos.PresenceState

interface LocalContactStatusDataSource {
    val status: PresenceState
    fun observeStatus(): Flow<PresenceState>
    fun setStatus(status: PresenceState)
}
