/*
 * Cancels the pending transfer of the current call. It first runs the same user and call checks as
 * the other transfer use cases, then reads the saved transfer. With nothing saved it returns
 * quietly. Only an ATTENDED or TCALL transfer is sent to CallTransferAPI as a cancel request, and
 * the saved record is cleared only after that call returns.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.TransferenceType
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CallTransferAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CancelAttendedTransferRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.entities.CallTransferException

class CancelTransferUseCase @Inject constructor(
    private val messiClient: MessiClient,
    private val callTransferApi: CallTransferAPI,
    private val userDataSource: UserDataSource,
    private val currentTransference: CurrentTransferenceDataSource,
) {

    suspend fun cancelTransfer() {
        val user = userDataSource.getUser() ?: throw CallTransferException.UnauthenticatedException()
        val call = messiClient.currentCall ?: throw CallTransferException.NoCallFoundException()
        if (call.getCallState() == MessiCall.CallState.ENDED) throw CallTransferException.CallEndedException()

        // A null record means there is nothing to cancel, so it returns without calling the API or
        // clearing anything.
        val currentTransferType = currentTransference.getTransfer()?.type ?: return
        // Any other type, such as DIRECT or UNATTENDED, throws here before a request is built.
        if (currentTransferType != TransferenceType.ATTENDED && currentTransferType != TransferenceType.TCALL) throw CallTransferException.UnsupportedTransferenceCompletionException()

        val request = CancelAttendedTransferRequest(
            userId = user.userId,
            duid = user.duid,
            callType = call.getCallType()
        )
        callTransferApi.cancelAttendedTransfer(request)
        // Clearing happens after the request, so if the API throws, the record remains and a later
        // cancel can try again.
        currentTransference.clear()
    }
}
