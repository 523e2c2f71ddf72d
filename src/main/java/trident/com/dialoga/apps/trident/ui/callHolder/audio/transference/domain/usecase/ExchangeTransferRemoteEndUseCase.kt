/*
 * Asks the backend to exchange the remote end of the current call while an attended or TCALL
 * transfer is in progress. The method checks, in order, that a user is signed in, that a call
 * exists and that the call has not ended, then reads the stored transfer. Each failed check throws
 * its own CallTransferException, except a missing transfer, which returns quietly.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.TransferenceType
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CallTransferAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.ExchangeRemoteRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.entities.CallTransferException

class ExchangeTransferRemoteEndUseCase @Inject constructor(
    private val messiClient: MessiClient,
    private val callTransferAPI: CallTransferAPI,
    private val userDataSource: UserDataSource,
    private val currentTransferenceDataSource: CurrentTransferenceDataSource,
) {

    suspend fun exchangeRemoteEnd() {
        val user = userDataSource.getUser() ?: throw CallTransferException.UnauthenticatedException()
        val call = messiClient.currentCall ?: throw CallTransferException.NoCallFoundException()
        if (call.state == MessiCall.CallState.ENDED) throw CallTransferException.CallEndedException()

        // With no stored transfer there is nothing to exchange, so the method returns without an
        // error and never contacts the API.
        val transfer = currentTransferenceDataSource.getTransfer() ?: return
        // Only ATTENDED and TCALL pass; an UNATTENDED transfer or any other type throws before a
        // request is built.
        if (transfer.type != TransferenceType.ATTENDED && transfer.type != TransferenceType.TCALL){
            throw CallTransferException.UnsupportedTransferenceCompletionException()
        }

        val payload = ExchangeRemoteRequest(
            userId = user.userId,
            duid = user.duid,
            callType = call.callType,
        )

        callTransferAPI.exchangeRemote(request = payload)
    }

}
