/*
 * Sends a payment request for the current call, but only when a user is logged in, a call with a
 * session id is active, and the user's payment flag for that call direction is set. The caller's
 * amount, currency, language code, terminal id and reference are combined with the call id, a
 * direction label and the user's credentials into one CallPaymentRequest. A missing prerequisite
 * ends the call quietly, while a failed response throws.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.pojos.TPVLanguage
import trident.com.dialoga.apps.trident.pojos.TPVRecord
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.CallPaymentRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.CallPaymentsAPI

class SendCallPaymentUseCase @Inject constructor(
    private val callPaymentsApi: CallPaymentsAPI,
    private val messiClient: MessiClient,
    private val userDataSource: UserDataSource
) {

    suspend operator fun invoke(request: Request) {
        // Each missing prerequisite here returns without throwing, so callers cannot tell a
        // skipped payment from a sent one.
        val user = userDataSource.getUser() ?: return
        val call = messiClient.currentCall ?: return

        val callUid = call.sessionId() ?: return
        val callTypeString = if (call.callType == CallType.INCOMING_CALL)
            "INCOMING"
        else "OUTGOING"

        // Incoming calls check the incoming flag. Any other type passes only if it is
        // OUTGOING_CALL and the outgoing flag is set, so other call types never reach the API.
        val canSendPayment = if (call.callType == CallType.INCOMING_CALL)
            user.isIncomingPaymentAvailable
        else {
            call.callType == CallType.OUTGOING_CALL &&
                    user.isOutgoingPaymentAvailable
        }
        if (!canSendPayment) return

        val tcoId: String = request.tpv.url // the TPV list keeps tco_id as url

        val callPaymentRequest = CallPaymentRequest(
            request.amount,
            request.amountDecimal,
            request.currency,
            request.language.code,
            tcoId,
            callUid,
            callTypeString,
            request.reference,
            user.duid,
            user.token,
            user.userId,
        )

        val response = callPaymentsApi.requestPayment(callPaymentRequest)
        // A response with success false becomes this exception. An exception thrown by
        // requestPayment itself propagates unchanged.
        if (!response.success) throw Exception("Invalid send payment")
    }


    data class Request(
        val amount: String,
        val amountDecimal: String,
        val currency: String,
        val language: TPVLanguage,
        val tpv: TPVRecord,
        val reference: String
    )

}
