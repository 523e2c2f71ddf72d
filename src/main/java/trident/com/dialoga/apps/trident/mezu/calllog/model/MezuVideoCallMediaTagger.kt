/*
 * Declares a Moshi-mapped value type with three text fields and ten lists of keywords, scores and
 * transcription indexes, each bound to an explicit JSON name. The annotation has Moshi generate
 * its adapter at build time.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first six properties have no default, while the last seven default to an empty list when
 * their key is absent; an explicit JSON null still yields null for any of them.
 */
@JsonClass(generateAdapter = true)
data class MezuVideoCallMediaTagger(
    @param:Json(name = "summary") val summary: String?,
    @param:Json(name = "attitude") val attitude: String?,
    @param:Json(name = "abstract") val abstract: String?,
    @param:Json(name = "keywords") val keywords: List<String>?,
    @param:Json(name = "scores") val scores: List<Double>?,
    @param:Json(name = "keywords_transcription_indexes") val keywordsTranscriptionIndexes: List<Int>?,
    @param:Json(name = "keywords_scores") val keywordsScores: List<Double>? = listOf(),
    @param:Json(name = "forced_keywords") val forcedKeywords: List<String>? = listOf(),
    @param:Json(name = "forced_keywords_scores") val forcedKeywordsScores: List<Double>? = listOf(),
    @param:Json(name = "forced_keywords_transcription_indexes") val forcedKeywordsTranscriptionIndexes: List<Int>? = listOf(),
    @param:Json(name = "predefined_keywords") val predefinedKeywords: List<String>? = listOf(),
    @param:Json(name = "predefined_keywords_scores") val predefinedKeywordsScores: List<Double>? = listOf(),
    @param:Json(name = "predefined_keywords_transcription_indexes") val predefinedKeywordsTranscriptionIndexes: List<Int>? = listOf(),
)
