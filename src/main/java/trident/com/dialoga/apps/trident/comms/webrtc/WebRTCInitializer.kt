package trident.com.dialoga.apps.trident.comms.webrtc

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.webrtc.Logging
import org.webrtc.PeerConnectionFactory

class WebRTCInitializer @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val webRTCLogger: WebRTCLogger
) {
    /**
     * Must run before any PeerConnectionFactory is built. It routes native messages at LS_INFO and
     * above to webRTCLogger and turns on the internal tracer. When the native engine cannot be loaded
     * it is logged here, and building a factory then fails where a call first needs one.
     */
    fun initialize() {
        try {
            PeerConnectionFactory.initialize(
                PeerConnectionFactory
                    .InitializationOptions
                    .builder(appContext)
                    .setInjectableLogger(webRTCLogger, Logging.Severity.LS_INFO)
                    .setEnableInternalTracer(true)
                    .createInitializationOptions()
            )
        } catch (e: UnsatisfiedLinkError) {
            webRTCLogger.onLogMessage("native engine not loaded: ${e.message}", Logging.Severity.LS_ERROR, "WebRTCInitializer")
        }
    }
}
