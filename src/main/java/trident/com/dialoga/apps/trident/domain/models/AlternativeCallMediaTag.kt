/*
 * Holds one scored alternative keyword, with an optional position index.
 */
package trident.com.dialoga.apps.trident.domain.models

data class AlternativeCallMediaTag(
    val keyword: String,
    val score: Double,
    val index: Int?
)
