/*
 * Bundles the strings passed to CallPaymentsAPI.requestPayment, combining payment values, call
 * identifiers and the user's duid, token and userId.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api

data class CallPaymentRequest(
    val amount: String,
    val amountDecimal: String,
    val currency: String,
    val language: String,
    val tpv: String,
    val callUid: String,
    val callType: String,
    val reference: String,
    val duid: String,
    val token: String,
    val userId: String
)
