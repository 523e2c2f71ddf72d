/*
 * Wraps the in-memory group member status store so that changes to the current user's own presence
 * are copied into the local contact status source. Reads, observers and replaceAll pass straight
 * through. Only setAll, setStatus and reset also touch the local status, and setAll and setStatus
 * ask the user data source for the user on each call.
 */
package trident.com.dialoga.apps.trident.domain.im

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.PresenceState

class GroupMemberStatusDataSourceLocalUserDecorator(
    private val decoratee: InMemoryGroupMemberStatusDataSource,
    private val userDataSource: UserDataSource,
    private val localContactStatusDataSource: LocalContactStatusDataSource,
) : GroupMemberStatusDataSource {
    override fun observeStatus(memberId: String): Flow<PresenceState?> {
        return decoratee.observeStatus(memberId)
    }

    override fun setAll(status: Map<String, PresenceState>) {
        decoratee.setAll(status)
        val user = userDataSource.getUser()
        if (user != null) {
            // A map without the user's id counts as inactive; for example, setAll with an empty
            // map sets the local status to USER_INACTIVE.
            localContactStatusDataSource.setStatus(status[user.userId] ?: PresenceState.USER_INACTIVE)
        }
    }

    override fun setStatus(userId: String, status: PresenceState, fromRemote: Boolean) {
        decoratee.setStatus(userId, status, fromRemote)
        val user = userDataSource.getUser()
        if (user != null && user.userId == userId) {
            localContactStatusDataSource.setStatus(status)
        }
    }

    override fun observeAll(): Flow<Map<String, PresenceState>> {
        return decoratee.observeAll()
    }

    override fun getStatus(userId: String): PresenceState? {
        return decoratee.getStatus(userId)
    }

    override fun replaceAll(status: Map<String, PresenceState>) {
        decoratee.replaceAll(status)
    }

    override fun reset() {
        // The local status is set to inactive before the wrapped store is cleared.
        localContactStatusDataSource.setStatus(PresenceState.USER_INACTIVE)
        decoratee.reset()
    }
}
