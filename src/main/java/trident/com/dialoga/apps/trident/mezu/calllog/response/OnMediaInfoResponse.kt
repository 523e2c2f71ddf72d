/*
 * Holds the media info reply model, a userId plus call media data read from the data key. It also
 * converts a MezuCallMediaTagger into the domain CallMediaTagger. The conversion pairs each
 * keyword list with its score and transcription-index lists by position, turning null scores into
 * 0.0 and null indexes into 0. Any exception raised during the conversion reaches the caller as a
 * new plain Exception.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import trident.com.dialoga.apps.trident.domain.models.AlternativeCallMediaTag
import trident.com.dialoga.apps.trident.domain.models.CallMediaTag
import trident.com.dialoga.apps.trident.domain.models.CallMediaTagger

@JsonClass(generateAdapter = true)
data class OnMediaInfoResponse(
    @Json(name = "userId")
    val userId: String = "",
    @Json(name = "data")
    val callMediaData: CallMediaData = CallMediaData()
)

fun MezuCallMediaTagger.toCallMediaTagger(): CallMediaTagger {
    return try {
        // Only null entries are replaced here, e.g. [0.8, null] becomes [0.8, 0.0].
        val abstractScores = abstractScores.map { it ?: 0.0 }
        val scores = scores.map { it ?: 0.0 }
        // A null list becomes empty, which later gives every tag a null index, whereas a null
        // entry inside the list becomes index 0.
        val keywordsTranscriptionIndexes = (keywordsTranscriptionIndexes ?: listOf()).map { it ?: 0 }
        // Positions come from keywords, so abstractKeywords, abstractScores and scores need at
        // least as many entries, and so does a non-empty index list; otherwise indexing throws
        // into the catch below.
        val keywords = keywords.mapIndexed { index, word ->
            CallMediaTag(
                abstractKeyword = abstractKeywords[index],
                keyword = word,
                abstractScore = abstractScores[index],
                score = scores[index],
                index = if (keywordsTranscriptionIndexes.isNotEmpty()) keywordsTranscriptionIndexes[index] else null
            )
        }

        val forcedKeywordsScores = (forcedKeywordsScores ?: listOf()).map { it ?: 0.0 }
        val forcedKeywordsTranscriptionIndexes = (forcedKeywordsTranscriptionIndexes
            ?: listOf()).map { it ?: 0 }
        // Same pattern for forced keywords: a null keyword list gives no tags, and keywords [x, y]
        // with scores [0.5, null] give tags scored 0.5 and 0.0.
        val forcedKeywords =
            (forcedKeywords ?: listOf()).mapIndexed { index, word ->
                AlternativeCallMediaTag(
                    keyword = word,
                    score = forcedKeywordsScores[index],
                    index = if (forcedKeywordsTranscriptionIndexes.isNotEmpty()) forcedKeywordsTranscriptionIndexes[index] else null
                )
            }

        val predefinedKeywordsScores = (predefinedKeywordsScores ?: listOf()).map { it ?: 0.0 }
        val predefinedKeywordsTranscriptionIndexes = (predefinedKeywordsTranscriptionIndexes
            ?: listOf()).map { it ?: 0 }
        val predefinedKeywords =
            (predefinedKeywords ?: listOf()).mapIndexed { index, word ->
                AlternativeCallMediaTag(
                    keyword = word,
                    score = predefinedKeywordsScores[index],
                    index = if (predefinedKeywordsTranscriptionIndexes.isNotEmpty()) predefinedKeywordsTranscriptionIndexes[index] else null
                )
            }

        val negativeKeywordsScores = (negativeKeywordsScores ?: listOf()).map { it ?: 0.0 }
        val negativeKeywordsTranscriptionIndexes = (negativeKeywordsTranscriptionIndexes
            ?: listOf()).map { it ?: 0 }
        val negativeKeywords =
            (negativeKeywords ?: listOf()).mapIndexed { index, word ->
                AlternativeCallMediaTag(
                    keyword = word,
                    score = negativeKeywordsScores[index],
                    index = if (negativeKeywordsTranscriptionIndexes.isNotEmpty()) negativeKeywordsTranscriptionIndexes[index] else null
                )
            }

        CallMediaTagger(
            abstract = abstract,
            attitude = attitude,
            tags = ArrayList(keywords),
            forcedTags = forcedKeywords,
            predefinedTags = predefinedKeywords,
            negativeTags = negativeKeywords
        )
    } catch (ex: Exception) {
        throw Exception("")
    }
}
