package trident.com.dialoga.apps.trident.domain.spellcheck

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

    override fun checkSpelling(text: String, onResult: (Result<SpellCheckResult>) -> Unit) {
        // The id is built from the current epoch milliseconds.
        val requestId = "spellcheck_${Date().time}"
        // Registered before sending so that a fast reply still finds its callback.
        pendingCallbacks[requestId] = onResult

        val params = RemoteSpellChecker.Params(
            text = text,
            requestId = requestId,
            predict = false
        )

        remoteSpellChecker.sendSpellCheck(params)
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
