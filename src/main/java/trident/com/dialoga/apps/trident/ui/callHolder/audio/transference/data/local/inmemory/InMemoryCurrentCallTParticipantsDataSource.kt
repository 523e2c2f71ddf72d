/*
 * Keeps the participants of the current call in memory and publishes a read-only snapshot of them
 * through a state flow whose first value is an empty list. addParticipant appends, duplicates
 * included, and reset empties the list. Collectors of participants receive the latest snapshot
 * after each change.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.local.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CallParticipant
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentCallTParticipantsDataSource

class InMemoryCurrentCallTParticipantsDataSource : CurrentCallTParticipantsDataSource {
    private val participantList = mutableListOf<CallParticipant>()
    private val participantsState = MutableStateFlow<List<CallParticipant>>(emptyList())

    override val participants: Flow<List<CallParticipant>> = participantsState

    override fun addParticipant(participant: CallParticipant) {
        participantList.add(participant)
        // A copy is published so the state flow sees a new value and emits it
        participantsState.value = participantList.toList()
    }

    /**
     * If the list is already empty, the new empty snapshot equals the current value, so the state
     * flow emits nothing.
     */
    override fun reset() {
        participantList.clear()
        participantsState.value = participantList.toList()
    }
}
