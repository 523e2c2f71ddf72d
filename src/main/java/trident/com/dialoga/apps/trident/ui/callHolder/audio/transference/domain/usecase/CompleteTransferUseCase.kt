/*
 * Completes the pending ATTENDED or TCALL transfer of the current call. It runs the shared user
 * and call checks, reads the saved transfer, maps its type to a TransferAction and sends that
 * action through CallTransferAPI. Once the request succeeds, the transferred number is added to
 * the call's participants and the saved transfer is cleared. Both updates happen only if the API
 * call returns without throwing.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.TransferenceType
import trident.com.dialoga.apps.trident.pojos.TransferAction
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CallTransferAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CompleteTransferRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CallParticipant
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentCallTParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.entities.CallTransferException

class CompleteTransferUseCase @Inject constructor(
    private val messiClient: MessiClient,
    private val callTransferApi: CallTransferAPI,
    private val userDataSource: UserDataSource,
    private val currentTransference: CurrentTransferenceDataSource,
    private val currentCallParticipants: CurrentCallTParticipantsDataSource,
) {

    suspend fun completeTransfer() {
        val user = userDataSource.getUser() ?: throw CallTransferException.UnauthenticatedException()
        val call = messiClient.currentCall ?: throw CallTransferException.NoCallFoundException()
        if (call.getCallState() == MessiCall.CallState.ENDED) throw CallTransferException.CallEndedException()

        // If nothing is saved there is nothing to complete, so it returns without error.
        val currentTransfer = currentTransference.getTransfer() ?: return
        if (currentTransfer.type != TransferenceType.ATTENDED && currentTransfer.type != TransferenceType.TCALL) throw CallTransferException.UnsupportedTransferenceCompletionException()

        // ATTENDED maps to ACCEPT and TCALL maps to CALL_TO_THREE. The DIRECT and UNATTENDED
        // branch cannot be reached after the check above, but it keeps the when exhaustive.
        val action = when(currentTransfer.type) {
            TransferenceType.ATTENDED -> TransferAction.ACCEPT
            TransferenceType.TCALL -> TransferAction.CALL_TO_THREE
            TransferenceType.DIRECT, TransferenceType.UNATTENDED -> throw Exception("Can not complete unattended transfer")
        }

        val request = CompleteTransferRequest(
            userId = user.userId,
            duid = user.duid,
            callType = call.getCallType(),
            action = action
        )
        callTransferApi.completeTransfer(request)
        // The participant's number comes from the saved record, because the request itself carries
        // no number.
        currentCallParticipants.addParticipant(CallParticipant(currentTransfer.number))
        // Clearing comes last, so a failed request leaves the transfer saved and adds no
        // participant.
        currentTransference.clear()
    }
}
