/*
 * Turns the call client, transfer and participant sources into one stream of audio call status for
 * the chat screen. The combined flow is built once, when the object is constructed, and
 * getAudioCallState returns that same cold flow, so each collector runs its own collection of the
 * four sources.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.local.messi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentCallTParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.AudioCallStateInfo
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.AudioCallStateDataSource

/**
 * messiClient and audioCallState are used only to build the flow during construction, so they are
 * plain constructor parameters rather than stored properties. The transfer and participant sources
 * are kept as properties.
 */
class MessiAudioCallStateDataSource(
    messiClient: MessiClient,
    audioCallState: AudioCallState,
    private val transferenceDataSource: CurrentTransferenceDataSource,
    private val participantsDataSource: CurrentCallTParticipantsDataSource
): AudioCallStateDataSource {

    /**
     * Nothing is emitted until all four flows have emitted once. A null call state or transfer
     * gives a null remote or transfer number, and participants are reduced to their numbers.
     */
    private val audioCallState: Flow<AudioCallStateInfo> = combine(
        audioCallState.anyCallActive,
        messiClient.callStateFlow,
        transferenceDataSource.observeTransfer(),
        participantsDataSource.participants
    ) { anyCallActive, callState, transferState, participants ->
        AudioCallStateInfo(
            isInAudioCall = anyCallActive,
            remoteNumber = callState?.remoteNumber,
            currentTransferNumber = transferState?.number,
            additionalTCallParticipants = ArrayList(participants.map { it.number })
        )
    }

    override fun getAudioCallState(): Flow<AudioCallStateInfo> = audioCallState

}
