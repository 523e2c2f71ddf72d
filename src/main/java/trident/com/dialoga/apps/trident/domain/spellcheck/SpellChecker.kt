package trident.com.dialoga.apps.trident.domain.spellcheck

/**
 * Interface for spellcheck operations with request-response
 * correlation using requestId
 */
interface SpellChecker {
    /**
     * The result arrives later through onResult, not as a return value.
     */
    fun checkSpelling(text: String, onResult: (Result<SpellCheckResult>) -> Unit)
}
