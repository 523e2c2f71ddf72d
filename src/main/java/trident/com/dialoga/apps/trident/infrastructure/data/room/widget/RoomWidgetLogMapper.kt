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

/**
 * Maps widget log records between the domain model and Room rows. One domain record is stored as a
 * main row plus rows in several child tables.
 */
object RoomWidgetLogMapper {

    /**
     * The child lists are assumed to be converted already and are placed into the result
     * unchanged, with no sorting or filtering here.
     */
    fun toWidgetLogRecord(
        record: RoomWidgetLogRecord,
        attendedBy: ArrayList<WidgetLogRecordAttendedBy>,
        abstracts: ArrayList<WidgetLogRecordAbstract>,
        transfers: ArrayList<WidgetLogTransfer>,
    ): WidgetLogRecord = WidgetLogRecord(
        id = record.id,
        note = record.note,
        widgetUserId = record.widgetUserId,
        widgetType = record.widgetType,
        timestamps = WidgetLogRecordTimestamps(
            login = record.login,
            start = record.start,
            accepted = record.accepted,
            end = record.end,
            responseTime = record.responseTime,
            duration = record.duration,
        ),
        attendedBy = attendedBy,
        abstracts = abstracts,
        emotions = WidgetLogRecordEmotions(
            widget = record.widget,
            agent = record.agent,
        ),
        languages = WidgetLogLanguages(
            agent = record.languagesAgent,
            widget = record.languagesWidget,
            va = record.va,
        ),
        groupId = record.groupId,
        transfers = transfers,
        hasThotAssistData = record.hasThotAssistData,
    )

    /**
     * One domain record split into the rows for each table it is stored in.
     */
    class RoomWidgetLogFullRecord(
        val record: RoomWidgetLogRecord,
        val attendedBy: List<RoomWidgetLogRecordAttendedBy>,
        val abstract: List<RoomWidgetAbstract>,
        val abstractItems: List<RoomWidgetAbstractLogItem>,
        val transfers: List<RoomWidgetLogTransfer>,
    )

    fun toRoomWidgetLogFullRecord(
        record: WidgetLogRecord,
    ): RoomWidgetLogFullRecord {

        // thotAssistDataGsonBase64 and review are always written as empty strings, so only the
        // hasThotAssistData flag is kept. Null emotions or languages leave their columns null.
        val recordRoom = RoomWidgetLogRecord(
            id = record.id,
            note = record.note,
            widgetUserId = record.widgetUserId,
            widgetType = record.widgetType,
            login = record.timestamps.login,
            start = record.timestamps.start,
            accepted = record.timestamps.accepted,
            end = record.timestamps.end,
            responseTime = record.timestamps.responseTime,
            duration = record.timestamps.duration,
            thotAssistDataGsonBase64 = "",
            review = "",
            widget = record.emotions?.widget,
            agent = record.emotions?.agent,
            groupId = record.groupId,
            va = record.languages?.va,
            languagesAgent = record.languages?.agent,
            languagesWidget = record.languages?.widget,
            hasThotAssistData = record.hasThotAssistData,
        )

        val attendedByRoom = ArrayList(record.attendedBy.map {
            RoomWidgetLogRecordAttendedBy(
                primaryKey = "${record.id}.${it.tms}",
                widgetId = record.id,
                tridentAgentId = it.tridentAgentId,
                tms = it.tms,
            )
        })

        val abstractsRoom = ArrayList<RoomWidgetAbstract>()
        val abstractItemsRoom = ArrayList<RoomWidgetAbstractLogItem>()
        // Item ids nest under the abstract id. The first abstract of "w1" is "0.w1", and its
        // second item is "1.0.w1". position keeps the list order for reading back.
        record.abstracts.forEachIndexed { index, abstract ->
            // Ids are built from the position and the owning record's id
            val abstractId = "$index.${record.id}"

            abstractsRoom.add(
                RoomWidgetAbstract(
                    id = abstractId,
                    widgetId = record.id,
                    abstract = abstract.abstractText,
                    attitude = abstract.attitude,
                    tms = abstract.timestamps,
                    position = index,
                )
            )

            abstract.items.forEachIndexed { itemIndex, item ->
                abstractItemsRoom.add(
                    RoomWidgetAbstractLogItem(
                        id = "$itemIndex.$abstractId",
                        abstractId = abstractId,
                        keyword = item.keyword,
                        keywordScore = item.score,
                        abstractKeyword = item.abstractKeyword,
                        abstractScore = item.abstractScore,
                        position = itemIndex.toLong(),
                    )
                )
            }
        }

        val transfersRoom = ArrayList(record.transfers.map {
            RoomWidgetLogTransfer(
                id = "${record.id}${it.tms}",
                widgetId = record.id,
                from = it.from,
                to = it.to ?: "",
                content = it.action,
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
