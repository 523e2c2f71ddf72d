/*
 * Dispatches voice-call events that arrive over a Socket.IO connection to whichever call, client
 * and logout objects are currently attached. setHandlers binds each private callback to a server
 * event name on a SocketIOVoiceController. Most callbacks cast the first event argument to a
 * JSONObject, log it, build a MessiServerResponse through a response parser, and forward either
 * the parsed result or an error response to the attached targets. The setters must be called
 * before the matching events arrive, because every forward uses a safe call and does nothing while
 * its target is null.
 */
package trident.com.dialoga.apps.trident.messi.infrastructure.sockets

import android.util.Log
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.IncomingMessiCall
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause
import trident.com.dialoga.apps.trident.messi.MessiServerResponse
import trident.com.dialoga.apps.trident.messi.OutgoingMessiCall
import trident.com.dialoga.apps.trident.notifiers.LogoutNotifier
import trident.com.dialoga.apps.trident.parsers.ParserAcceptCallResponse
import trident.com.dialoga.apps.trident.parsers.ParserCallAcceptedResponse
import trident.com.dialoga.apps.trident.parsers.ParserOnOutgoingCallResponse
import trident.com.dialoga.apps.trident.parsers.ParserPranswerResponse
import trident.com.dialoga.apps.trident.parsers.ParserTryCallRenegotiationResponse
import trident.com.dialoga.apps.trident.parsers.ParserTryCallResponse
import trident.com.dialoga.apps.trident.pojos.OutgoingCallOfferResponse
import trident.com.dialoga.apps.trident.pojos.ParserHasCallBeenAttendedResponse

class SocketEventHandlerVoice(private val loggerApi: LoggerApi) {
    /**
     * The callbacks read these targets when each event arrives, so they always use the object set
     * most recently; any of them may be null, and then that target is skipped.
     */
    private var incomingCall: IncomingMessiCall? = null
    private var outgoingCall: OutgoingMessiCall? = null
    private var logoutNotifier: LogoutNotifier? = null
    private var call: MessiCall? = null
    private var client: MessiClient? = null

    /**
     * Locks on this instance; the other setters and all of the callbacks take no lock.
     */
    @Synchronized
    fun setLogoutNotifier(logoutNotifier: LogoutNotifier?) {
        this.logoutNotifier = logoutNotifier
    }

    fun setIncomingCall(incomingCall: IncomingMessiCall?) {
        this.incomingCall = incomingCall
    }

    fun setOutgoingCall(outgoingCall: OutgoingMessiCall?) {
        this.outgoingCall = outgoingCall
    }

    fun setCall(call: MessiCall?) {
        this.call = call
    }

    fun setClient(client: MessiClient?) {
        this.client = client
    }

    /*
    CAllbacks
     */
    private fun onAcceptCall(args: Array<Any?>) {
        // Throws if args is empty or its first element is not a JSONObject, and nothing in this
        // method catches that.
        val response = args[0] as JSONObject
        loggerApi.logDebug(TAG, "onAcceptCall: $response")
        val parser = ParserAcceptCallResponse(response)
        val messiResponse = parser.toMessiServerResponse()
        // There are three outcomes: a failed server response goes to invalidAcceptedIncomingCall
        // unchanged, a success with accepted true counts as valid, and a success with accepted
        // false becomes an invalid acceptance with a new error.
        if (messiResponse.isSuccessful) {
            val acceptCallResponse = parser.toAcceptCallResponse()
            if (acceptCallResponse.accepted) {
                incomingCall?.validAcceptedIncomingCall()
            } else {
                // A new failure response is built here instead of reusing messiResponse, so its
                // only error text is error_call_accepted.
                val invalidResponse = MessiServerResponse()
                invalidResponse.isSuccessful =  false
                invalidResponse.errorMessage = R.string.error_call_accepted

                incomingCall?.invalidAcceptedIncomingCall(invalidResponse)
            }
        } else {
            incomingCall?.invalidAcceptedIncomingCall(messiResponse)
        }
    }

    private fun onAcceptedCall(args: Array<Any?>) {
        val response = args[0] as JSONObject
        loggerApi.logDebug(TAG, "onAcceptedCall: $response")
        val parser = ParserCallAcceptedResponse(response)
        val serverResponse = parser.toMessiServerResponse()

        // On success both the outgoing and the incoming call receive the same callResponse, but on
        // failure only the outgoing call is told.
        if (serverResponse.isSuccessful) {
            val callResponse = parser.toCallAcceptedResponse()

            outgoingCall?.handleAcceptedCall(callResponse)
            incomingCall?.callAccepted(callResponse)
        } else {
            outgoingCall?.handleInvalidAcceptedCall(serverResponse)
        }
    }

    private fun onCancelResponse(args: Array<Any?>) {
        val response = args[0] as JSONObject
        loggerApi.logDebug(TAG, "onCancelResponse: $response")
        try {
            // Exceptions from disconnect are logged through android.util.Log rather than
            // loggerApi, so none of them propagate back into the socket callback.
            call?.disconnect(MessiDisconnectCause.CANCELED)
        } catch (e: Exception) {
            Log.e(TAG, "Error", e)
        }
    }

    private fun onDeclineResponse(args: Array<Any?>) {
        val response = args[0] as JSONObject
        loggerApi.logDebug(TAG, "onDeclineResponse: $response")
        try {
            // A decline from the server ends the call with the LOCAL cause, while a cancel uses
            // CANCELED.
            call?.disconnect(MessiDisconnectCause.LOCAL)
        } catch (e: Exception) {
            Log.e(TAG, "Error", e)
        }
    }

    private fun onHangUpResponse(args: Array<Any?>) {
        val response = args[0] as JSONObject
        loggerApi.logDebug(TAG, "onHangUpResponse: $response")
        try {
            // A hang-up calls onCallDropped instead of disconnect, so the call object decides how
            // to end itself.
            call?.onCallDropped()
        } catch (e: Exception) {
            Log.e(TAG, "Error", e)
        }
    }

    private fun onHasCallBeenAttended(args: Array<Any?>) {
        val response = args[0] as JSONObject
        loggerApi.logDebug(TAG, "onHasCallBeenAttended: $response")

        val parser = ParserHasCallBeenAttendedResponse(response)
        val callResponse = parser.parse()
        // Only the isAttended() boolean of the parsed response reaches the client.
        client?.handleCallAnswered(callResponse.isAttended())
    }

    private fun onHold(args: Array<Any?>) {
        try {
            // The argument is re-parsed from its string form, so a JSONObject and a JSON string
            // both work. A missing or non-boolean "success" key throws and is caught below, and
            // "success": false does nothing at all.
            val hold = JSONObject(args[0].toString()).getBoolean("success")
            if (hold) {
                call?.onHoldConfirmed()
            }
        } catch (e: Exception) {
            Log.e(TAG, "onGetCalls call exception: " + args[0], e)
        }
    }

    private fun onLogout(args: Array<Any?>) {
        // The payload is ignored, so any onLogout event triggers the notifier.
        logoutNotifier?.onLogout()
    }

    private fun onOutgoingCallOffer(args: Array<Any?>) {
        val response = args[0] as JSONObject
        loggerApi.logDebug(TAG, "onAcceptCall: $response")

        val callResponse = OutgoingCallOfferResponse().apply {
            // Only the success flag of the server response is kept as offered; nothing else in the
            // payload is read.
            offered = ParserOnOutgoingCallResponse(response).toMessiServerResponse().isSuccessful
        }
        outgoingCall?.handleOutgoingCallOffer(callResponse)
    }

    private fun onPranswerResponse(args: Array<Any?>) {
        val response = args[0] as JSONObject
        loggerApi.logDebug(TAG, "onPranswerResponse: $response")

        val parser = ParserPranswerResponse(response)
        val messiResponse = parser.toMessiServerResponse()

        // A success with a non-null pranswer goes to both calls. A success whose pranswer is null
        // is changed into a failure, and a failure is forwarded with the server's own error
        // message kept.
        if (messiResponse.isSuccessful) {
            val pranswerResponse = parser.toPranswerResponse()
            if (pranswerResponse != null) {
                outgoingCall?.handlePranswer(pranswerResponse)
                incomingCall?.validPranswer(pranswerResponse)
            } else {
                // This changes the same response object the parser returned, so the callbacks
                // below get it with isSuccessful false and error_call_accepted.
                messiResponse.apply {
                    isSuccessful = false
                    errorMessage = R.string.error_call_accepted
                }

                outgoingCall?.handleInvalidTryCall(messiResponse)
                incomingCall?.invalidTryCall(messiResponse)
            }
        } else {
            outgoingCall?.handleInvalidTryCall(messiResponse)
            incomingCall?.invalidTryCall(messiResponse)
        }
    }

    private fun onTryCallRenegotiationResponse(args: Array<Any?>) {
        val response = args[0] as JSONObject
        loggerApi.logDebug(TAG, "onTryCallRenegotiationResponse: $response")

        val parser = ParserTryCallRenegotiationResponse(response)
        val messiResponse = parser.toMessiServerResponse()

        // This has the same shape as onTryOutgoingCallResponse, but the results go only to call,
        // not to incomingCall or outgoingCall.
        if (messiResponse.isSuccessful) {
            val renegotiationResponse = parser.toTryCallRenegotiationResponse()
            if (renegotiationResponse != null) {
                call?.onRenegotiationResponse(renegotiationResponse)
            } else {
                messiResponse.apply {
                    isSuccessful = false
                    errorMessage = R.string.error_call_accepted
                }

                call?.handleInvalidRenegotiation(messiResponse)
            }
        } else {
            // 116: the server asks for an app update
            if (messiResponse.errorCode == 116) {
                // For example, errorCode 116 shows error_version_update_needed, while any other
                // code, such as 500, has its error message replaced by error_call_accepted.
                messiResponse.errorMessage = R.string.error_version_update_needed
            } else {
                messiResponse.errorMessage = R.string.error_call_accepted
            }
            call?.handleInvalidRenegotiation(messiResponse)
        }
    }

    private fun onTryOutgoingCallResponse(args: Array<Any?>) {
        val response = args[0] as JSONObject
        loggerApi.logDebug(TAG, "onTryOutgoingCallResponse: $response")

        val parser = ParserTryCallResponse(response)
        val messiResponse = parser.toMessiServerResponse()

        // Only outgoingCall is notified here; a success with a null parsed body is treated as a
        // failure carrying error_call_accepted.
        if (messiResponse.isSuccessful) {
            val tryCallResponse = parser.parseTryCallResponse()
            if (tryCallResponse != null) {
                outgoingCall?.handleTryCallResponse(tryCallResponse)
            } else {
                messiResponse.apply {
                    isSuccessful = false
                    errorMessage = R.string.error_call_accepted
                }
                outgoingCall?.handleInvalidTryCall(messiResponse)
            }
        } else {
            // 116: the server asks for an app update
            if (messiResponse.errorCode == 116) {
                messiResponse.errorMessage = R.string.error_version_update_needed
            } else {
                messiResponse.errorMessage = R.string.error_call_accepted
            }
            // Both failure paths end here or above in handleInvalidTryCall, so the outgoing call
            // never sees the raw server error text.
            outgoingCall?.handleInvalidTryCall(messiResponse)
        }
    }

    private fun onUnhold(args: Array<Any?>) {
        try {
            // This mirrors onHold: the string is re-parsed, a false success is ignored, and any
            // parse error is only logged.
            val unhold = JSONObject(args[0].toString()).getBoolean("success")
            if (unhold) {
                call?.onUnholdConfirmed()
            }
        } catch (e: Exception) {
            Log.e(TAG, "onGetCalls call exception: " + args[0], e)
        }
    }

    /**
     * Each bound method reference keeps this handler instance reachable from the socket
     * controller. Event names are paired with callbacks only here, for example onTryOutgoingCall
     * with onTryOutgoingCallResponse and onHangUp with onHangUpResponse.
     */
    fun setHandlers(socket: SocketIOVoiceController) {
        socket.registerEventHandler("onAcceptCall", this::onAcceptCall)
        socket.registerEventHandler("onTryOutgoingCall", this::onTryOutgoingCallResponse)
        socket.registerEventHandler("onTryRenegotiation", this::onTryCallRenegotiationResponse)
        socket.registerEventHandler("onPranswer", this::onPranswerResponse)
        socket.registerEventHandler("onHasCallBeenAttended", this::onHasCallBeenAttended)
        socket.registerEventHandler("onAcceptedCall", this::onAcceptedCall)
        socket.registerEventHandler("onOutgoingCallOffer", this::onOutgoingCallOffer)
        socket.registerEventHandler("onHangUp", this::onHangUpResponse)
        socket.registerEventHandler("onDecline", this::onDeclineResponse)
        socket.registerEventHandler("onCancel", this::onCancelResponse)
        socket.registerEventHandler("onHold", this::onHold)
        socket.registerEventHandler("onUnhold", this::onUnhold)
        socket.registerEventHandler("onLogout", this::onLogout)
    }

    companion object {
        /**
         * The same tag labels both the loggerApi debug entries and the android.util.Log error
         * entries.
         */
        private const val TAG = "SocketEventHandlerVoice"
    }
}
