/*
 * Converts a MezuWidgetLog from the call-log layer into the domain WidgetLogRecord, rebuilding
 * every nested part (timestamps, attendees, abstracts, emotions, languages and transfers) as its
 * domain type. The single mapping method reads only its argument and builds a new record, so the
 * mapper keeps no state and its result depends only on the input.
 */
package trident.com.dialoga.apps.trident.comms.mappers

import trident.com.dialoga.apps.trident.domain.widget.WidgetLogLanguages
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstract
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstractLogItem
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAttendedBy
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordEmotions
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordTimestamps
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogTransfer
import trident.com.dialoga.apps.trident.mezu.calllog.model.MezuWidgetLog

/**
 * Has no fields, so callers use toWidgetLogRecord directly without creating or configuring
 * anything.
 */
object MezuWidgetMapper {
    /**
     * Optional parts are handled in different ways. Emotions come from resolveEmotions() and
     * languages from languages, and each stays null in the result when its source is null. A null
     * transfers list becomes an empty list, and abstracts come from abstractListOrEmpty.
     * widgetTimestamps and widgetAttendedBy are read with no null handling. For example, an
     * abstract with 3 keywords, 2 scores and 3 entries in each abstract list yields 2 items, for
     * indexes 0 and 1; a null scores entry at index 1 gives that item a score of 0.0.
     */
    fun toWidgetLogRecord(record: MezuWidgetLog): WidgetLogRecord {
        // Each abstract gets one summary per keyword, paired with the entries at the same index in
        // scores, abstractKeywords and abstractScores (a keyword past the end of any of them gets
        // none), and a null score becomes 0.0. hasThotAssistData is true only when
        // hasThotAssistData is exactly true.
        return WidgetLogRecord(
            id = record.id,
            note = record.note,
            widgetUserId = record.widgetUserId,
            widgetType = record.widgetType,
            widgetTimestamps = WidgetLogRecordTimestamps(
                login = record.widgetTimestamps.login,
                start = record.widgetTimestamps.start,
                accepted = record.widgetTimestamps.accepted,
                end = record.widgetTimestamps.end,
                responseTime = record.widgetTimestamps.responseTime,
                duration = record.widgetTimestamps.duration
            ),
            widgetAttendedBy = record.widgetAttendedBy.map { attended ->
                WidgetLogRecordAttendedBy(
                    tridentAgentId = attended.tridentAgentId,
                    tms = attended.tms
                )
            },
            `abstract` = record.abstractListOrEmpty.map { mezuAbstract ->
                WidgetLogRecordAbstract(
                    `abstract` = mezuAbstract.`abstract`,
                    timestamps = mezuAbstract.timestamp,
                    attitude = mezuAbstract.attitude,
                    items = (0 until minOf(mezuAbstract.keywords.size, mezuAbstract.scores.size,
                        mezuAbstract.abstractKeywords.size, mezuAbstract.abstractScores.size)).map { index ->
                        WidgetLogRecordAbstractLogItem(
                            keyword = mezuAbstract.keywords[index],
                            score = mezuAbstract.scores[index] ?: 0.0,
                            abstractKeyword = mezuAbstract.abstractKeywords[index],
                            abstractScore = mezuAbstract.abstractScores[index] ?: 0.0
                        )
                    }
                )
            },
            emotions = record.resolveEmotions()?.let { emotions ->
                WidgetLogRecordEmotions(
                    widget = emotions.widget,
                    agent = emotions.agent
                )
            },
            languages = record.languages?.let { languages ->
                WidgetLogLanguages(
                    agent = languages.agent,
                    widget = languages.widget,
                    va = languages.va
                )
            },
            groupId = record.groupId,
            transfers = (record.transfers ?: emptyList()).map { transfer ->
                WidgetLogTransfer(
                    from = transfer.from,
                    to = transfer.to,
                    action = transfer.action,
                    tms = transfer.tms,
                    isOperator = transfer.isOperator,
                    acceptedBy = transfer.acceptedBy
                )
            },
            hasThotAssistData = record.hasThotAssistData == true
        )
    }
}
