/*
 * Starts a three-way call with a dialed number and then completes it. startTCall checks the user
 * and the current call, normalizes the number and sends the start request. It then waits five
 * seconds, sends a completion request with CALL_TO_THREE, and only after that records the number
 * as a participant. If either API call throws, the later steps do not run, so no participant is
 * added.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.delay

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.pojos.TransferAction
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CallTransferAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CompleteTransferRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.TCallRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CallParticipant
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentCallTParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.entities.CallTransferException
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

class TCallUseCase @Inject constructor(
    private val messiClient: MessiClient,
    private val callTransferAPI: CallTransferAPI,
    private val phoneUtils: PhoneUtils2,
    private val userDataSource: UserDataSource,
    private val currentCallTParticipantsDataSource: CurrentCallTParticipantsDataSource,
) {

    suspend fun startTCall(number: String) {
        val user = userDataSource.getUser() ?: throw CallTransferException.UnauthenticatedException()
        val call = messiClient.currentCall ?: throw CallTransferException.NoCallFoundException()
        if (call.state == MessiCall.CallState.ENDED) throw CallTransferException.CallEndedException()

        // The same normalized value goes into the request and into the participant entry, so both
        // hold one form of the number.
        val normalizedToNumber = phoneUtils.normalizeNumber(number)

        val payload = TCallRequest(
            userId = user.userId,
            duid = user.duid,
            number = normalizedToNumber,
            callType = call.callType,
        )

        callTransferAPI.startTCall(request = payload)

        // A fixed 5000 ms pause separates start and completion. The delay suspends rather than
        // blocks, and cancelling the coroutine here skips both the completion request and the
        // participant record.
        delay(timeMillis = 5000)

        callTransferAPI.completeTransfer(
            request = CompleteTransferRequest(
                userId = user.userId,
                duid = user.duid,
                callType = call.callType,
                action = TransferAction.CALL_TO_THREE,
            )
        )

        currentCallTParticipantsDataSource.addParticipant(
            participant = CallParticipant(number = normalizedToNumber)
        )
    }

}
