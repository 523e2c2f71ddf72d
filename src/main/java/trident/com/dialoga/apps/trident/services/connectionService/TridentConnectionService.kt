/*
 * Runs the app's Telecom ConnectionService, which builds self-managed connections for incoming and
 * outgoing calls. A request becomes a video connection only when it asks for bidirectional video
 * and videoCallDataSource holds a video call; every other request becomes a voice connection tied
 * to messiClient's current call. Each new connection is stored in activeConnection, which the
 * public call-control methods act on, and the foreground notification is started for it. On
 * disconnect, a companion release function clears activeConnection, detaches listeners and leaves
 * the foreground. The service registers itself with TridentConnectionServiceManager in onCreate
 * and unregisters in onDestroy.
 */
package trident.com.dialoga.apps.trident.services.connectionService

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentApplication
import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.CallNotificationFactory
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.utils.NotificationUtils

@AndroidEntryPoint
class TridentConnectionService : Hilt_TridentConnectionService() {

    @Inject
    lateinit var videoCallDataSource: HallesVideoCallDataSource

    @Inject
    lateinit var messiClient: MessiClient

    @Inject
    lateinit var loggerApi: LoggerApi

    @Inject
    lateinit var tridentEngine: TridentEngine

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var callNotificationFactory: CallNotificationFactory

    /**
     * Only one connection is tracked. Each onCreate*Connection call overwrites this field, and
     * replacing it does not disconnect the previous connection.
     */
    var activeConnection: TridentConnection? = null
        private set

    /**
     * Compares connection ids rather than references, so a late release from an older connection
     * cannot clear a newer one. For example, if A (id1) was replaced by B (id2), A's disconnect
     * leaves activeConnection as B.
     */
    private fun clearActiveConnection(connection: TridentConnection) {
        if (activeConnection?.getConnectionId() == connection.getConnectionId()) {
            activeConnection = null
        }
    }

    /**
     * Both incoming and outgoing calls use the incoming-call notification builder, with false as
     * its third argument. It is posted under CALL_NOTIFICATION_ID, the same id that
     * stopForegroundService and onDestroy cancel.
     */
    private fun startForegroundNotification(callerName: String, title: String) {
        val notification = callNotificationFactory.createIncomingCallNotification(callerName, title, false)
            .build()

        loggerApi.logWarning(logTag, "Starting foreground service")
        // On Android 11 and later, the first attempt requests the camera and microphone foreground
        // types together. If startForeground throws, the second attempt below runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                startForeground(Companion.CALL_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA or
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE )
            else
                startForeground(Companion.CALL_NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            loggerApi.logDebug(logTag, "Can't start foreground service 1: $e")
            // The retry uses FOREGROUND_SERVICE_TYPE_MANIFEST, which means every type declared in
            // the manifest. If this also throws, the error is only logged and the call continues
            // without foreground status.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    startForeground(Companion.CALL_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
                else
                    startForeground(Companion.CALL_NOTIFICATION_ID, notification)
            } catch (e: Exception) {
                loggerApi.logDebug(logTag, "Can't start foreground service 2: $e")
            }
        }
    }

    private fun stopForegroundService() {
        loggerApi.logWarning(logTag, "stopForegroundService")
        try {
            // STOP_FOREGROUND_REMOVE needs API 24. Below that, no stopForeground call is made and
            // only the notification is cancelled. Any exception here is logged and swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                stopForeground(STOP_FOREGROUND_REMOVE)

            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(Companion.CALL_NOTIFICATION_ID)
        } catch (e: Exception) {
            loggerApi.logDebug(logTag, "can't stop foreground service :$e")
        }
    }

    /**
     * The callUUID argument is ignored: whichever connection is active gets answered. Nothing
     * happens when there is none. activateCall below behaves the same way.
     */
    fun answerCall(callUUID: UUID) {
        activeConnection?.onAnswer()
    }

    /**
     * Unlike answer and activate, this checks the id. A missing connection or a different UUID
     * makes the call a no-op.
     */
    fun disconnectCall(callUUID: UUID, cause: MessiDisconnectCause) {
        val connection = this.activeConnection ?: return
        if (!callUUID.equals(connection.getConnectionId())) return
        // When the manufacturer string contains "samsung" (lowercased with Locale.ROOT, so case
        // does not matter), the connection is put on hold before it is disconnected.
        if (Build.MANUFACTURER.lowercase(Locale.ROOT).contains("samsung")) {
            connection.setOnHold()
        }
        connection.disconnectWithCause(cause)
    }

    fun activateCall(callUUID: UUID) {
        this.activeConnection?.setActive()
    }

    fun markCallDialing() {
        this.activeConnection?.setDialing()
    }

    override fun onCreate() {
        super.onCreate()
        // Hands this instance to TridentConnectionServiceManager. onDestroy sets the reference
        // back to null.
        TridentConnectionServiceManager.setService(this)
        loggerApi.logWarning(logTag, "onCreate")
    }

    override fun onCreateIncomingConnection(connectionManagerPhoneAccount: PhoneAccountHandle?, request: ConnectionRequest?): Connection {
        loggerApi.logWarning(logTag, "onCreateIncomingConnection")
        val title = getString(R.string.connection_service_incoming_call_title)
        val videoConference = videoCallDataSource.videoCall

        /// [-- Receives incoming VoIP call from Telecom --]
        var videoState: Int? = null
        // API 26 and later read EXTRA_INCOMING_VIDEO_STATE; older versions read
        // EXTRA_START_CALL_WITH_VIDEO_STATE. A missing key gives getInt's default of 0, and a null
        // request or null extras give null. Neither equals STATE_BIDIRECTIONAL, so both take the
        // voice branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoState = request?.extras?.getInt(TelecomManager.EXTRA_INCOMING_VIDEO_STATE)
        } else {
            videoState = request?.extras?.getInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE)
        }

        // [-- VIDEO CALL --]
        if (videoState == VideoProfile.STATE_BIDIRECTIONAL && videoConference != null) {
            // In the incoming video branch, the foreground notification starts before the
            // connection is built. The voice branch starts it last.
            startForegroundNotification(videoConference.call.params.clientName, title)
            val connection = TridentIncomingVideoCallConnection(videoConference.call.id, applicationContext, videoConference, loggerApi)
            connection.audioModeIsVoip = true

            // R and later get self-managed plus HD audio. O through Q get self-managed only. Below
            // O no properties are set, since PROPERTY_SELF_MANAGED needs API 26.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED or Connection.PROPERTY_HIGH_DEF_AUDIO
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED
            }
            connection.connectionCapabilities = Connection.CAPABILITY_HOLD or Connection.CAPABILITY_SUPPORT_HOLD
            connection.setAudioStateListener { audioState -> videoConference.onCallAudioStateChanged(audioState) }
            // The connection is stored before the disconnect listener is attached, so the release
            // function can match it by id and clear it.
            activeConnection = connection
            connection.setDisconnectListener { releaseIncomingVideoConnection(this, connection) }
            // Endpoint changes go straight to the video call here. In the voice branches, endpoint
            // listeners only log.
            connection.setEndpointListener(videoConference::selectCallEndpoint)
            connection.setEndpointsListener(videoConference::updateCallEndpoints)
            return connection
        }
        // [-- VOICE CALL --]
        else {
            val current = messiClient.currentCall
            // Reusing the current call's UUID lets disconnectCall match this connection. If there
            // is no current call, a random UUID is used, which no caller's UUID will match.
            val callId = current?.callUUID ?: UUID.randomUUID()

            val connection = TridentCallConnection(callId, applicationContext, messiClient, loggerApi)
            connection.audioModeIsVoip = true
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED or Connection.PROPERTY_HIGH_DEF_AUDIO
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED
            }
            connection.connectionCapabilities = Connection.CAPABILITY_HOLD or Connection.CAPABILITY_SUPPORT_HOLD
            connection.setAudioStateListener(messiClient::onAudioStateChanged)
            this.activeConnection = connection
            // The incoming voice call releases through releaseCallConnectionOnDestroy, whose body
            // is the same as releaseCallConnectionOnDisconnect.
            connection.setDisconnectListener { releaseCallConnectionOnDestroy(this, connection) }

            // Endpoint listeners are attached only on API 34 and later, and they only log.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                connection.setEndpointsListener { endpoints -> loggerApi.logWarning(logTag, "Available call endpoints changed: $endpoints") }
                connection.setEndpointListener { endpoint -> loggerApi.logWarning(logTag, "Call endpoint changed: $endpoint") }
            }

            // An empty caller name is used when messiClient has no current call.
            startForegroundNotification(messiClient.currentCall?.callerName ?: "", title)

            return connection
        }
    }

    override fun onCreateIncomingConnectionFailed(connectionManagerPhoneAccount: PhoneAccountHandle?, request: ConnectionRequest?) {
        super.onCreateIncomingConnectionFailed(connectionManagerPhoneAccount, request)
        loggerApi.logWarning(logTag, "onCreateIncomingConnectionFailed")
        // Telecom refused the incoming connection, so the failure is reported to messiClient.
        messiClient.onIncomingCallNotificationFailed()
    }

    override fun onCreateOutgoingConnection(connectionManagerPhoneAccount: PhoneAccountHandle?, request: ConnectionRequest?): Connection {
        loggerApi.logWarning(logTag, "onCreateOutgoingConnection")
        val videoConference = videoCallDataSource.videoCall
        val title = getString(R.string.connection_service_outgoing_call_title)

        /// [-- VIDEO CALL --]
        if (request?.videoState == VideoProfile.STATE_BIDIRECTIONAL && videoConference != null) {
            val connection = TridentOutgoingVideoCallConnection(videoConference.call.id, videoConference, loggerApi)
            connection.audioModeIsVoip = true

            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED or Connection.PROPERTY_HIGH_DEF_AUDIO
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED
            }
            connection.connectionCapabilities = Connection.CAPABILITY_HOLD or Connection.CAPABILITY_SUPPORT_HOLD
            connection.setAudioStateListener { audioState -> videoConference.onCallAudioStateChanged(audioState) }
            connection.setEndpointListener(videoConference::selectCallEndpoint)
            connection.setEndpointsListener(videoConference::updateCallEndpoints)
            // Only the outgoing video connection forwards mute changes.
            connection.setMuteStateListener(videoConference::onMuteStateChanged)

            // Marked as dialing before it is returned to Telecom. Voice connections are moved to
            // dialing later, through markCallDialing.
            connection.setDialing()
            activeConnection = connection
            connection.setDisconnectListener { releaseOutgoingVideoConnection(this, connection) }
            startForegroundNotification(videoConference.call.params.clientName, title)

            return connection
        }
        /// [-- VOICE CALL --]
        else {
            val current = messiClient.currentCall
            val callId = current?.callUUID ?: UUID.randomUUID()
            val connection = TridentCallConnection(callId, applicationContext, messiClient, loggerApi)
            connection.audioModeIsVoip = true
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED or Connection.PROPERTY_HIGH_DEF_AUDIO
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED
            }
            connection.connectionCapabilities = Connection.CAPABILITY_HOLD or Connection.CAPABILITY_SUPPORT_HOLD
            connection.setAudioStateListener(messiClient::onAudioStateChanged)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                connection.setEndpointsListener { endpoints -> loggerApi.logWarning(logTag, "Available call endpoints changed: $endpoints") }
                connection.setEndpointListener { endpoint -> loggerApi.logWarning(logTag, "Call endpoint changed: $endpoint") }
            }

            this.activeConnection = connection
            // The outgoing voice call releases through releaseCallConnectionOnDisconnect.
            connection.setDisconnectListener { releaseCallConnectionOnDisconnect(this, connection) }

            startForegroundNotification(messiClient.currentCall?.callerName ?: "", title)

            return connection
        }
    }

    override fun onCreateOutgoingConnectionFailed(handle: PhoneAccountHandle?, request: ConnectionRequest?) {
        super.onCreateOutgoingConnectionFailed(handle, request)
        loggerApi.logWarning(logTag, "onCreateOutgoingConnectionFailed")
        // Telecom refused the outgoing connection, so the call is terminated through messiClient.
        messiClient.terminateCall()
    }

    override fun onDestroy() {
        loggerApi.logWarning(logTag, "onDestroy starting")
        this.activeConnection?.let { connection ->
            loggerApi.logWarning(logTag, "onDestroy: Found active connection, attempting to destroy it.")
            // A connection that is already disconnected is not disconnected again. Either way the
            // field is cleared directly, without waiting for the release callback.
            if (connection.state != Connection.STATE_DISCONNECTED) {
                connection.disconnectWithCause(MessiDisconnectCause.UNKNOWN)
            }
            this.activeConnection = null
        } ?: run {
            loggerApi.logWarning(logTag, "onDestroy: No active connection found in this.connection.")
        }

        // Both ids are cancelled, including ACTION_SHOW_CALL_SCREEN, which is used here as a
        // notification id.
        notificationUtils.cancelNotification(CALL_NOTIFICATION_ID)
        notificationUtils.cancelNotification(ACTION_SHOW_CALL_SCREEN)

        // TridentApplication.getReady() returning false is treated as the app being in the
        // background, and in that case the engine is stopped along with the service.
        val applicationInBackground = !(TridentApplication.getReady())
        if (applicationInBackground) tridentEngine.stop()

        // The manager reference is cleared before super.onDestroy.
        TridentConnectionServiceManager.setService(null)
        loggerApi.logWarning(logTag, "onDestroy finished")
        super.onDestroy()
    }

    companion object {
        private const val logTag = "TridentConnectionService"
        private const val CALL_NOTIFICATION_ID = 1234325
        private const val ACTION_SHOW_CALL_SCREEN = 1234326

        /**
         * The four release functions run the same steps in the same order: clear activeConnection
         * by id, detach the disconnect and audio listeners, then leave the foreground and cancel
         * the call notification. Endpoint and mute listeners are not detached.
         */
        fun releaseOutgoingVideoConnection(service: TridentConnectionService, connection: TridentOutgoingVideoCallConnection) {
            service.clearActiveConnection(connection)
            connection.setDisconnectListener(null)
            connection.setAudioStateListener(null)
            service.stopForegroundService()
        }

        fun releaseIncomingVideoConnection(service: TridentConnectionService, connection: TridentIncomingVideoCallConnection) {
            service.clearActiveConnection(connection)
            connection.setDisconnectListener(null)
            connection.setAudioStateListener(null)
            service.stopForegroundService()
        }

        fun releaseCallConnectionOnDisconnect(service: TridentConnectionService, connection: TridentCallConnection) {
            service.clearActiveConnection(connection)
            connection.setDisconnectListener(null)
            connection.setAudioStateListener(null)
            service.stopForegroundService()
        }

        fun releaseCallConnectionOnDestroy(service: TridentConnectionService, connection: TridentCallConnection) {
            service.clearActiveConnection(connection)
            connection.setDisconnectListener(null)
            connection.setAudioStateListener(null)
            service.stopForegroundService()
        }
    }
}
