/*
 * Exposes the call participants as a state flow of ids that starts as an empty set and is never
 * changed by this class.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoCallParticipantsDataSource

class InMemoryVideoCallParticipantsDataSource : VideoCallParticipantsDataSource {
    init {
        HashSet<String>()
    }

    private val _participants: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    /**
     * asStateFlow hands out a read-only view, so a collector first gets the current set and cannot
     * write to it.
     */
    override fun participants(): Flow<Set<String>> = _participants.asStateFlow()
}
