package trident.com.dialoga.apps.trident.services.connectionService

import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.Connection
import android.telecom.DisconnectCause
import java.util.UUID
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoActivity

class TridentIncomingVideoCallConnection(
    uuid: UUID,
    context: Context,
    videoConference: VideoConference,
    loggerApi: LoggerApi,
) : TridentConnection(uuid) {

    private val appContext: Context = context
    private val conference: VideoConference = videoConference
    private val logger: LoggerApi = loggerApi

    private var endpoints: List<CallEndpoint> = emptyList()

    override fun getAvailableEndpoints(): List<CallEndpoint> = endpoints

    private var audioStateListener: ((CallAudioState) -> Unit)? = null
    private var endpointsListener: ((List<CallEndpoint>) -> Unit)? = null
    private var endpointListener: ((CallEndpoint) -> Unit)? = null
    private var disconnectListener: (() -> Unit)? = null

    override fun disconnectWithCause(cause: MessiDisconnectCause) {
        logger.logDebug(logTag, "onDisconnect cause: $cause")
        // USER is reported to the system as REMOTE, not LOCAL. LOCAL is only used when the cause
        // is LOCAL.
        val disconnectCause = when(cause) {
            MessiDisconnectCause.UNKNOWN -> DisconnectCause(DisconnectCause.UNKNOWN)
            MessiDisconnectCause.USER -> DisconnectCause(DisconnectCause.REMOTE)
            MessiDisconnectCause.ERROR -> DisconnectCause(DisconnectCause.ERROR)
            MessiDisconnectCause.CANCELED -> DisconnectCause(DisconnectCause.CANCELED)
            MessiDisconnectCause.MISSED -> DisconnectCause(DisconnectCause.MISSED)
            MessiDisconnectCause.REJECTED -> DisconnectCause(DisconnectCause.REJECTED)
            MessiDisconnectCause.BUSY -> DisconnectCause(DisconnectCause.BUSY)
            MessiDisconnectCause.RESTRICTED -> DisconnectCause(DisconnectCause.RESTRICTED)
            MessiDisconnectCause.OTHER -> DisconnectCause(DisconnectCause.OTHER)
            MessiDisconnectCause.CONNECTION_MANAGER_NOT_SUPPORTED -> DisconnectCause(DisconnectCause.CONNECTION_MANAGER_NOT_SUPPORTED)
            MessiDisconnectCause.LOCAL -> DisconnectCause(DisconnectCause.LOCAL)
            MessiDisconnectCause.REMOTE -> DisconnectCause(DisconnectCause.REMOTE)
            // CALL_PULLED and ANSWERED_ELSEWHERE exist only from API 25 (N_MR1), so older devices
            // get REMOTE instead.
            MessiDisconnectCause.CALL_PULLED ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                    DisconnectCause(DisconnectCause.CALL_PULLED)
                else
                    DisconnectCause(DisconnectCause.REMOTE)
            MessiDisconnectCause.ANSWERED_ELSEWHERE -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                DisconnectCause(DisconnectCause.ANSWERED_ELSEWHERE)
            else
                DisconnectCause(DisconnectCause.REMOTE)
        }
        // The state must be disconnected before destroy() releases the connection, and that state
        // change also fires the disconnect listener through onStateChanged.
        setDisconnected(disconnectCause)
        destroy()
    }

    /**
     * Makes the call active again if it is currently on hold.
     */
    override fun resumeIfHeld() {
        // Any state other than holding leaves the call unchanged.
        if (state == Connection.STATE_HOLDING) {
            setActive()
        }
    }

    /**
     * Registers a listener for changes in call audio state.
     * This listener will be triggered whenever the call's audio state (e.g., mute, speaker) changes.
     *
     * @param listener Callback to handle audio state changes.
     */
    fun setAudioStateListener(listener: ((CallAudioState) -> Unit)?) {
        // Passing null removes the listener. The same applies to the other setters.
        audioStateListener = listener
    }

    /**
     * Registers a listener for changes in available call audio endpoints.
     * This listener will be triggered whenever the list of available audio endpoints changes.
     *
     * @param listener Callback to process the updated list of endpoints.
     */
    fun setEndpointsListener(listener: ((List<CallEndpoint>) -> Unit)?) {
        endpointsListener = listener
    }

    /**
     * Registers a listener for the currently active call audio endpoint.
     * This listener will be triggered whenever the active call endpoint changes.
     *
     * @param listener Callback to handle changes in the current call endpoint.
     */
    fun setEndpointListener(listener: ((CallEndpoint) -> Unit)?) {
        endpointListener = listener
    }

    /**
     * Registers a listener that is invoked once the connection reaches the disconnected state.
     */
    fun setDisconnectListener(listener: (() -> Unit)?) {
        disconnectListener = listener
    }

    override fun onAbort() {
        super.onAbort()
        logger.logDebug(logTag, "onAbort")
        // Aborting and a local disconnect decline through the conference, while onReject hangs up
        // instead.
        conference.declineCall()
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
    }

    /**
     * Notifies the conference that the user accepted the incoming call.
     */
    override fun onAnswer() {
        super.onAnswer()

        logger.logDebug(logTag, "onAnswer")
        conference.joinCall()
    }

    override fun onAvailableCallEndpointsChanged(availableEndpoints: MutableList<CallEndpoint>) {
        super.onAvailableCallEndpointsChanged(availableEndpoints)
        logger.logDebug(logTag, "onAvailableCallEndpointsChanged: $availableEndpoints")
        availableEndpoints.forEach { endpoint ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                logger.logDebug(logTag, "endpoint: ${endpoint.endpointName} ${endpoint.endpointType}")
            }
        }
        // The list is updated before the listener runs, so a listener that reads
        // getAvailableEndpoints sees the new list.
        endpoints = availableEndpoints
        endpointsListener?.invoke(availableEndpoints)
    }

    @Deprecated("Deprecated in Java")
    override fun onCallAudioStateChanged(state: CallAudioState?) {
        super.onCallAudioStateChanged(state)
        // A null audio state is logged but never passed on, so the listener only ever receives a
        // real state.
        state?.let { audioStateListener?.invoke(it) }
        logger.logDebug(logTag, "onCallAudioStateChanged: $state")
    }

    override fun onCallEndpointChanged(callEndpoint: CallEndpoint) {
        super.onCallEndpointChanged(callEndpoint)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            logger.logDebug(logTag, "onCallEndpointChanged: ${callEndpoint.endpointName} ${callEndpoint.endpointType}")
        }
        endpointListener?.invoke(callEndpoint)
    }

    override fun onDisconnect() {
        super.onDisconnect()
        logger.logDebug(logTag, "onDisconnect")
        conference.declineCall()
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
    }

    /**
     * Puts the conference on hold when the system asks to hold the call.
     */
    override fun onHold() {
        super.onHold()
        logger.logDebug(logTag, "onHold")

        conference.hold()

        // The conference is held first, so the system sees the call as held only after the media
        // side has been paused.
        setOnHold() //set on Hold notifies the system that an existing ongoing call is put on hold.
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
        super.onMuteStateChanged(isMuted)
        logger.logDebug(logTag, "onMuteStateChanged: $isMuted")
    }

    override fun onReject() {
        super.onReject()
        logger.logDebug(logTag, "onReject")
        conference.hangUpCall()
        setDisconnected(DisconnectCause(DisconnectCause.REJECTED))
        destroy()
    }

    /**
     * Opens the incoming video call screen and marks the connection as ringing.
     */
    override fun onShowIncomingCallUi() {
        super.onShowIncomingCallUi()
        logger.logDebug(logTag, "onShowIncomingCallUi")
        val callAnswerIntent = Intent(appContext, IncomingVideoActivity::class.java).apply {
            // This flag is required to start an activity from a non-activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        appContext.startActivity(callAnswerIntent)
        conference.enableSpeakerphone()
        // The call is marked as ringing only after the screen is launched and the speaker is on.
        setRinging()
    }

    override fun onSilence() {
        // Connection.onSilence exists only from API 29, so the super call is skipped below it, but
        // the speaker is still turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.onSilence()
        }
        logger.logDebug(logTag, "onSilence")
        conference.disableSpeakerphone()
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        logger.logDebug(logTag, "onStateChanged: ${Connection.stateToString(state)}")
        when (state) {
            // Every end path here (onAbort, onDisconnect, onReject, disconnectWithCause) calls
            // setDisconnected, so this listener fires once the call ends, whichever way it ends.
            Connection.STATE_DISCONNECTED -> disconnectListener?.invoke()
        }
    }

    override fun onUnhold() {
        super.onUnhold()
        logger.logDebug(logTag, "onUnhold")

        conference.unhold()

        // The conference is resumed before the system is told that the call is active again.
        setActive() //set active for incoming call notifies the system that an existing ongoing call is taken off hold.
    }

    companion object {
        private const val logTag = "TridentIncomingVideoCallConnection"
    }
}
