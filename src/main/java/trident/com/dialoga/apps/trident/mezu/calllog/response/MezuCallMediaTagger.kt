/*
 * Describes the JSON body for a call's media tagging result: an attitude, an abstract text and
 * parallel keyword, score and transcription-index lists in several families. attitude and
 * keywordsTranscriptionIndexes may be null and have no default. The abstract, keywords, scores,
 * abstractKeywords and abstractScores values are required. The other eleven lists become an empty
 * list when their key is absent.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this type to MezuCallMediaTaggerJsonAdapter by name, so the adapter's constructor
 * lookup and default-bit positions must follow this exact parameter order.
 */
@JsonClass(generateAdapter = true)
data class MezuCallMediaTagger(
    @Json(name = "attitude") val attitude: String?,

    @Json(name = "abstract") val `abstract`: String,

    @Json(name = "keywords") val keywords: List<String>,

    @Json(name = "scores") val scores: List<Double>,

    @Json(name = "keywords_transcription_indexes") val keywordsTranscriptionIndexes: List<Int>?,

    @Json(name = "keywords_scores") val keywordsScores: List<Double>? = emptyList(),

    @Json(name = "abstract_keywords") val abstractKeywords: List<String>,

    @Json(name = "abstract_scores") val abstractScores: List<Double>,

    @Json(name = "abstract_keywords_transcription_indexes") val abstractKeywordsTranscriptionIndexes: List<Int>? = emptyList(),

    @Json(name = "forced_keywords") val forcedKeywords: List<String>? = emptyList(),

    @Json(name = "forced_keywords_scores") val forcedKeywordsScores: List<Double>? = emptyList(),

    @Json(name = "forced_keywords_transcription_indexes") val forcedKeywordsTranscriptionIndexes: List<Int>? = emptyList(),

    @Json(name = "predefined_keywords") val predefinedKeywords: List<String>? = emptyList(),

    @Json(name = "predefined_keywords_scores") val predefinedKeywordsScores: List<Double>? = emptyList(),

    @Json(name = "predefined_keywords_transcription_indexes") val predefinedKeywordsTranscriptionIndexes: List<Int>? = emptyList(),

    @Json(name = "negative_keywords") val negativeKeywords: List<String>? = emptyList(),

    @Json(name = "negative_keywords_scores") val negativeKeywordsScores: List<Double>? = emptyList(),

    @Json(name = "negative_keywords_transcription_indexes") val negativeKeywordsTranscriptionIndexes: List<Int>? = emptyList()
)
