/*
 * Declares the parameters sent with a remote spellcheck request.
 */
package trident.com.dialoga.apps.trident.domain.spellcheck

interface RemoteSpellChecker {
    data class Params(
        val text: String,
        val requestId: String,
        val predict: Boolean = false
    )
}
