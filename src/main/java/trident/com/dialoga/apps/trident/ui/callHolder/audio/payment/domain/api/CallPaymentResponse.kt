/*
 * Holds the single success flag returned by CallPaymentsAPI.requestPayment.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api

data class CallPaymentResponse(
    val success: Boolean,
)
