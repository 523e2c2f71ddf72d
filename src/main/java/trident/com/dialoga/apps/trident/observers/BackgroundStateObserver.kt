/*
 * Reacts to lifecycle start and stop. On start it logs, marks TridentApplication ready and
 * activates remote config. On stop it logs, clears readiness and stops the engine unless skipStop
 * is set. The remaining callbacks do nothing.
 */
package trident.com.dialoga.apps.trident.observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import trident.com.dialoga.apps.trident.TridentApplication
import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderWrite
import trident.com.dialoga.apps.trident.logger.LoggerApi

class BackgroundStateObserver(
    private val tridentEngine: TridentEngine,
    private val remoteConfigProvider: RemoteConfigProviderWrite,
    private val loggerApi: LoggerApi
) : DefaultLifecycleObserver {

    companion object {
        private const val TAG = "BackgroundStateObserver"
    }

    // When set, the engine is not stopped when the app moves to the background.
    private var skipStop = false
    fun setSkipStop(skipStop: Boolean) {
        this.skipStop = skipStop
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        loggerApi.logWarning(TAG, "onMoveToForeground")
        TridentApplication.setReady(true)
        remoteConfigProvider.activate()
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    /**
     * Readiness is cleared before the skipStop check, so setting skipStop keeps only the engine
     * running, not the ready flag.
     */
    override fun onStop(owner: LifecycleOwner) {
        loggerApi.logWarning(TAG, "onMoveToBackground")
        TridentApplication.setReady(false)
        if (skipStop)
            return
        // Any Exception from stop is logged and swallowed, so it does not propagate out of the
        // lifecycle callback.
        try {
            tridentEngine.stop()
        } catch (e: Exception) {
            loggerApi.logWarning(TAG, "onMoveToBackground exception: $e")
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

}
