/*
 * Connects an Android telecom Connection to the call held by MessiClient. Telecom callbacks
 * (answer, reject, abort, disconnect, hold, unhold, silence, incoming UI) are passed to
 * messiClient first, and then the connection's own state is updated. disconnectWithCause goes the
 * other way: it turns a MessiDisconnectCause into a telecom DisconnectCause. UI code can register
 * optional listeners for audio state, the endpoint list, the active endpoint and disconnection.
 * Every ending path calls setDisconnected before destroy.
 */
package trident.com.dialoga.apps.trident.services.connectionService

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.DisconnectCause
import java.util.UUID
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.IncomingMessiCall
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity

@SuppressLint("NewApi")
class TridentCallConnection(
    connectionId: UUID,
    private val context: Context,
    private val messiClient: MessiClient,
    private val logger: LoggerApi,
    ): TridentConnection(connectionId) {
    /**
     * Runs from onStateChanged when the state becomes STATE_DISCONNECTED, including disconnects
     * set by this class itself.
     */
    private var disconnectListener: (() -> Unit)? = null
    /**
     * Each listener slot holds one callback; its setter replaces the previous one, and passing
     * null detaches it.
     */
    private var audioStateListener: ((callAudioState: CallAudioState)-> Unit)? = null
    private var endpointsListener: ((endpoints: List<CallEndpoint>)-> Unit)? = null
    private var endpointListener: ((endpoint: CallEndpoint)-> Unit)? = null

    /**
     * Holds the last list received in onAvailableCallEndpointsChanged and stays empty until
     * telecom reports one.
     */
    private var availableEndpoints = emptyList<CallEndpoint>()

    override fun getAvailableEndpoints(): List<CallEndpoint> {
        return availableEndpoints
    }

    fun setAudioStateListener(function: ((callAudioState: CallAudioState)-> Unit)?){
        audioStateListener = function
    }

    fun setEndpointsListener(function: ((endpoints: List<CallEndpoint>) -> Unit)?) {
        endpointsListener = function
    }

    fun setEndpointListener(function: ((endpoint: CallEndpoint) -> Unit)?) {
        endpointListener = function
    }

    fun setDisconnectListener(function: (() -> Unit)?) {
        disconnectListener = function
    }

    companion object {
        private const val logTag = "TridentCallConnection"
    }

    /**
     * Unlike onDisconnect, this does not call messiClient.terminateCall. It only logs, maps the
     * cause and tears down the connection.
     */
    override fun disconnectWithCause(cause: MessiDisconnectCause) {
        logger.logWarning(logTag, "onDisconnect cause: $cause")
        // MessiDisconnectCause entries are declared in the order of the DisconnectCause codes
        val disconnectCause = when(cause.ordinal) {
            0 -> DisconnectCause(DisconnectCause.UNKNOWN)
            1 -> DisconnectCause(DisconnectCause.ERROR)
            2 -> DisconnectCause(DisconnectCause.LOCAL)
            3 -> DisconnectCause(DisconnectCause.REMOTE)
            4 -> DisconnectCause(DisconnectCause.CANCELED)
            5 -> DisconnectCause(DisconnectCause.MISSED)
            6 -> DisconnectCause(DisconnectCause.REJECTED)
            7 -> DisconnectCause(DisconnectCause.BUSY)
            8 -> DisconnectCause(DisconnectCause.RESTRICTED)
            9 -> DisconnectCause(DisconnectCause.OTHER)
            10 -> DisconnectCause(DisconnectCause.CONNECTION_MANAGER_NOT_SUPPORTED)
            11 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                DisconnectCause(DisconnectCause.ANSWERED_ELSEWHERE)
            else
                DisconnectCause(DisconnectCause.REMOTE)
            12 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                DisconnectCause(DisconnectCause.CALL_PULLED)
            else
                DisconnectCause(DisconnectCause.REMOTE)
            else -> throw NoWhenBranchMatchedException()
        }
        // The cause is recorded before destroy, which releases the connection.
        setDisconnected( disconnectCause )
        destroy()
    }

    override fun resumeIfHeld() {
        // Only a held connection is made active; active or ringing connections are left unchanged.
        if (state == STATE_HOLDING) {
            setActive()
        }
    }

    override fun onAbort() {
        super.onAbort()
        logger.logWarning(logTag, "onAbort")
        // The client call ends before telecom is told this was a local disconnect.
        messiClient.terminateCall()
        setDisconnected( DisconnectCause(DisconnectCause.LOCAL ) )
        destroy()
    }

    override fun onAnswer() {
        super.onAnswer()
        logger.logWarning(logTag, "onAnswer")
        // Only the client accepts the call here; this method does not set the connection active.
        messiClient.acceptCallLocally()
    }

    override fun onAvailableCallEndpointsChanged(availableEndpoints: List<CallEndpoint>) {
        super.onAvailableCallEndpointsChanged(availableEndpoints)
        // The list is cached before the listener runs, so a listener that calls
        // getAvailableEndpoints sees the new list.
        this.availableEndpoints = availableEndpoints
        endpointsListener?.invoke(availableEndpoints)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onCallAudioStateChanged(state: CallAudioState?) {
        super.onCallAudioStateChanged(state)
        // A null audio state is logged but not passed to the listener.
        if(state != null)
            audioStateListener?.invoke(state)
        logger.logWarning(logTag, "onCallAudioStateChanged: $state")
    }

    override fun onCallEndpointChanged(callEndpoint: CallEndpoint) {
        super.onCallEndpointChanged(callEndpoint)
        endpointListener?.invoke(callEndpoint)
    }

    override fun onDisconnect() {
        super.onDisconnect()
        logger.logWarning(logTag, "onDisconnect")
        messiClient.terminateCall()
        setDisconnected( DisconnectCause(DisconnectCause.LOCAL ) )
        destroy()
    }

    override fun onHold() {
        super.onHold()
        logger.logWarning(logTag, "onHold")
        // Holds the client call if there is one, but the connection is marked held even when there
        // is none.
        messiClient.currentCall?.hold()
        setOnHold()
    }

    override fun onReject() {
        super.onReject()
        logger.logWarning(logTag, "onReject")
        messiClient.declineIncomingCall()
        setDisconnected( DisconnectCause(DisconnectCause.REJECTED ) )
        destroy()
    }

    override fun onShowIncomingCallUi() {
        super.onShowIncomingCallUi()
        logger.logWarning(logTag, "onShowIncomingCallUi")
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity. After that,
        // only an IncomingMessiCall is muted.
        context.startActivity(Intent(context, CallActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        (messiClient.currentCall as? IncomingMessiCall)?.mute()

        setRinging()
    }

    @SuppressLint("MissingPermission")
    override fun onSilence() {
        // Connection.onSilence exists only from API 29, so older devices skip the super call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.onSilence()
        }
        logger.logWarning(logTag, "onSilence")

        messiClient.currentCall?.silence()
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        logger.logWarning(logTag, "onStateChanged: ${stateToString(state)}")
        if(state == STATE_DISCONNECTED){
            disconnectListener?.invoke()
        }
    }

    override fun onUnhold() {
        super.onUnhold()
        logger.logWarning(logTag, "onUnhold")
        // Resumes the client call if there is one, then marks the connection active either way.
        messiClient.currentCall?.unhold()
        setActive()
    }
}
