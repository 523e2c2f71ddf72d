package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.di.MessiSocketConnectionStateStore

@Singleton class MessiSocketMonitor @Inject constructor(
    private val userDataSource: UserDataSource,
    private val audioCallState: AudioCallState,
    @MessiSocketConnectionStateStore private val messiSocketState: SocketConnectionStateStore,
    private val socketIOVoiceController: SocketIOVoiceController,
    private val loggerApi: LoggerApi) : SocketMonitorInputProtocol {

    companion object {
        private const val tag: String = "MessiSocketMonitor"
    }

    private var timer: Timer? = null

    /**
     * With no timer present, only the log line has any effect.
     */
    private fun cancelTimer() {
        loggerApi.logWarning(tag, "invalidateTimer")
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    fun disconnectIdleVoiceSocket() {
        if (userDataSource.getUser() != null &&
                messiSocketState.isConnected() &&
                !audioCallState.isAudioActive) {
            loggerApi.logWarning(tag, "disconnectVoiceSocketIfThereIsNoCall")
            socketIOVoiceController.disconnect()
        }
    }

    override fun start() {
        loggerApi.logWarning(tag, "start")
        // With no user, this returns before cancelling, so an earlier timer keeps running.
        if (userDataSource.getUser() == null) return
        cancelTimer()
        loggerApi.logWarning(tag, "startTimer")
        cancelTimer()

        // A cancelled Timer can't be rescheduled, so each start builds a new one. The check runs
        // immediately, then every 2000 ms on the timer's own thread.
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                disconnectIdleVoiceSocket()
            }
        }, 0, 2000)
    }

    override fun stop() {
        loggerApi.logWarning(tag, "stop")
        cancelTimer()
    }
}
