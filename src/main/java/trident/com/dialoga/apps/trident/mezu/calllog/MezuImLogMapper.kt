/*
 * Converts a MezuImLog into the domain ImLogRecord by copying the scalar fields, timestamps and
 * attending agents and then building the abstract list. Each abstract's keywords are paired by
 * index with its score lists to form tags. Abstracts left with no tag, text or attitude are
 * removed. Null optional fields fall back to defaults instead of failing.
 */
package trident.com.dialoga.apps.trident.mezu.calllog

import trident.com.dialoga.apps.trident.domain.im.ImLogAbstract
import trident.com.dialoga.apps.trident.domain.im.ImLogAbstractTag
import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.domain.im.ImLogRecordAttendedBy
import trident.com.dialoga.apps.trident.domain.im.ImLogRecordTimestamps
import trident.com.dialoga.apps.trident.mezu.calllog.model.MezuImLog

class MezuImLogMapper {
    fun toImLogRecord(record: MezuImLog): ImLogRecord {
        // A missing client type becomes "whatsapp", a missing hasThotAssistData becomes false and
        // a null abstract list becomes an empty list, while attendedBy is mapped into a new
        // ArrayList.
        return ImLogRecord(
            record.id,
            record.imUserId,
            record.bot,
            record.note,
            record.historyId,
            record.clientType ?: "whatsapp",
            ImLogRecordTimestamps(
                record.clientTimestamps.login,
                record.clientTimestamps.start,
                record.clientTimestamps.accepted,
                record.clientTimestamps.end,
                record.clientTimestamps.responseTime,
                record.clientTimestamps.duration
            ),
            record.sortTimestamp,
            record.attendedBy.map { item ->
                ImLogRecordAttendedBy(
                    item.tridentAgentId,
                    item.tms
                )
            }.toCollection(ArrayList()),
            record.abstractList?.mapNotNull { item ->
                val scores = item.scores ?: emptyList()
                // Missing lists become empty, and a keyword whose index lies beyond any of
                // these lists gets no tag.
                val abstractKeywords = item.abstractKeywords ?: emptyList()
                val abstractScores = item.abstractScores ?: emptyList()
                // A tag is kept only when both of its scores are present
                val tags = item.keywords?.mapIndexedNotNull { index, keyword ->
                    if (scores.getOrNull(index) != null && abstractScores.getOrNull(index) != null &&
                        index < abstractKeywords.size
                    ) {
                        // Take keywords [a, b, c], scores [0.9, null], abstractScores [0.5, 0.4]
                        // and abstractKeywords [x, y, z]. Only index 0 yields a tag, (a, 0.9, x,
                        // 0.5), because index 1 has a null score and index 2 lies beyond the
                        // scores list.
                        ImLogAbstractTag(
                            keyword,
                            scores[index] ?: 0.0,
                            abstractKeywords[index],
                            abstractScores[index] ?: 0.0
                        )
                    } else {
                        null
                    }
                } ?: emptyList()

                // Abstracts without tags, text or attitude are dropped
                if (tags.isEmpty() && item.`abstract`.isNullOrEmpty() && item.attitude.isNullOrEmpty()) {
                    null
                } else {
                    // An abstract kept only for its tags or attitude gets an empty string as its
                    // text.
                    ImLogAbstract(
                        item.`abstract` ?: "",
                        item.attitude,
                        tags
                    )
                }
            } ?: emptyList(),
            record.hasThotAssistData ?: false
        )
    }
}
