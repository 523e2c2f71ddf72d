/*
 * Polls the Mezu socket's connection state and asks MezuClient to connect or restart it. start()
 * schedules checkConnection on a Timer thread right away and then every 2 seconds, replacing any
 * earlier timer. stop() cancels the timer. Each check is skipped while the app is in the
 * background or no user is logged in. Otherwise the check records the state in a rolling history.
 * It connects when the state is DISCONNECTED, and forces a disconnect and reconnect when the last
 * three samples were all CONNECTING.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.MezuClient
import trident.com.dialoga.apps.trident.observers.BackgroundChecker

@Singleton
class MezuSocketMonitor @Inject constructor(
    private val userDataSource: UserDataSource,
    private val mezuClient: MezuClient,
    private val mezuSocketState: SocketConnectionStateStore,
    private val backgroundChecker: BackgroundChecker,
    private val loggerApi: LoggerApi
) : SocketMonitorInputProtocol {

    companion object {
        private const val logTag = "MezuSocketMonitor"
    }

    private var timer: Timer? = null
    /**
     * Recent state samples, oldest first; the trimming in checkConnection keeps at most nine
     * entries.
     */
    private val stateHistory = mutableListOf<SocketState>()

    /**
     * Cancelling stops future runs, purge drops cancelled tasks, and nulling the field lets start
     * create a fresh Timer; it does nothing harmful when no timer exists.
     */
    private fun invalidateTimer() {
        loggerApi.logWarning(logTag, "invalidateTimer")
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    fun checkConnection() {
        val appInBackground = backgroundChecker.isInBackground()
        if (appInBackground || userDataSource.getUser() == null) return

        stateHistory.add(mezuSocketState.getState())
        // Trims only after the add, so the list holds at most nine samples once this line has run.
        if (stateHistory.size >= 10) stateHistory.removeAt(0)

        if (mezuSocketState.getState() == SocketState.DISCONNECTED) {
            loggerApi.logWarning(logTag, "Mezu Monitor Connect")
            mezuClient.connect()
        } else if (stateHistory.size >= 3 && stateHistory.takeLast(3).all { it == SocketState.CONNECTING }) {
            loggerApi.logWarning(logTag, "Mezu Monitor Disconnect & Connect")
            mezuClient.disconnect()
            mezuClient.connect()
            stateHistory.clear()
        }
    }

    /** Start the monitor if there is a logged in user */
    override fun start() {
        loggerApi.logWarning(logTag, "start")
        if (userDataSource.getUser() == null) return

        invalidateTimer()
        loggerApi.logWarning(logTag, "startTimer")
        invalidateTimer()

        // The period is in milliseconds, and the initial delay of 0 runs the first check
        // immediately.
        val timerRate = 2000L
        timer = Timer()
        timer?.schedule(
            object : TimerTask() {
                override fun run() {
                    checkConnection()
                }
            },
            0,
            timerRate
        )
    }

    override fun stop() {
        loggerApi.logWarning(logTag, "stop")
        invalidateTimer()
    }
}
