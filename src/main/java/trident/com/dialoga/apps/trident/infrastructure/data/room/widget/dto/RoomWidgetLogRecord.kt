/*
 * Defines a Room row that sums up one widget session under its id. It holds the user, the widget
 * type, timestamps from login to end, optional text columns for keywords, summary, emotions, group
 * and languages, and one flag. Login and start are always present. Acceptance, end, response time
 * and duration may be null, and response time is an Int while the other timestamps are Long.
 * Equality, hashing and toString are written out by hand over all nineteen columns.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RoomWidgetLogRecord(
    @PrimaryKey val id: String,
    @ColumnInfo val note: String?,
    @ColumnInfo val widgetUserId: String,
    @ColumnInfo val widgetType: String,
    @ColumnInfo val widgetTimestampLogin: Long,
    @ColumnInfo val widgetTimestampStart: Long,
    @ColumnInfo val widgetTimestampAccepted: Long?,
    @ColumnInfo val widgetTimestampEnd: Long?,
    @ColumnInfo val widgetTimestampResponseTime: Int?,
    @ColumnInfo val widgetTimestampDuration: Long?,
    @ColumnInfo val keywords: String?,
    @ColumnInfo val sessionAbstract: String?,
    @ColumnInfo val emotionWidget: String?,
    @ColumnInfo val emotionAgent: String?,
    @ColumnInfo val groupId: String?,
    @ColumnInfo val languageWidget: String?,
    @ColumnInfo val languageAgent: String?,
    @ColumnInfo val languageVA: String?,
    @ColumnInfo val hasThotAssistData: Boolean,
) {
    /**
     * Each nullable column contributes 0 when it is null. A record with no acceptance time and one
     * whose acceptance time is 0 therefore hash alike, but equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + widgetUserId.hashCode()
        result = 31 * result + widgetType.hashCode()
        result = 31 * result + widgetTimestampLogin.hashCode()
        result = 31 * result + widgetTimestampStart.hashCode()
        result = 31 * result + (widgetTimestampAccepted?.hashCode() ?: 0)
        result = 31 * result + (widgetTimestampEnd?.hashCode() ?: 0)
        result = 31 * result + (widgetTimestampResponseTime?.hashCode() ?: 0)
        result = 31 * result + (widgetTimestampDuration?.hashCode() ?: 0)
        result = 31 * result + (keywords?.hashCode() ?: 0)
        result = 31 * result + (sessionAbstract?.hashCode() ?: 0)
        result = 31 * result + (emotionWidget?.hashCode() ?: 0)
        result = 31 * result + (emotionAgent?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (languageWidget?.hashCode() ?: 0)
        result = 31 * result + (languageAgent?.hashCode() ?: 0)
        result = 31 * result + (languageVA?.hashCode() ?: 0)
        result = 31 * result + hasThotAssistData.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoomWidgetLogRecord(id=$id, note=$note, widgetUserId=$widgetUserId, widgetType=$widgetType, widgetTimestampLogin=$widgetTimestampLogin, widgetTimestampStart=$widgetTimestampStart, widgetTimestampAccepted=$widgetTimestampAccepted, widgetTimestampEnd=$widgetTimestampEnd, widgetTimestampResponseTime=$widgetTimestampResponseTime, widgetTimestampDuration=$widgetTimestampDuration, keywords=$keywords, sessionAbstract=$sessionAbstract, emotionWidget=$emotionWidget, emotionAgent=$emotionAgent, groupId=$groupId, languageWidget=$languageWidget, languageAgent=$languageAgent, languageVA=$languageVA, hasThotAssistData=$hasThotAssistData)"
    }

    /**
     * Checks every column in the same order as hashCode. A column added to the constructor needs a
     * line here and in hashCode, or two records that differ only in that column will compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is RoomWidgetLogRecord -> return false
        }

        // Nullable columns compare by value with !=. Two nulls are equal, and a null never equals
        // a set value, so a record whose widgetTimestampEnd is null differs from one with any end
        // value.
        if (id != other.id) return false
        if (note != other.note) return false
        if (widgetUserId != other.widgetUserId) return false
        if (widgetType != other.widgetType) return false
        if (widgetTimestampLogin != other.widgetTimestampLogin) return false
        if (widgetTimestampStart != other.widgetTimestampStart) return false
        if (widgetTimestampAccepted != other.widgetTimestampAccepted) return false
        if (widgetTimestampEnd != other.widgetTimestampEnd) return false
        if (widgetTimestampResponseTime != other.widgetTimestampResponseTime) return false
        if (widgetTimestampDuration != other.widgetTimestampDuration) return false
        if (keywords != other.keywords) return false
        if (sessionAbstract != other.sessionAbstract) return false
        if (emotionWidget != other.emotionWidget) return false
        if (emotionAgent != other.emotionAgent) return false
        if (groupId != other.groupId) return false
        if (languageWidget != other.languageWidget) return false
        if (languageAgent != other.languageAgent) return false
        if (languageVA != other.languageVA) return false
        if (hasThotAssistData != other.hasThotAssistData) return false

        return true
    }
}
