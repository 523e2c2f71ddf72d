/*
 * Declares suspending calls that submit a call payment or fetch TPV records.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api

interface CallPaymentsAPI {
    suspend fun requestPayment(request: CallPaymentRequest): CallPaymentResponse

    suspend fun fetchCallTPVs(request: FetchCallTPVsRequest): FetchCallTPVsResponse
}
