/*
 * Converts widget log records between the domain model and the Room rows that store them, in both
 * directions. When reading, toWidgetLogRecord rebuilds one domain record from its main row plus
 * child lists that the caller has already turned into domain objects. When writing,
 * toRoomWidgetLogFullRecord splits a domain record into a main row and flat lists of attended-by,
 * abstract, abstract-item and transfer rows, each tied back to the record by ids built from the
 * record id. Neither method touches the database, so the caller stores or loads the rows.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget

import trident.com.dialoga.apps.trident.domain.widget.WidgetLogLanguages
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstract
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAttendedBy
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordEmotions
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordTimestamps
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogTransfer
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstract
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstractLogItem
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecordAttendedBy
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogTransfer

object RoomWidgetLogMapper {

    /**
     * Scalar columns are copied one to one and the child lists are used as given, so their order,
     * and any regrouping of abstract items into abstracts, is the caller's work. Emotions and
     * languages are always built as objects, so a record written with null emotions comes back
     * with an emotions object whose fields are null. The keywords and sessionAbstract columns are
     * not read.
     */
    fun toWidgetLogRecord(
        record: RoomWidgetLogRecord,
        attendedBy: List<WidgetLogRecordAttendedBy>,
        abstracts: List<WidgetLogRecordAbstract>,
        transfers: List<WidgetLogTransfer>,
    ): WidgetLogRecord = WidgetLogRecord(
        id = record.id,
        note = record.note,
        widgetUserId = record.widgetUserId,
        widgetType = record.widgetType,
        widgetTimestamps = WidgetLogRecordTimestamps(
            login = record.widgetTimestampLogin,
            start = record.widgetTimestampStart,
            accepted = record.widgetTimestampAccepted,
            end = record.widgetTimestampEnd,
            responseTime = record.widgetTimestampResponseTime,
            duration = record.widgetTimestampDuration,
        ),
        widgetAttendedBy = attendedBy,
        abstract = abstracts,
        emotions = WidgetLogRecordEmotions(
            widget = record.emotionWidget,
            agent = record.emotionAgent,
        ),
        languages = WidgetLogLanguages(
            agent = record.languageAgent,
            widget = record.languageWidget,
            va = record.languageVA,
        ),
        groupId = record.groupId,
        transfers = transfers,
        hasThotAssistData = record.hasThotAssistData,
    )

    /**
     * Holds the rows for one log record, grouped for the caller to persist. abstractItems is one
     * flat list over all abstracts, and each item points to its abstract only through abstractId.
     */
    class RoomWidgetLogFullRecord(
        val record: RoomWidgetLogRecord,
        val attendedBy: List<RoomWidgetLogRecordAttendedBy>,
        val abstract: List<RoomWidgetAbstract>,
        val abstractItems: List<RoomWidgetAbstractLogItem>,
        val transfers: List<RoomWidgetLogTransfer>,
    )

    /**
     * Every row is built from the record alone, so the same record yields the same ids and mapping
     * it twice gives rows with equal keys.
     */
    fun toRoomWidgetLogFullRecord(
        record: WidgetLogRecord,
    ): RoomWidgetLogFullRecord {

        // keywords and sessionAbstract are always written as empty strings, so only the
        // hasThotAssistData flag is kept. Null emotions or languages leave their columns null.
        val recordRoom = RoomWidgetLogRecord(
            id = record.id,
            note = record.note,
            widgetUserId = record.widgetUserId,
            widgetType = record.widgetType,
            widgetTimestampLogin = record.widgetTimestamps.login,
            widgetTimestampStart = record.widgetTimestamps.start,
            widgetTimestampAccepted = record.widgetTimestamps.accepted,
            widgetTimestampEnd = record.widgetTimestamps.end,
            widgetTimestampResponseTime = record.widgetTimestamps.responseTime,
            widgetTimestampDuration = record.widgetTimestamps.duration,
            keywords = "",
            sessionAbstract = "",
            emotionWidget = record.emotions?.widget,
            emotionAgent = record.emotions?.agent,
            groupId = record.groupId,
            languageWidget = record.languages?.widget,
            languageAgent = record.languages?.agent,
            languageVA = record.languages?.va,
            hasThotAssistData = record.hasThotAssistData,
        )

        // attendedByID joins the record id and tms with a dot, so record "w1" with tms 1700 gives
        // "w1.1700". Two entries with the same tms in one record get the same id.
        val attendedByRoom = ArrayList(record.widgetAttendedBy.map {
            RoomWidgetLogRecordAttendedBy(
                attendedByID = "${record.id}.${it.tms}",
                logRecordID = record.id,
                tridentAgentId = it.tridentAgentId,
                tms = it.tms,
            )
        })

        val abstractsRoom = ArrayList<RoomWidgetAbstract>()
        val abstractItemsRoom = ArrayList<RoomWidgetAbstractLogItem>()
        // Item ids nest under the abstract id. The first abstract of "w1" is "0.w1", and its
        // second item is "1.0.w1". abstractIndex keeps the list order for reading back.
        record.abstract.forEachIndexed { index, abstract ->
            // Ids are built from the position and the owning record's id
            val abstractId = "$index.${record.id}"

            abstractsRoom.add(
                RoomWidgetAbstract(
                    id = abstractId,
                    widgetId = record.id,
                    abstractSummary = abstract.abstract,
                    attitude = abstract.attitude,
                    timestamp = abstract.timestamps,
                    abstractIndex = index,
                )
            )

            // Item indexes restart at 0 inside each abstract and are stored in the item's own
            // abstractIndex to keep their order.
            abstract.items.forEachIndexed { itemIndex, item ->
                abstractItemsRoom.add(
                    RoomWidgetAbstractLogItem(
                        id = "$itemIndex.$abstractId",
                        abstractId = abstractId,
                        keyword = item.keyword,
                        score = item.score,
                        abstractKeyword = item.abstractKeyword,
                        abstractScore = item.abstractScore,
                        abstractIndex = itemIndex,
                    )
                )
            }
        }

        // transferID concatenates the record id and tms with no separator, unlike attendedByID, so
        // record "w1" with tms 1700 gives "w11700". A null to is stored as an empty string, so the
        // row never holds null there.
        val transfersRoom = ArrayList(record.transfers.map {
            RoomWidgetLogTransfer(
                transferID = "${record.id}${it.tms}",
                widgetId = record.id,
                from = it.from,
                to = it.to ?: "",
                action = it.action,
                tms = it.tms,
                isOperator = it.isOperator,
                acceptedBy = it.acceptedBy,
            )
        })

        return RoomWidgetLogFullRecord(
            record = recordRoom,
            attendedBy = attendedByRoom,
            abstract = abstractsRoom,
            abstractItems = abstractItemsRoom,
            transfers = transfersRoom,
        )
    }
}
