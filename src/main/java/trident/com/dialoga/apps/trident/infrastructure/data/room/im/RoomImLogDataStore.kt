/*
 * Persists IM log records across three Room tables and rebuilds them as domain objects. On write,
 * RoomImLogMapper splits each record into a main row, attended-by rows and abstract rows, and the
 * three DAOs insert them in that order. On read, the main row is fetched by id first. getValue
 * then looks up the attended-by and abstract rows keyed by that same id, reassembles the record,
 * and decodes the SEPARATOR-joined tag columns the mapper wrote. The Flow variant applies the same
 * rebuild to every row the DAO emits.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import trident.com.dialoga.apps.trident.domain.im.ImLogAbstract
import trident.com.dialoga.apps.trident.domain.im.ImLogAbstractTag
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore
import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.domain.im.ImLogRecordAttendedBy
import trident.com.dialoga.apps.trident.domain.im.ImLogRecordTimestamps

class RoomImLogDataStore(
    private val roomImLogRecordDao: RoomImLogRecordDao,
    private val roomImLogRecordAttendedByDao: RoomImLogRecordAttendedByDao,
    private val roomImLogAbstractDao: RoomImLogAbstractDao,
) : ImLogDataStore {

    /**
     * The mapper holds no state, so one instance serves every call.
     */
    private val mapper = RoomImLogMapper()

    /**
     * Maps every record before writing any row, then writes each record's three row groups in the
     * same order as insert; an empty list writes nothing.
     */
    override suspend fun insertAll(logRecords: List<ImLogRecord>) {
        val mapped = logRecords.map { logRecord -> mapper.toFullRecord(logRecord) }
        mapped.forEach { recordPair ->
            roomImLogRecordDao.insert(recordPair.record)
            roomImLogRecordAttendedByDao.insertAll(recordPair.attendedBy)
            roomImLogAbstractDao.insert(recordPair.abstracts)
        }
    }

    /**
     * Returns null when no main row exists; otherwise getValue runs two more DAO lookups on the
     * calling thread, since this is not a suspend function.
     */
    override fun findById(logId: String): ImLogRecord? {
        return this.roomImLogRecordDao.get(logId)?.let { getValue(it) }
    }

    override suspend fun insert(logRecord: ImLogRecord) {
        return mapper.toFullRecord(logRecord).let { recordPair ->
            roomImLogRecordDao.insert(recordPair.record)
            roomImLogRecordAttendedByDao.insertAll(recordPair.attendedBy)
            roomImLogAbstractDao.insert(recordPair.abstracts)
        }
    }

    /**
     * A null emission, meaning no row for the id, stays null; each non-null emission is rebuilt
     * through getValue, so the attended-by and abstract lookups run again for every emission.
     */
    override fun getImRecordFlow(id: String): Flow<ImLogRecord?> {
        return this.roomImLogRecordDao.observeById(id)
            .map { imLogRecord -> imLogRecord?.let { getValue(it) } }
    }

    /**
     * Looks up child rows by recordEntity.id, which matches the logRecordID and abstractID values
     * the mapper sets to the record id.
     */
    private fun getValue(recordEntity: RoomImLogRecord): ImLogRecord {
        val attendedByList = roomImLogRecordAttendedByDao.findByLogRecordId(recordEntity.id).map { attendedByEntity ->
            ImLogRecordAttendedBy(
                tridentAgentId = attendedByEntity.tridentAgentId,
                tms = attendedByEntity.tms
            )
        }

        // Tag fields are stored as SEPARATOR-joined columns, one entry per tag at the same index
        val abstractList = roomImLogAbstractDao.getByAbstractId(recordEntity.id).map { abstractEntity ->
            val keywordsList = abstractEntity.keywords
                .takeIf { keywords -> keywords.isNotEmpty() }
                ?.split(RoomImLogMapper.SEPARATOR) ?: listOf()
            val scoresList = abstractEntity.scores
                .takeIf { scores -> scores.isNotEmpty() }
                ?.split(RoomImLogMapper.SEPARATOR)
                ?.map { score -> score.toDouble() } ?: listOf()
            val abstractKeywordsList = abstractEntity.abstractKeywords
                .takeIf { keywords -> keywords.isNotEmpty() }
                ?.split(RoomImLogMapper.SEPARATOR) ?: listOf()
            val abstractScoresList = abstractEntity.abstractScores
                .takeIf { scores -> scores.isNotEmpty() }
                ?.split(RoomImLogMapper.SEPARATOR)
                ?.map { score -> score.toDouble() } ?: listOf()
            // The tag count follows keywordsList; the scores, abstract keyword and abstract score columns need
            // at least as many entries, or get throws IndexOutOfBoundsException.
            ImLogAbstract(
                abstract = abstractEntity.imAbstract,
                attitude = abstractEntity.attitude,
                tags = keywordsList.mapIndexed { index, keyword ->
                    ImLogAbstractTag(
                        keyword = keyword,
                        score = scoresList.get(index),
                        abstractKeyword = abstractKeywordsList.get(index),
                        abstractScore = abstractScoresList.get(index),
                    )
                }
            )
        }

        // attendedBy is copied into an ArrayList, and the flattened imTimestamp columns are
        // regrouped into ImLogRecordTimestamps, reversing what RoomImLogMapper.toFullRecord does.
        return ImLogRecord(
            id = recordEntity.id,
            imUserId = recordEntity.imUserId,
            bot = recordEntity.bot,
            note = recordEntity.note,
            historyId = recordEntity.historyId,
            clientType = recordEntity.clientType,
            clientTimestamps = ImLogRecordTimestamps(
                login = recordEntity.imTimestampLogin,
                start = recordEntity.imTimestampStart,
                accepted = recordEntity.imTimestampAccepted,
                end = recordEntity.imTimestampEnd,
                responseTime = recordEntity.imTimestampResponseTime,
                duration = recordEntity.imTimestampDuration,
            ),
            sortTimestamp = recordEntity.sortTimestamp,
            attendedBy = ArrayList(attendedByList),
            abstractList = abstractList,
            hasThotAssistData = recordEntity.hasThotAssistData,
        )
    }
}
