/*
 * Declares a presence store keyed by user id with single and bulk setters, point reads, Flows for
 * one or all statuses, and a reset.
 */
package trident.com.dialoga.apps.trident.domain.im

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.pojos.PresenceState

interface GroupMemberStatusDataSource {
    fun observeStatus(memberId: String): Flow<PresenceState?>
    fun setAll(status: Map<String, PresenceState>)
    fun setStatus(userId: String, status: PresenceState, fromRemote: Boolean)
    fun observeAll(): Flow<Map<String, PresenceState>>
    fun getStatus(userId: String): PresenceState?
    fun replaceAll(status: Map<String, PresenceState>)
    fun reset()
}
