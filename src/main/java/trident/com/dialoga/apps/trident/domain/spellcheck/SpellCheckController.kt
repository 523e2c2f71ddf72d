package trident.com.dialoga.apps.trident.domain.spellcheck

import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import java.util.Date

/**
 * Controller that manages spellcheck requests and callbacks
 * Uses requestId correlation to handle multiple parallel requests
 */
class SpellCheckController @Inject constructor(
    private val remoteSpellChecker: SocketSpellChecker
) : SpellChecker {

    /**
     * Callbacks keyed by requestId and waiting for a reply; each is dropped once its result
     * arrives.
     */
    private val pendingCallbacks = mutableMapOf<String, (Result<SpellCheckResult>) -> Unit>()

    private var lastRequestTime = 0L

    private fun nextRequestTime(): Long = synchronized(this) {
        maxOf(Date().time, lastRequestTime + 1).also { lastRequestTime = it }
    }

    override fun checkSpelling(text: String, onResult: (Result<SpellCheckResult>) -> Unit) {
        // The id is built from the current epoch milliseconds, kept above the last id used.
        val requestId = "spellcheck_${nextRequestTime()}"
        // Registered before sending so that a fast reply still finds its callback.
        pendingCallbacks[requestId] = onResult

        val params = RemoteSpellChecker.Params(
            text = text,
            requestId = requestId,
            predict = false
        )

        // The reply arrives on the socket's thread; its result is delivered on the main thread.
        remoteSpellChecker.sendSpellCheck(params) { args ->
            MezuSpellCheckMapper().map(args)?.let { Handler(Looper.getMainLooper()).post { onSpellCheckResult(it) } }
        }
    }

    /**
     * Delivers a received spellcheck result to the callback waiting for its requestId
     */
    fun onSpellCheckResult(result: SpellCheckResult) {
        // A result with an unknown or already served requestId is ignored.
        val callback = pendingCallbacks[result.requestId]
        callback?.invoke(Result.success(result))
        pendingCallbacks.remove(result.requestId)
    }
}
