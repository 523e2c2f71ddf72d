/*
 * Flattens a domain ImLogRecord into the Room rows that RoomImLogDataStore writes and later reads
 * back. toFullRecord builds one main row, one attended-by row per attendee and one abstract row
 * per abstract, deriving every child row id from the record id. The companion SEPARATOR is shared
 * with the data store so tag lists can be joined here and split there.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import trident.com.dialoga.apps.trident.domain.im.ImLogRecord

class RoomImLogMapper {

    /**
     * Rows for one ImLogRecord, inserted together by RoomImLogDataStore.insert.
     */
    inner class RoomImLogFullRecord(
        val record: RoomImLogRecord,
        val attendedBy: List<RoomImLogRecordAttendedBy>,
        val abstracts: List<RoomImLogAbstract>,
    )

    /**
     * Attended-by ids join the record id and tms, so record "r1" with tms 1700 gives "r1-1700",
     * and two attendees with the same tms get the same id. Abstract ids use the list position
     * instead, giving "r1-0", "r1-1". A null attitude is stored as an empty string.
     */
    fun toFullRecord(record: ImLogRecord): RoomImLogFullRecord {
        return RoomImLogFullRecord(
            record = RoomImLogRecord(
                id = record.id,
                note = record.note,
                imUserId = record.imUserId,
                historyId = record.historyId,
                clientType = record.clientType,
                sortTimestamp = record.sortTimestamp,
                imTimestampLogin = record.clientTimestamps.login,
                imTimestampStart = record.clientTimestamps.start,
                imTimestampAccepted = record.clientTimestamps.accepted,
                imTimestampEnd = record.clientTimestamps.end,
                imTimestampResponseTime = record.clientTimestamps.responseTime,
                imTimestampDuration = record.clientTimestamps.duration,
                bot = record.bot,
                hasThotAssistData = record.hasThotAssistData
            ),
            attendedBy = record.attendedBy.map { attendedBy ->
                RoomImLogRecordAttendedBy(
                    attendedByID = "${record.id}-${attendedBy.tms}",
                    logRecordID = record.id,
                    tridentAgentId = attendedBy.tridentAgentId,
                    tms = attendedBy.tms,
                )
            },
            abstracts = record.abstractList.mapIndexed { index, abstract ->
                // Tag fields are flattened into SEPARATOR-joined columns
                RoomImLogAbstract(
                    ID = "${record.id}-$index", /* this differentiates more than one record for the same logRecordId */
                    abstractID = record.id,
                    imAbstract = abstract.abstract,
                    attitude = abstract.attitude ?: "",
                    keywords = abstract.tags.joinToString(SEPARATOR) { it.keyword },
                    scores = abstract.tags.joinToString(SEPARATOR) { it.score.toString() },
                    abstractKeywords = abstract.tags.joinToString(SEPARATOR) { it.abstractKeyword },
                    abstractScores = abstract.tags.joinToString(SEPARATOR) { it.abstractScore.toString() },
                    abstractIndex = index
                )
            }
        )
    }

    companion object {
        /**
         * No keyword may contain this string, or splitting on read yields extra entries and shifts
         * the tag columns out of alignment.
         */
        internal const val SEPARATOR = "##$$$##"
    }
}
