/*
 * Each of the six CallTransferAPI operations takes the same path: it logs the request, delegates
 * to the wrapped callTransferAPI, then logs and returns the response, or logs and rethrows the
 * caught exception. The decorator holds no state besides the delegate and the tag. Calls may
 * therefore come in any order, and the wrapped instance decides every result, so this can sit in
 * front of any other CallTransferAPI implementation.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.local.log

import android.util.Log
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.AttendedTransferRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.AttendedTransferResponse
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CallTransferAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CancelAttendedTransferRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CancelAttendedTransferResponse
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CompleteTransferRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CompleteTransferResponse
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.ExchangeRemoteRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.ExchangeRemoteResponse
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.TCallRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.TCallResponse
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.UnattendedTransferRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.UnattendedTransferResponse

/**
 * Wraps a CallTransferAPI and logs each call: the request on entry, the response on success and the exception
 * on failure. Every failure is rethrown as-is, so callers see the same exceptions as without the
 * logging.
 */
class CallTransferAPILogDecorator(private val callTransferAPI: CallTransferAPI) : CallTransferAPI {
    /**
     * Logs the callType and then the whole request through its toString. startTCall,
     * unattendedTransfer and attendedTransfer log only the callType.
     */
    override suspend fun completeTransfer(request: CompleteTransferRequest): CompleteTransferResponse {
        return try {
            Log.d(TAG, "completeTransfer: ${request.callType} $request")
            val response: CompleteTransferResponse = callTransferAPI.completeTransfer(request)
            Log.d(TAG, "completeTransfer response: $response")
            response
        }
        catch (exception: Exception) {
            // Catching Exception also catches a coroutine CancellationException, which is logged
            // here as a failure and then rethrown, so cancellation still propagates. Throwables
            // that are not Exceptions skip this block and go unlogged.
            Log.e(TAG, "completeTransfer failed: $exception")
            throw exception
        }
    }

    override suspend fun startTCall(request: TCallRequest): TCallResponse {
        return try {
            // The log label is "tCall", not the method name, so searching logs for startTCall
            // finds none of these messages.
            Log.d(TAG, "tCall: ${request.callType}")
            val response: TCallResponse = callTransferAPI.startTCall(request)
            Log.d(TAG, "tCall response: $response")
            response
        }
        catch (exception: Exception) {
            Log.e(TAG, "tCall failed: $exception")
            throw exception
        }
    }

    override suspend fun exchangeRemote(request: ExchangeRemoteRequest): ExchangeRemoteResponse {
        return try {
            // All three messages use the label "exchangeRemoteEnd" rather than the method name
            // exchangeRemote.
            Log.d(TAG, "exchangeRemoteEnd: ${request.callType} $request")
            val response: ExchangeRemoteResponse = callTransferAPI.exchangeRemote(request)
            Log.d(TAG, "exchangeRemoteEnd response: $response")
            response
        }
        catch (exception: Exception) {
            Log.e(TAG, "exchangeRemoteEnd failed: $exception")
            throw exception
        }
    }

    override suspend fun unattendedTransfer(request: UnattendedTransferRequest): UnattendedTransferResponse {
        return try {
            // Only the callType is logged on entry, so the request's other fields never reach the
            // log; the response below is still printed in full.
            Log.d(TAG, "unattendedTransfer: ${request.callType}")
            val response: UnattendedTransferResponse = callTransferAPI.unattendedTransfer(request)
            Log.d(TAG, "unattendedTransfer response: $response")
            response
        }
        catch (exception: Exception) {
            Log.e(TAG, "unattendedTransfer failed: $exception")
            throw exception
        }
    }

    override suspend fun cancelAttendedTransfer(request: CancelAttendedTransferRequest): CancelAttendedTransferResponse {
        return try {
            // Messages use the label "cancelTransfer" even though the method is
            // cancelAttendedTransfer.
            Log.d(TAG, "cancelTransfer: ${request.callType} $request")
            val response: CancelAttendedTransferResponse = callTransferAPI.cancelAttendedTransfer(request)
            Log.d(TAG, "cancelTransfer response: $response")
            response
        }
        catch (exception: Exception) {
            Log.e(TAG, "cancelTransfer failed: $exception")
            throw exception
        }
    }

    override suspend fun attendedTransfer(request: AttendedTransferRequest): AttendedTransferResponse {
        return try {
            // As in unattendedTransfer, the entry log carries only the callType, so a failed call
            // can't be matched to its full request from these logs alone.
            Log.d(TAG, "attendedTransfer: ${request.callType}")
            val response: AttendedTransferResponse = callTransferAPI.attendedTransfer(request)
            Log.d(TAG, "attendedTransfer response: $response")
            response
        }
        catch (exception: Exception) {
            Log.e(TAG, "attendedTransfer failed: $exception")
            throw exception
        }
    }

    companion object {
        /**
         * The simple class name is computed once for the class and tags every message, so
         * filtering logcat by it shows all six operations together.
         */
        private val TAG = CallTransferAPILogDecorator::class.java.simpleName
    }
}
