/*
 * Builds the socket message that asks for a payment. The action is fixed as sendPayment, and the
 * payload is a JSON object of the constructor strings plus the Android device type. Both are built
 * again on each read.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.data.remote.mezu

import org.json.JSONObject

import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class CallPaymentEvent(
    private val amount: String,
    private val amountDecimal: String,
    private val currency: String,
    private val duid: String,
    private val language: String,
    private val token: String,
    private val userId: String,
    private val tpv: String,
    private val callUid: String,
    private val callType: String,
    private val reference: String
): Emitable {

    override val action: String get() = "sendPayment"
    override val payload: JSONObject get() {
        // Each value goes in unchanged under its own key, so empty strings are sent as they are.
        // The reply handler in MezuCallPaymentsAPI listens on this same action name.
        return JSONObject(mapOf(
            "amount" to amount,
            "amountDecimal" to amountDecimal,
            "currency" to currency,
            "deviceType" to DeviceType.Android.value,
            "duid" to duid,
            "language" to language,
            "token" to token,
            "userId" to userId,
            "tpv" to tpv,
            "callUid" to callUid,
            "callType" to callType,
            "reference" to reference
        ))
    }
}
