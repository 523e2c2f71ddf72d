/*
 * Turns six call-transfer requests into suspend calls over a socket event channel. Each method
 * stores its continuation in its own field, registers a reply listener, emits a request event, and
 * suspends until a reply is decoded or the timeout passes. startTCall, unattendedTransfer and
 * attendedTransfer send on "transfer" and wait on "onTransfer". completeTransfer, exchangeRemote
 * and cancelAttendedTransfer send on "transferAction" and wait on "onTransferAction". The
 * continuation fields are the only state that a request shares with its reply handler, and each
 * reply is decoded with MoshiCallTransferDecoder into a success flag.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi.CallTransferActionResponse
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi.CallTransferResponse
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi.MoshiCallTransferDecoder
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

class MessiCallTransferAPI(
    private val socketConnection: SocketIOVoiceController,
    private val moshiCallTransferDecoder: MoshiCallTransferDecoder
) : CallTransferAPI {

    // Pending requests, resumed by the matching socket reply
    private var attendedTransferContinuation: CancellableContinuation<AttendedTransferResponse>? = null
    /**
     * Set by unattendedTransfer when it suspends, and cleared by its onTransfer handler after one
     * resume.
     */
    private var unattendedTransferContinuation: CancellableContinuation<UnattendedTransferResponse>? = null
    /**
     * Set by startTCall and cleared by its onTransfer handler once a reply has been handled.
     */
    private var tCallContinuation: CancellableContinuation<TCallResponse>? = null
    /**
     * Set by completeTransfer and cleared by its onTransferAction handler after one resume or
     * error.
     */
    private var completeTransferContinuation: CancellableContinuation<CompleteTransferResponse>? = null
    /**
     * Set by exchangeRemote and cleared by its onTransferAction handler after one resume or error.
     */
    private var exchangeRemoteContinuation: CancellableContinuation<ExchangeRemoteResponse>? = null
    /**
     * Set by cancelAttendedTransfer and cleared by its onTransferAction handler after one resume
     * or error.
     */
    private var cancelTransferContinuation: CancellableContinuation<CancelAttendedTransferResponse>? = null

    /**
     * Sends request.action as the transfer action on transferAction and returns the success flag
     * that comes back on onTransferAction.
     */
    override suspend fun completeTransfer(
        request: CompleteTransferRequest
    ): CompleteTransferResponse =
        withTimeout(timeoutMillis) {
            suspendCancellableCoroutine { continuation: CancellableContinuation<CompleteTransferResponse> ->
                completeTransferContinuation = continuation
                // Only the event's payload is sent, so the fields copied here from the request are
                // all the server receives.
                val event = MessiTransferCompletionEvent(
                    userId = request.userId,
                    duid = request.duid,
                    callType = request.callType,
                    transferAction = request.action
                )
                socketConnection.emit(data = event.payload, event = EVENT_TRANSFER_ACTION)
                // The reply comes on EVENT_ON_TRANSFER_ACTION, the same event exchangeRemote
                // and cancelAttendedTransfer wait on. Each handler resumes only its own slot, and does
                // nothing if that slot is null.
                socketConnection.on(EVENT_ON_TRANSFER_ACTION) { data ->
                    try {
                        // The reply is the first argument of the event. If data is null or empty,
                        // firstOrNull() gives null and toString() turns it into the text "null",
                        // which is then handed to the decoder.
                        val transferResponse: CallTransferActionResponse =
                            moshiCallTransferDecoder.decodeActionResponse(json = data?.firstOrNull().toString())
                        // The reply's success value is passed on unchanged.
                        completeTransferContinuation?.resume(CompleteTransferResponse(success = transferResponse.success))
                    } catch (e: Exception) {
                        // A decoding failure reaches the suspended caller as an exception instead
                        // of being lost inside the socket listener.
                        completeTransferContinuation?.resumeWithException(e)
                    }
                    // Clearing the slot after one resume makes later onTransferAction replies skip
                    // this handler, since resuming the same continuation twice throws
                    // IllegalStateException.
                    completeTransferContinuation = null
                }

            }
        }

    /**
     * Sends request.number as the destination on transfer and returns the success flag of the
     * onTransfer reply.
     */
    override suspend fun startTCall(request: TCallRequest): TCallResponse =
        withTimeout(timeoutMillis) {
            suspendCancellableCoroutine { continuation: CancellableContinuation<TCallResponse> ->
                tCallContinuation = continuation

                val event = TCallTransferTransferEvent(
                    userId = request.userId,
                    duid = request.duid,
                    destination = request.number,
                    callType = request.callType
                )
                // onTransfer is the reply event for startTCall, unattendedTransfer and
                // attendedTransfer alike. The listener is registered before the emit, so a reply
                // that arrives at once still finds a handler.
                socketConnection.on(EVENT_ON_TRANSFER) { data ->
                    try {
                        val transferResponse: CallTransferResponse =
                            moshiCallTransferDecoder.decodeTransferResponse(json = data?.firstOrNull().toString())
                        // Replies on onTransfer go through decodeTransferResponse into
                        // CallTransferResponse, not through the action decoder used for
                        // onTransferAction.
                        tCallContinuation?.resume(TCallResponse(success = transferResponse.success))
                    } catch (e: Exception) {
                        tCallContinuation?.resumeWithException(e)
                    }
                    tCallContinuation = null
                }
                socketConnection.emit(data = event.payload, event = EVENT_TRANSFER)

            }
        }

    /**
     * Sends an exchange event on transferAction and returns the success flag of the
     * onTransferAction reply. The event carries no destination, only user, duid and call type.
     */
    override suspend fun exchangeRemote(
        request: ExchangeRemoteRequest
    ): ExchangeRemoteResponse =
        withTimeout(timeoutMillis) {
            // The continuation's type is inferred from the ExchangeRemoteResponse return type.
            suspendCancellableCoroutine { continuation ->
                exchangeRemoteContinuation = continuation

                val event = MessiTransferExchangeEvent(
                    userId = request.userId,
                    duid = request.duid,
                    callType = request.callType
                )
                socketConnection.on(EVENT_ON_TRANSFER_ACTION) { data ->
                    try {
                        val transferResponse =
                            moshiCallTransferDecoder.decodeActionResponse(json = data?.firstOrNull().toString())
                        exchangeRemoteContinuation?.resume(ExchangeRemoteResponse(success = transferResponse.success))
                    } catch (e: Exception) {
                        exchangeRemoteContinuation?.resumeWithException(e)
                    }
                    exchangeRemoteContinuation = null
                }
                // Since the reply carries nothing that names the request, if two transferAction
                // requests are pending at once, a single onTransferAction reply resumes both
                // non-null slots with the same success value.
                socketConnection.emit(data = event.payload, event = EVENT_TRANSFER_ACTION)

            }
        }

    /**
     * Same flow as startTCall. Only the event class built from the request differs, with number
     * sent as destination.
     */
    override suspend fun unattendedTransfer(request: UnattendedTransferRequest): UnattendedTransferResponse =
        withTimeout(timeoutMillis) {
            suspendCancellableCoroutine { continuation: CancellableContinuation<UnattendedTransferResponse> ->
                unattendedTransferContinuation = continuation

                // The fields match those of startTCall and attendedTransfer. Only the event class,
                // and so its payload, tells the requests apart.
                val event = UnattendedTransferTransferEvent(
                    userId = request.userId,
                    duid = request.duid,
                    destination = request.number,
                    callType = request.callType
                )

                socketConnection.on(EVENT_ON_TRANSFER) { data ->
                    try {
                        val transferResponse =
                            moshiCallTransferDecoder.decodeTransferResponse(json = data?.firstOrNull().toString())
                        // The success value of the decoded reply is passed on unchanged.
                        unattendedTransferContinuation?.resume(UnattendedTransferResponse(success = transferResponse.success))
                    } catch (e: Exception) {
                        unattendedTransferContinuation?.resumeWithException(e)
                    }
                    unattendedTransferContinuation = null
                }
                // The emit comes after the listener is registered, so the reply cannot arrive
                // before a handler exists.
                socketConnection.emit(data = event.payload, event = EVENT_TRANSFER)

        }
    }

    /**
     * Sends a cancel event on transferAction and returns the success flag of the onTransferAction
     * reply.
     */
    override suspend fun cancelAttendedTransfer(request: CancelAttendedTransferRequest): CancelAttendedTransferResponse =
        withTimeout(timeoutMillis) {
            suspendCancellableCoroutine { continuation: CancellableContinuation<CancelAttendedTransferResponse> ->
                cancelTransferContinuation = continuation

        // Like the exchange event, the cancel event carries only user, duid and call type.
        val event = MessiTransferCancelEvent(
            userId = request.userId,
            duid = request.duid,
            callType = request.callType
        )

                socketConnection.on(EVENT_ON_TRANSFER_ACTION) { data ->
                    try {
                        val transferResponse =
                            moshiCallTransferDecoder.decodeActionResponse(json = data?.firstOrNull().toString())
                        cancelTransferContinuation?.resume(CancelAttendedTransferResponse(success = transferResponse.success))
                    } catch (e: Exception) {
                        cancelTransferContinuation?.resumeWithException(e)
                    }
                    // Resetting to null lets a later cancelAttendedTransfer call set a fresh
                    // continuation without older listeners resuming it twice.
                    cancelTransferContinuation = null
                }
                socketConnection.emit(data = event.payload, event = EVENT_TRANSFER_ACTION)

    }}

    /**
     * Sends an attended transfer to request.number on transfer and returns the success flag of the
     * onTransfer reply.
     */
    override suspend fun attendedTransfer(request: AttendedTransferRequest): AttendedTransferResponse =
        withTimeout(timeoutMillis) {
        suspendCancellableCoroutine { continuation: CancellableContinuation<AttendedTransferResponse> ->
            attendedTransferContinuation = continuation

            val event = AttendedTransferTransferEvent(
                userId = request.userId,
                duid = request.duid,
                destination = request.number,
                callType = request.callType
            )

            socketConnection.on(EVENT_ON_TRANSFER) { data ->
                try {
                    val transferResponse =
                        moshiCallTransferDecoder.decodeTransferResponse(json = data?.firstOrNull().toString())
                    // As in the other onTransfer handlers, only the decoded success value is
                    // carried into the response.
                    attendedTransferContinuation?.resume(AttendedTransferResponse(success = transferResponse.success))
                } catch (e: Exception) {
                    attendedTransferContinuation?.resumeWithException(e)
                }
                attendedTransferContinuation = null
            }
            // Emitting last keeps the order of the other onTransfer requests: store continuation,
            // register listener, then send.
            socketConnection.emit(data = event.payload, event = EVENT_TRANSFER)
    }}

    companion object {
        /**
         * Outgoing event for startTCall, unattendedTransfer and attendedTransfer. Its reply comes
         * on EVENT_ON_TRANSFER.
         */
        private const val EVENT_TRANSFER = "transfer"
        private const val EVENT_ON_TRANSFER = "onTransfer"
        /**
         * Outgoing event for completeTransfer, exchangeRemote and cancelAttendedTransfer. Its
         * reply comes on EVENT_ON_TRANSFER_ACTION.
         */
        private const val EVENT_TRANSFER_ACTION = "transferAction"
        private const val EVENT_ON_TRANSFER_ACTION = "onTransferAction"
        /**
         * 20000 ms, that is 20 seconds, the wait limit that each of the six methods passes to
         * withTimeout.
         */
        private const val timeoutMillis = 20000L
    }
}
