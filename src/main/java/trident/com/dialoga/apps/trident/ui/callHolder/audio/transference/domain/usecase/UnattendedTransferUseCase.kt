/*
 * Hands the current call off to another number without the user staying on the line.
 * unattendedTransfer checks for a signed-in user and a live call, normalizes the number, stores an
 * UNATTENDED transfer record, and then sends the request to the API.
 * ExchangeTransferRemoteEndUseCase reads the same stored record, and this type makes it reject an
 * exchange.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.TransferenceType
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CallTransferAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.UnattendedTransferRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CallTransfer
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.entities.CallTransferException
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

class UnattendedTransferUseCase @Inject constructor(
    private val messiClient: MessiClient,
    private val callTransferAPI: CallTransferAPI,
    private val phoneUtils: PhoneUtils2,
    private val userDataSource: UserDataSource,
    private val currentTransferenceDataSource: CurrentTransferenceDataSource,
) {

    suspend fun unattendedTransfer(number: String) {
        val user = userDataSource.getUser() ?: throw CallTransferException.UnauthenticatedException()
        val call = messiClient.currentCall ?: throw CallTransferException.NoCallFoundException()
        // The guards run in this order, so a signed-out user with no call gets
        // UnauthenticatedException rather than NoCallFoundException.
        if (call.state == MessiCall.CallState.ENDED) throw CallTransferException.CallEndedException()

        val normalizedToNumber = phoneUtils.normalizeNumber(number)

        // The transfer is saved before the API call, so if the request throws, the record stays
        // saved with no matching transfer on the server.
        currentTransferenceDataSource.saveTransfer(
            callTransfer = CallTransfer(
                type = TransferenceType.UNATTENDED,
                number = normalizedToNumber,
            )
        )

        val payload = UnattendedTransferRequest(
            userId = user.userId,
            duid = user.duid,
            number = normalizedToNumber,
            callType = call.callType,
        )

        callTransferAPI.unattendedTransfer(request = payload)
    }

}
