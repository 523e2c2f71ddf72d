package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

import kotlinx.coroutines.flow.Flow

interface VideoCallParticipantsDataSource {
    /**
     * A Set, so each participant string appears once per emission.
     */
    fun participants(): Flow<Set<String>>
}
