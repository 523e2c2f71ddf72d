/*
 * Sends every native WebRTC log line to LoggerApi at warning level, whatever its severity.
 */
package trident.com.dialoga.apps.trident.comms.webrtc

import javax.inject.Inject
import org.webrtc.Loggable
import org.webrtc.Logging
import trident.com.dialoga.apps.trident.logger.LoggerApi

class WebRTCLogger @Inject constructor(private val loggerApi: LoggerApi) : Loggable {
    override fun onLogMessage(message: String?, severity: Logging.Severity?, label: String?) {
        // Null parts become empty strings: LS_INFO, a null label and "ok" log as "LS_INFO  ok".
        loggerApi.logWarning(this::class.java.simpleName, "${severity ?: ""} ${label ?: ""} ${message ?: ""}")
    }
}
