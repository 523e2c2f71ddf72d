/*
 * Keeps member presence in memory from two sources, remote and local, and merges them so that a
 * remote entry overrides a local one for the same user. Every write rebuilds the merged map,
 * pushes a snapshot to the all-members flow and updates any per-member flow already created.
 * Per-member flows are made on first observation and reused afterwards. Reset empties every map
 * but keeps those flows, setting each to UNKNOWN.
 */
package trident.com.dialoga.apps.trident.domain.im

import javax.inject.Singleton
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.pojos.PresenceState

@Singleton
class InMemoryGroupMemberStatusDataSource @Inject constructor() : GroupMemberStatusDataSource {

	private var remoteStatuses = mutableMapOf<String, PresenceState>()
	private var localStatuses = mutableMapOf<String, PresenceState>()
	private val mergedStatuses = mutableMapOf<String, PresenceState>()
	private val mergedStatusFlow = MutableStateFlow<Map<String, PresenceState>>(emptyMap())
	private val memberStatusFlows = mutableMapOf<String, MutableStateFlow<PresenceState>>()

	private fun publishStatuses() {
		mergedStatuses.clear()
		// Remote statuses take precedence over local ones
		mergedStatuses.putAll(localStatuses + remoteStatuses)
		mergedStatusFlow.value = mergedStatuses.toMap()
		// Only users present in the merged map are pushed, so a per-member flow whose user dropped
		// out of both maps keeps its last value.
		mergedStatuses.forEach { (userId, status) ->
			memberStatusFlows[userId]?.value = status
		}
	}

	override fun setAll(status: Map<String, PresenceState>) {
		this.remoteStatuses = status.toMutableMap()
		publishStatuses()
	}

	override fun replaceAll(status: Map<String, PresenceState>) {
		this.localStatuses = status.toMutableMap()
		publishStatuses()
	}

	override fun setStatus(userId: String, status: PresenceState, isLocalContact: Boolean) {
		if (isLocalContact) {
			localStatuses[userId] = status
		} else {
			remoteStatuses[userId] = status
		}
		publishStatuses()
		memberStatusFlows[userId]?.value = mergedStatuses[userId] ?: PresenceState.UNKNOWN
	}

	override fun getStatus(userId: String): PresenceState? {
		return mergedStatuses[userId]
	}

	override fun observeStatus(memberId: String): Flow<PresenceState> {
		val existingFlow = memberStatusFlows[memberId]
		if (existingFlow != null) {
			return existingFlow
		}

		// The flow starts from the current merged status, or UNKNOWN when none is known, so a
		// collector gets a value at once.
		val newFlow = MutableStateFlow(mergedStatuses[memberId] ?: PresenceState.UNKNOWN)
		memberStatusFlows[memberId] = newFlow
		return newFlow
	}

	override fun observeAll(): Flow<Map<String, PresenceState>> {
		return mergedStatusFlow.asStateFlow()
	}

	override fun reset() {
		remoteStatuses.clear()
		localStatuses.clear()
		mergedStatuses.clear()
		mergedStatusFlow.value = emptyMap()
		memberStatusFlows.values.forEach { it.value = PresenceState.UNKNOWN }
	}
}
