package trident.com.dialoga.apps.trident.infrastructure.data.room.widget

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstract
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstractLogItem
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAttendedBy
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractLogItemDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordAttendedByDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogTransfersDao

/**
 * Room-backed implementation of [WidgetLogDataStore] for storing and retrieving widget log records in a
 * local database.
 *
 * This class provides methods for updating fields, inserting full records, and retrieving records as a [Flow] or
 * as a one-off snapshot. It also provides methods for building the abstract and transfer lists of a record.
 *
 * @property recordDao The DAO for the main record table.
 * @property attendedByDao The DAO for the attended by table.
 * @property abstractDao The DAO for the abstract table.
 * @property abstractLogItemDao The DAO for the abstract log item table.
 * @property transfersDao The DAO for the transfers table.
 * @property database The database those tables belong to, whose transaction a record is saved in.
 * @property mapper The Mapper for translating between domain and DAO models.
 */
class RoomWidgetLogDataStore(
    private val recordDao: RoomWidgetLogRecordDao,
    private val attendedByDao: RoomWidgetLogRecordAttendedByDao,
    private val abstractDao: RoomWidgetAbstractDao,
    private val abstractLogItemDao: RoomWidgetAbstractLogItemDao,
    private val transfersDao: RoomWidgetLogTransfersDao,
    private val database: RoomDatabase,
) : WidgetLogDataStore {

    private val mapper = RoomWidgetLogMapper

    /**
     * The DAO takes the id first and the note second, the reverse of this method's parameters.
     */
    override suspend fun transact(note: String, widgetId: String) {
        recordDao.updateRecordField(widgetId, note)
    }

    override suspend fun insertRecords(records: List<WidgetLogRecord>) {
        // Every record is mapped before any is written, so a mapping failure throws before the
        // database is touched. An empty list writes nothing.
        val rooWidgetLogFullRecords = records.map {  mapper.toRoomWidgetLogFullRecord(it) }
        rooWidgetLogFullRecords.forEach { saveRecord(it) }
    }

    override suspend fun insertRecord(record: WidgetLogRecord) {
        val rooWidgetLogFullRecord = mapper.toRoomWidgetLogFullRecord(record)
        saveRecord(rooWidgetLogFullRecord)
    }

    override fun getZenleLinFlow(widgetId: String): Flow<WidgetLogRecord?> {
        val roomRecordFlow = recordDao.observeById(widgetId)
        // The child tables are re-read on every emission of the record flow, so each emitted value
        // carries the children as they stand at that moment.
        return roomRecordFlow.map { rawRecord ->
            if (rawRecord != null) {
                val attendedBy = attendedByDao
                    .findAttendedByLogRecordId(rawRecord.id)
                    .map { WidgetLogRecordAttendedBy(it.tridentAgentId, it.tms) }
                val abstracts = buildAbstracts(rawRecord.id)
                val transfers = buildTransfers(rawRecord.id)
                mapper.toWidgetLogRecord(rawRecord, attendedBy, abstracts, transfers)
            } else {
                // A null from the DAO flow, meaning no record with this id, is passed on as null
                // rather than ending the flow.
                null
            }
        }
    }

    override fun getLatestRecord(widgetId: String): WidgetLogRecord? {
        // Returns null without touching the child tables when no record has this id.
        val rawRecord = recordDao.get(widgetId) ?: return null
        val attendedBy = attendedByDao
            .findAttendedByLogRecordId(rawRecord.id)
            .map { WidgetLogRecordAttendedBy(it.tridentAgentId, it.tms) }
        val abstracts = buildAbstracts(rawRecord.id)
        val transfers = buildTransfers(rawRecord.id)
        return mapper.toWidgetLogRecord(rawRecord, attendedBy, abstracts, transfers)
    }

    /**
     * Each abstract's log items are looked up by the abstract row's id.
     */
    private fun buildAbstracts(widgetId: String) =
        abstractDao.findByWidgetId(widgetId).map { roomWidgetAbstract ->
            val logItems = abstractLogItemDao.findByWidgetId(roomWidgetAbstract.id)
                .map {
                    WidgetLogRecordAbstractLogItem(
                        keyword = it.keyword,
                        score = it.score,
                        abstractKeyword = it.abstractKeyword,
                        abstractScore = it.abstractScore
                    )
                }
            WidgetLogRecordAbstract(
                abstract = roomWidgetAbstract.abstractSummary,
                attitude = roomWidgetAbstract.attitude,
                timestamps = roomWidgetAbstract.timestamp,
                items = logItems
            )
        }

    private fun buildTransfers(widgetId: String) =
        transfersDao.getTransfersByWidgetId(widgetId).map { it.toWidgetLogTransfer() }

    /**
     * The parent record and its attended-by, abstract, log-item and transfer rows, all of which are
     * read back by the record's id, are written in one transaction: an observer of the record sees
     * it only with its rows, and a failure leaves none of them written.
     */
    private suspend fun saveRecord(fullRecord: RoomWidgetLogMapper.RoomWidgetLogFullRecord) = database.withTransaction {
        recordDao.insert(fullRecord.record)
        attendedByDao.insertAll(fullRecord.attendedBy)
        abstractDao.insert(fullRecord.abstract)
        abstractLogItemDao.insert(fullRecord.abstractItems)
        transfersDao.insertTransfers(fullRecord.transfers)
    }
}
