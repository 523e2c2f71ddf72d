/*
 * Keeps one thinking flag and the latest request id in memory as an injected singleton, and serves
 * both data source interfaces. start records the id, raises the flag and schedules a timeout on
 * the main looper that clears the flag. stop cancels that timeout and clears the flag. stop never
 * resets the id, so currentRequestId returns the id of the last started request.
 */
package trident.com.dialoga.apps.trident.comms.sockets.im.bot

import javax.inject.Inject
import javax.inject.Singleton
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

@Singleton
class InMemoryBotIsThinkingDataSource @Inject constructor(): BotIsThinkingDataSource, BotRequestsDataSource {

    companion object {
        @JvmStatic
        fun setNotThinking(source: InMemoryBotIsThinkingDataSource) {
            source.isThinking.value = false
        }
    }

    private var requestId: String? = null
    private val isThinking = MutableLiveData<Boolean>()
    private val handler = Handler(Looper.getMainLooper())

    // Posted as the thinking timeout; the same instance is removed again in stop()
    private val thinkingTimeout = Runnable { setNotThinking(this) }

    override fun currentRequestId(): String? {
        return requestId
    }

    override fun getThinking(): MutableLiveData<Boolean> {
        return isThinking
    }

    override fun start(request: BotRequest) {
        requestId = request.requestID
        // Mezu's botIsThinking arrives off the main thread, where LiveData.setValue throws.
        isThinking.postValue(true)
        handler.removeCallbacks(thinkingTimeout)
        // A null timeout waits 30000 ms. The removeCallbacks call above means only the timeout
        // from the latest start can fire.
        handler.postDelayed(thinkingTimeout, request.timeout ?: 30000L)
    }

    override fun stop() {
        handler.removeCallbacks(thinkingTimeout)
        isThinking.postValue(false)
    }

}
