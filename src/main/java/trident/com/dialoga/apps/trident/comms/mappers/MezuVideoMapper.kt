/*
 * Builds a domain VideoRecord from a MezuVideoLog through the companion function toVideoRecord, so
 * callers need no instance. Most fields copy across directly. The duration total defaults to 0,
 * and the sort timestamp falls back to the start event. An optional summary becomes a
 * VideoCallMediaTagger. Three keyword lists (regular, forced, predefined) are each paired by
 * position with their score and transcription-index lists, with null entries replaced by 0. A
 * missing summary gives a null tagger, and so does a summary whose conversion throws; the rest of
 * the record is still built.
 */
package trident.com.dialoga.apps.trident.comms.mappers

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.video.AlternativeVideoCallMediaTag
import trident.com.dialoga.apps.trident.domain.video.VideoCallMediaTag
import trident.com.dialoga.apps.trident.domain.video.VideoCallMediaTagger
import trident.com.dialoga.apps.trident.domain.video.VideoLogDuration
import trident.com.dialoga.apps.trident.domain.video.VideoLogEvents
import trident.com.dialoga.apps.trident.domain.video.VideoLogUser
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.mezu.calllog.model.MezuVideoLog

/**
 * Maps video logs to domain video records.
 */
class MezuVideoMapper @Inject constructor() {

    companion object {
        fun toVideoRecord(record: MezuVideoLog): VideoRecord {
            // A sortTimestamp that is null or 0 is replaced by events.start. For example,
            // sortTimestamp 0 with start 1500 gives 1500, while sortTimestamp 2000 stays 2000.
            return VideoRecord(
                record.uuid,
                record.ani,
                record.service,
                record.type,
                VideoLogEvents(record.events.start, record.events.end),
                VideoLogDuration(record.duration.total ?: 0),
                VideoLogUser(record.user.id),
                if ((record.sortTimestamp == 0L) || (record.sortTimestamp == null)) record.events.start else record.sortTimestamp ?: record.events.start, // use sortTimestamp
                 record.audioURL,
                 record.videoURL,
                record.users,
                record.summary?.let { summary ->
                    // Any malformed summary leaves the tagger empty
                    try {
                        val scores = summary.scores ?: emptyList()
                        val floatScores: MutableList<Number> = ArrayList(scores.size)
                        for (score in scores) {
                            floatScores.add(score ?: 0L)
                        }

                        // Null indexes likewise become 0, so a missing index reads as position 0
                        // and the list never actually holds null.
                        val indexes = summary.keywordsTranscriptionIndexes ?: emptyList()

                        val intIndexes: MutableList<Int?> = ArrayList(indexes.size)
                        for (index in indexes) {
                            intIndexes.add(if (index == null) 0 else index)
                        }

                        val mergedKeywords: ArrayList<VideoCallMediaTag> = ArrayList()
                        val curKeywords = summary.keywords ?: emptyList()
                        // The loop runs over the keyword count and reads scores and indexes with
                        // the same i. Keywords [a, b] with scores [0.7] make get(1) throw, and the
                        // catch below then nulls the whole tagger. An empty index list gives every
                        // tag a null index, but a shorter non-empty one throws.
                        for (i in curKeywords.indices) {
                            mergedKeywords.add(
                                VideoCallMediaTag(
                                    curKeywords.get(i),
                                    floatScores.get(i).toDouble(),
                                    if (intIndexes.isEmpty()) null else intIndexes.get(i)
                                )
                            )
                        }

                        // Forced keywords repeat the same null-to-zero and positional pairing,
                        // producing AlternativeVideoCallMediaTag entries.
                        val forcedScores = summary.forcedKeywordsScores ?: emptyList()
                        val floatForcedScores: MutableList<Number> = ArrayList(forcedScores.size)
                        for (score in forcedScores) {
                            floatForcedScores.add(score ?: 0L)
                        }

                        val forcedIndexes = summary.forcedKeywordsTranscriptionIndexes ?: emptyList()

                        val intForcedIndexes: MutableList<Int?> = ArrayList(forcedIndexes.size)
                        for (index in forcedIndexes) {
                            intForcedIndexes.add(if (index == null) 0 else index)
                        }

                        val mergedForcedKeywords: MutableList<AlternativeVideoCallMediaTag> =
                            ArrayList()
                        val forcedKeywords = summary.forcedKeywords ?: emptyList()

                        for (i in forcedKeywords.indices) {
                            mergedForcedKeywords.add(
                                AlternativeVideoCallMediaTag(
                                    forcedKeywords.get(i),
                                    floatForcedScores.get(i).toDouble(),
                                    if (intForcedIndexes.isEmpty()) null else intForcedIndexes.get(i)
                                )
                            )
                        }

                        // Predefined keywords follow the same scheme and also become
                        // AlternativeVideoCallMediaTag entries.
                        val otherScores = summary.predefinedKeywordsScores ?: emptyList()
                        val otherFloatScores: MutableList<Number> = ArrayList(otherScores.size)
                        for (score in otherScores) {
                            otherFloatScores.add(score ?: 0L)
                        }

                        val otherIndexes = summary.predefinedKeywordsTranscriptionIndexes ?: emptyList()

                        val otherIntIndexes: MutableList<Int?> = ArrayList(otherIndexes.size)
                        for (index in otherIndexes) {
                            otherIntIndexes.add(if (index == null) 0 else index)
                        }

                        val otherMergedKeywords: MutableList<AlternativeVideoCallMediaTag> =
                            ArrayList()
                        val otherCurKeywords = summary.predefinedKeywords ?: emptyList()

                        for (i in otherCurKeywords.indices) {
                            otherMergedKeywords.add(
                                AlternativeVideoCallMediaTag(
                                    otherCurKeywords.get(i),
                                    otherFloatScores.get(i).toDouble(),
                                    if (otherIntIndexes.isEmpty()) null else otherIntIndexes.get(i)
                                )
                            )
                        }

                        // A null abstract, attitude or summary text becomes an empty string.
                        VideoCallMediaTagger(
                            summary.abstract ?: "",
                            summary.attitude ?: "",
                            summary.summary ?: "",
                            mergedKeywords,
                            mergedForcedKeywords,
                            otherMergedKeywords
                        )
                    } catch (e: Exception) {
                        // A failure in any one list discards all three lists and the texts, not
                        // only the faulty list.
                        null
                    }
                },
                record.transcriptions
            )
        }
    }
}
