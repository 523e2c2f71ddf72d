/*
 * Holds one checked span: its original text, the proposed text and its modified flag.
 */
package trident.com.dialoga.apps.trident.domain.spellcheck

data class SpellCheckBlock(
    val original: String,
    val proposed: String,
    val modified: Boolean
)
