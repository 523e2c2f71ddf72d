/*
 * Holds keyword and score lists, an abstract text, a timestamp and an optional attitude, mapped
 * from JSON by a Moshi-generated adapter.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Snake_case JSON keys map to camelCase properties, and only attitude accepts null.
 */
@JsonClass(generateAdapter = true)
data class MezuWidgetAbstract(
    @Json(name = "keywords")
    val keywords: List<String>,
    @Json(name = "scores")
    val scores: List<Double>,
    @Json(name = "abstract_keywords")
    val abstractKeywords: List<String>,
    @Json(name = "abstract_scores")
    val abstractScores: List<Double>,
    @Json(name = "abstract")
    val `abstract`: String,
    @Json(name = "timestamp")
    val timestamp: Long,
    @Json(name = "attitude")
    val attitude: String?
)
