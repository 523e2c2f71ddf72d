/*
 * Holds a parsed spellcheck reply, keyed by requestId so it can reach the callback waiting for it.
 */
package trident.com.dialoga.apps.trident.domain.spellcheck

import java.util.ArrayList

data class SpellCheckResult(
    val requestId: String,
    val original: String,
    val proposed: String,
    val prediction: String,
    val language: String,
    val score: Double,
    val blocks: ArrayList<SpellCheckBlock>
)
