/*
 * Contract for a call's participant list, exposed as a flow that CompleteTransferUseCase appends
 * to.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource

import kotlinx.coroutines.flow.Flow

interface CurrentCallTParticipantsDataSource {

    val participants: Flow<List<CallParticipant>>

    fun addParticipant(participant: CallParticipant)

    fun reset()
}
