/*
 * Starts an attended transfer of the current call to a given number. It checks for a signed-in
 * user and a live call, normalizes the number, and records the transfer as ATTENDED in the shared
 * CurrentTransferenceDataSource. It then sends the request through CallTransferAPI.
 * CancelTransferUseCase and CompleteTransferUseCase later read that saved record, so this call
 * must come first for them to act.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.TransferenceType
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.AttendedTransferRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CallTransferAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CallTransfer
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.entities.CallTransferException
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

class AttendedTransferUseCase @Inject constructor(
    private val messiClient: MessiClient,
    private val callTransferApi: CallTransferAPI,
    private val phoneUtils: PhoneUtils2,
    private val userDataSource: UserDataSource,
    private val currentTransference: CurrentTransferenceDataSource,
) {

    suspend fun attendedTransfer(
        number: String
    ) {
        // The checks run in this order, so a missing user is reported before a missing or ended
        // call.
        val user = userDataSource.getUser() ?: throw CallTransferException.UnauthenticatedException()
        val call = messiClient.currentCall ?: throw CallTransferException.NoCallFoundException()

        if (call.getCallState() == MessiCall.CallState.ENDED) throw CallTransferException.CallEndedException()

        // The same normalized form goes into both the stored record and the request, so the two
        // always match.
        val normalizedNumber = phoneUtils.normalizeNumber(number)

        val transfer = CallTransfer(TransferenceType.ATTENDED, normalizedNumber)
        // The record is saved before the API call, so if the request throws, it stays set and
        // cancel or complete will still act on it.
        currentTransference.saveTransfer(transfer)
        val request = AttendedTransferRequest(
            userId = user.userId,
            duid = user.duid,
            number = normalizedNumber,
            callType = call.getCallType()
        )

        callTransferApi.attendedTransfer(request)
    }
}
