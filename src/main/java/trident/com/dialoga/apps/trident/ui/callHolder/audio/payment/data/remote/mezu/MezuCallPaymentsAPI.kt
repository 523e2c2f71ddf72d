/*
 * Serves payment calls over a socket connection by turning each request into a suspended
 * coroutine. Each call stores its continuation in a field and attaches an event to the connection.
 * It then registers a handler on the reply name. When the reply arrives, the handler parses it,
 * resumes the stored continuation with a response or with the caught exception, and then clears
 * the field. Fetches and payments each have one field, so only the latest caller of each kind is
 * kept.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.data.remote.mezu

import android.util.Log

import org.json.JSONObject

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.pojos.TPVRecord
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.CallPaymentRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.CallPaymentResponse
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.CallPaymentsAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.FetchCallTPVsRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.FetchCallTPVsResponse

class MezuCallPaymentsAPI(
    private val connection : ConnectionProtocol
): CallPaymentsAPI {

    /**
     * Each field is null when no caller waits, and only the matching reply handler resumes it.
     */
    private var pendingFetch: Continuation<FetchCallTPVsResponse>? = null
    private var pendingPayment: Continuation<CallPaymentResponse>? = null

    override suspend fun fetchCallTPVs(
        request: FetchCallTPVsRequest
    ): FetchCallTPVsResponse = suspendCancellableCoroutine { continuation ->
        pendingFetch = continuation

        // Copies the request fields in the constructor's order, and tms becomes the timestamp.
        val event = FetchCallTPVsEvent(
            request.timeZoneOffset,
            request.tms,
            request.userId,
            request.token,
            request.duid,
            request.timeZone
        )

        connection.attachHandlers(event)

        // Reads only args[0], through its string form; an empty args array throws inside the try
        // and fails the call.
        val handler: (Array<Any?>) -> Unit = { args ->
            val list = ArrayList<TPVRecord>()
            try {
                val obj = JSONObject(args[0].toString())
                // A reply whose success is missing or false still resumes with an empty list
                // rather than an error.
                if (obj.has("success") && obj.getBoolean("success")) {
                    val array = obj.getJSONArray("data")
                    val len = array.length()
                    // A data array of two items gives i = 0 and 1.
                    for (i: Int in 0..<len) {
                        val item = array.getJSONObject(i)
                        val tpv = TPVRecord()
                        // These fields must be present, but their values are not kept
                        item.getString("rte_emp")
                        item.getString("rte_fal")
                        item.getString("tco_def")
                        // getString throws on a missing or null key, which drops the whole list
                        // and fails the call.
                        tpv.setLabel(item.getString("tco_des"))
                        // The tco_id value is stored as the record's url.
                        tpv.url = item.getString("tco_id")
                        item.getString("tco_info")
                        item.getString("tco_tpvsys")
                        list.add(tpv)
                    }
                }
                val response = FetchCallTPVsResponse(list)
                // The safe call skips resuming when the field is already null.
                pendingFetch?.resume(response)
            } catch (ex: Exception) {
                Log.e(TAG, "onTpv exception: $args", ex)
                pendingFetch?.resumeWithException(ex)
            }
            pendingFetch = null
        }

        // Listens on tpv, the same name as FetchCallTPVsEvent's action.
        connection.registerHandler(SocketHandler("tpv", handler))
    }
    override suspend fun requestPayment(
        request: CallPaymentRequest
    ): CallPaymentResponse = suspendCancellableCoroutine { continuation ->
        pendingPayment = continuation

        val event = CallPaymentEvent(
            request.amount,
            request.amountDecimal,
            request.currency,
            request.duid,
            request.language,
            request.token,
            request.userId,
            request.tpv,
            request.callUid,
            request.callType,
            request.reference
        )

        connection.attachHandlers(event)

        val handler: (Array<Any?>) -> Unit = { args ->
            try {
                val obj = JSONObject(args[0].toString())
                // A missing or false success gives a false response, not an exception.
                val response = CallPaymentResponse(
                    obj.has("success") && obj.getBoolean("success"),
                )
                pendingPayment?.resume(response)
            } catch (ex: Exception) {
                Log.e(TAG, "onSendPayment exception: $args", ex)
                pendingPayment?.resumeWithException(ex)
            }
            pendingPayment = null
        }

        // Listens on sendPayment, which matches CallPaymentEvent's action.
        connection.registerHandler(SocketHandler("sendPayment", handler))
    }

    companion object {
        private val TAG = "MezuCallPaymentsAPI"
    }
}
