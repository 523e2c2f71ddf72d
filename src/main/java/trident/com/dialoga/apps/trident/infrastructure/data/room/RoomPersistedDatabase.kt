/*
 * Declares a Room database: the entity list fixes the SQLite schema, the one view is a stored
 * query over those tables, and each abstract getter hands out a DAO whose queries Room checks
 * against that schema when it generates code. Callers get an instance through Room's database
 * builder and then reach the tables only through the DAOs it returns. All DAOs share this
 * database's connection and invalidation tracking, so a write through one DAO re-runs any Flow
 * query, from any DAO, that reads the changed table.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dao.RoomBlockIntervalsDao
import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dto.RoomBlockIntervals
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastList
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListMemberCrossRef
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomMember
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannel
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContactTypeConverter
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomContactSupraGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomSupraGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.dto.RoomDownloadedFileMatch
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversation
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversationMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupMember
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogAbstract
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordAttendedBy
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImChannelNotification
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImMemberMessageNotification
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.dto.RoomScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dto.RoomHistoryIndex
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto.RoomVideoRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstract
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstractLogItem
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecordAttendedBy
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogTransfer
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dto.RoomLLMMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListMemberDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomMemberDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.RoomCallLogDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannelDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessageDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.RoomContactDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.RoomSupraGroupContactDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.RoomDownloadedFileDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalConversationDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalMessagesDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupMemberDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogAbstractDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordAttendedByDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessageDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImChannelMessageNotificationDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImMemberMessageNotificationDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.RoomScheduledDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.SharedListDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dao.RoomTotalHistoryDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dao.RoomVideoRecordDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractLogItemDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordAttendedByDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogTransfersDao
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dao.RoomLLMMessageDao

/**
 * Every class in entities becomes a table in one SQLite file at schema version 51. Adding,
 * removing or altering an entity means raising the version and supplying a migration. Otherwise
 * Room finds the stored schema hash mismatched on open and throws instead of reading the old data.
 * RoomContactTypeConverter is declared at database scope, so its conversions serve every entity and DAO
 * listed here.
 */
@TypeConverters(RoomContactTypeConverter::class)
@Database(
    entities = [
        RoomBroadcastList::class,
        RoomMember::class,
        RoomBroadcastListMemberCrossRef::class,
        RoomScheduledMessage::class,
        RoomDownloadedFileMatch::class,
        SharedList::class,
        RoomContact::class,
        RoomCallLog::class,
        RoomVideoRecord::class,
        RoomWidgetLogRecord::class,
        RoomWidgetLogRecordAttendedBy::class,
        RoomHistoryIndex::class,
        RoomExternalConversation::class,
        RoomExternalConversationMessage::class,
        RoomImLogRecord::class,
        RoomImLogRecordAttendedBy::class,
        RoomChannel::class,
        RoomImContactGroupMember::class,
        RoomImContactGroup::class,
        RoomSupraGroup::class,
        RoomContactSupraGroup::class,
        RoomWidgetAbstract::class,
        RoomWidgetAbstractLogItem::class,
        RoomWidgetLogTransfer::class,
        RoomImLogAbstract::class,
        RoomImMemberMessageNotification::class,
        RoomImChannelNotification::class,
        RoomImMessage::class,
        RoomChannelMessage::class,
        RoomLLMMessage::class,
        RoomBlockIntervals::class
    ],
    views = [RoomCallLogView::class],
    version = 51,
)
/**
 * Kept abstract because Room's annotation processor generates the concrete subclass that
 * implements every getter below, so no code constructs this class directly. Adding or removing a
 * DAO getter leaves the schema identity hash unchanged, so unlike an entity change it needs no
 * version bump or migration.
 */
abstract class RoomPersistedDatabase : RoomDatabase() {

    /**
     * The generated subclass creates each DAO on its first call and returns that same instance
     * afterwards, so callers may call a getter repeatedly instead of holding on to the result.
     */
    abstract fun getBroadcastListDao(): RoomBroadcastListDao

    /**
     * Each DAO call otherwise commits on its own, so writes that must land together across several
     * DAOs, such as a broadcast list and rows for its members, have to be wrapped in this
     * database's runInTransaction.
     */
    abstract fun getBroadcastListMemberDao(): RoomBroadcastListMemberDao

    abstract fun getImContactGroupDao(): RoomImContactGroupDao

    abstract fun getImContactGroupMemberDao(): RoomImContactGroupMemberDao

    abstract fun getImLogRecordDao(): RoomImLogRecordDao

    abstract fun getImLogRecordAttendedByDao(): RoomImLogRecordAttendedByDao

    abstract fun getMemberDao(): RoomMemberDao

    abstract fun getImLogAbstractDao(): RoomImLogAbstractDao

    abstract fun getImMessageDao(): RoomImMessageDao

    abstract fun getWidgetAbstractDao(): RoomWidgetAbstractDao

    abstract fun getWidgetAbstractLogItemDao(): RoomWidgetAbstractLogItemDao

    abstract fun getWidgetLogRecordDao(): RoomWidgetLogRecordDao

    abstract fun getWidgetLogRecordAttendedByDao(): RoomWidgetLogRecordAttendedByDao

    abstract fun getWidgetLogTransfersDao(): RoomWidgetLogTransfersDao

    abstract fun getExternalConversationDao(): RoomExternalConversationDao

    abstract fun getExternalMessagesDao(): RoomExternalMessagesDao

    /**
     * This DAO and RoomLLMMessage come from a package under ui.llm rather than this infrastructure
     * package, yet the table lives in the same SQLite file and schema version, so changing that
     * entity is still a migration concern here.
     */
    abstract fun getLlmMessageDao(): RoomLLMMessageDao

    /**
     * RoomCallLogView is the schema's only view and comes from the call packages like this DAO.
     * SQLite computes its rows from the defining SELECT on every read, so the view can be queried
     * but never inserted into, and it reflects table writes without any refresh step.
     */
    abstract fun getCallLogDao(): RoomCallLogDao

    abstract fun getVideoRecordDao(): RoomVideoRecordDao

    abstract fun getScheduledDao(): RoomScheduledDao

    abstract fun getChannelDao(): RoomChannelDao

    /**
     * This is the single getter for the contact.supragroup package, whose dto package supplies two
     * entities, RoomSupraGroup and RoomContactSupraGroup. Here the thirty-one entities outnumber
     * the thirty getters, so tables and DAOs are not paired one to one.
     */
    abstract fun getSupraGroupContactDao(): RoomSupraGroupContactDao

    /**
     * Room checks every query in this and the other DAOs against the entity columns above while
     * generating code, so renaming a RoomContact column breaks the build here rather than failing
     * at run time.
     */
    abstract fun getContactDao(): RoomContactDao

    abstract fun getSharedListDao(): SharedListDao

    abstract fun getDownloadedFileDao(): RoomDownloadedFileDao

    abstract fun getImMemberMessageNotificationDao(): RoomImMemberMessageNotificationDao

    abstract fun getImChannelMessageNotificationDao(): RoomImChannelMessageNotificationDao

    abstract fun getChannelMessageDao(): RoomChannelMessageDao

    abstract fun getTotalHistoryDao(): RoomTotalHistoryDao

    /**
     * RoomBlockIntervals and its DAO live in a blockintervals feature package, like the LLM pair,
     * but the table is still part of this schema and its version.
     */
    abstract fun getBlockIntervalsDao(): RoomBlockIntervalsDao
}
