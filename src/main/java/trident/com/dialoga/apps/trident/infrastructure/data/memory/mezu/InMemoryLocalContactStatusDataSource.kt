/*
 * Keeps a presence state in memory, starting as USER_INACTIVE. setStatus writes it both to a plain
 * field, which the status getter reads, and to a StateFlow, which observeStatus exposes read-only.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.memory.mezu

import javax.inject.Singleton
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.pojos.PresenceState

@Singleton
class InMemoryLocalContactStatusDataSource @Inject constructor() : LocalContactStatusDataSource {
    private val statusFlow = MutableStateFlow(PresenceState.USER_INACTIVE)
    private var currentStatus = PresenceState.USER_INACTIVE

    override fun observeStatus(): Flow<PresenceState> = statusFlow.asStateFlow()

    override fun setStatus(newStatus: PresenceState) {
        currentStatus = newStatus
        // A StateFlow ignores a value equal to its current one, so setting the same status twice
        // reaches collectors only once.
        statusFlow.value = newStatus
    }

    override val status: PresenceState
        get() = currentStatus
}
