/*
 * Pairs a keyword and score with its abstract counterpart and an optional index.
 */
package trident.com.dialoga.apps.trident.domain.models

data class CallMediaTag(
    val abstractKeyword: String,
    val keyword: String,
    val abstractScore: Double,
    val score: Double,
    val index: Int?
)
