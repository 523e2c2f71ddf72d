/*
 * Pairs a keyword and score with an abstract keyword and score.
 */
package trident.com.dialoga.apps.trident.domain.im

data class ImLogAbstractTag(
    val keyword: String,
    val score: Double,
    val abstractKeyword: String,
    val abstractScore: Double,
)
