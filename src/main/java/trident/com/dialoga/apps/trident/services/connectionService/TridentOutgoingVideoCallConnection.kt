package trident.com.dialoga.apps.trident.services.connectionService

import android.os.Build
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.Connection
import android.telecom.DisconnectCause
import java.util.UUID
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

/** The Telecom connection of a video call this user placed; system requests go to the conference. */
class TridentOutgoingVideoCallConnection(
    uuid: UUID,
    private val conference: VideoConference,
    private val logger: LoggerApi,
) : TridentConnection(uuid) {

    private var endpoints: List<CallEndpoint> = emptyList()
    private var audioStateListener: ((CallAudioState) -> Unit)? = null
    private var endpointsListener: ((List<CallEndpoint>) -> Unit)? = null
    private var endpointListener: ((CallEndpoint) -> Unit)? = null
    private var muteStateListener: ((Boolean) -> Unit)? = null
    private var disconnectListener: (() -> Unit)? = null

    override fun getAvailableEndpoints(): List<CallEndpoint> = endpoints

    fun setAudioStateListener(listener: ((CallAudioState) -> Unit)?) { audioStateListener = listener }

    fun setEndpointsListener(listener: ((List<CallEndpoint>) -> Unit)?) { endpointsListener = listener }

    fun setEndpointListener(listener: ((CallEndpoint) -> Unit)?) { endpointListener = listener }

    fun setMuteStateListener(listener: ((Boolean) -> Unit)?) { muteStateListener = listener }

    fun setDisconnectListener(listener: (() -> Unit)?) { disconnectListener = listener }

    override fun disconnectWithCause(cause: MessiDisconnectCause) {
        logger.logDebug(logTag, "onDisconnect cause: $cause")
        val code = when (cause) {
            MessiDisconnectCause.UNKNOWN -> DisconnectCause.UNKNOWN
            MessiDisconnectCause.ERROR -> DisconnectCause.ERROR
            MessiDisconnectCause.LOCAL -> DisconnectCause.LOCAL
            MessiDisconnectCause.REMOTE, MessiDisconnectCause.USER -> DisconnectCause.REMOTE
            MessiDisconnectCause.CANCELED -> DisconnectCause.CANCELED
            MessiDisconnectCause.MISSED -> DisconnectCause.MISSED
            MessiDisconnectCause.REJECTED -> DisconnectCause.REJECTED
            MessiDisconnectCause.BUSY -> DisconnectCause.BUSY
            MessiDisconnectCause.RESTRICTED -> DisconnectCause.RESTRICTED
            MessiDisconnectCause.OTHER -> DisconnectCause.OTHER
            MessiDisconnectCause.CONNECTION_MANAGER_NOT_SUPPORTED -> DisconnectCause.CONNECTION_MANAGER_NOT_SUPPORTED
            // Both exist only from API 25, so older devices get REMOTE.
            MessiDisconnectCause.ANSWERED_ELSEWHERE ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) DisconnectCause.ANSWERED_ELSEWHERE else DisconnectCause.REMOTE
            MessiDisconnectCause.CALL_PULLED ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) DisconnectCause.CALL_PULLED else DisconnectCause.REMOTE
        }
        setDisconnected(DisconnectCause(code))
        destroy()
    }

    override fun resumeIfHeld() {
        if (state == Connection.STATE_HOLDING) setActive()
    }

    override fun onAbort() {
        super.onAbort()
        logger.logDebug(logTag, "onAbort")
        conference.hangUpCall()
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
    }

    override fun onDisconnect() {
        super.onDisconnect()
        logger.logDebug(logTag, "onDisconnect")
        conference.hangUpCall()
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
    }

    override fun onHold() {
        super.onHold()
        logger.logDebug(logTag, "onHold")
        conference.hold()
        setOnHold()
    }

    override fun onUnhold() {
        super.onUnhold()
        logger.logDebug(logTag, "onUnhold")
        conference.unhold()
        setActive()
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
        super.onMuteStateChanged(isMuted)
        logger.logDebug(logTag, "onMuteStateChanged: $isMuted")
        muteStateListener?.invoke(isMuted)
    }

    override fun onAvailableCallEndpointsChanged(availableEndpoints: MutableList<CallEndpoint>) {
        super.onAvailableCallEndpointsChanged(availableEndpoints)
        logger.logDebug(logTag, "onAvailableCallEndpointsChanged: $availableEndpoints")
        endpoints = availableEndpoints
        endpointsListener?.invoke(availableEndpoints)
    }

    override fun onCallEndpointChanged(callEndpoint: CallEndpoint) {
        super.onCallEndpointChanged(callEndpoint)
        endpointListener?.invoke(callEndpoint)
    }

    @Deprecated("Deprecated in Java")
    override fun onCallAudioStateChanged(state: CallAudioState?) {
        super.onCallAudioStateChanged(state)
        state?.let { audioStateListener?.invoke(it) }
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        logger.logDebug(logTag, "onStateChanged: ${Connection.stateToString(state)}")
        if (state == Connection.STATE_DISCONNECTED) disconnectListener?.invoke()
    }

    companion object {
        private const val logTag = "TridentOutgoingVideoCallConnection"
    }
}
