/*
 * Immutable Moshi model for an object holding keyword lists, matching score lists, an abstract
 * text and an attitude; every property is nullable, so absent keys simply stay null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuIMAbstract (
        @Json (name = "keywords") val keywords : List<String>?,
        @Json (name = "scores") val scores : List<Double>?,
        @Json (name = "abstract_keywords") val abstractKeywords : List<String>?,
        @Json (name = "abstract_scores") val abstractScores : List<Double>?,
        @Json (name = "abstract") val `abstract` : String?,
        @Json (name = "attitude") val attitude : String?
)
