package trident.com.dialoga.apps.trident.infrastructure.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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
 * Every class in entities becomes a table in one SQLite file at schema version 36. Adding,
 * removing or altering an entity means raising the version and supplying a migration. Otherwise
 * Room finds the stored schema hash mismatched on open and throws instead of reading the old data.
 * RoomDbConverters is declared at database scope, so its conversions serve every entity and DAO
 * listed here.
 */
@TypeConverters(RoomDbConverters::class)
@Database(
    entities = [
        RoomImContactGroup::class,
        RoomImContactGroupMember::class,
        RoomImLogRecord::class,
        RoomImLogRecordAttendedBy::class,
        RoomMember::class,
        RoomImLogAbstract::class,
        RoomImMessage::class,
        RoomWidgetAbstract::class,
        RoomWidgetAbstractLogItem::class,
        RoomWidgetLogRecord::class,
        RoomWidgetLogRecordAttendedBy::class,
        RoomWidgetLogTransfers::class,
        RoomExternalConversationEntity::class,
        RoomExternalMessageEntity::class,
        LlmWorkTextMessageEntity::class,
        RoomCallLog::class,
        RoomVideoRecordEntity::class,
        RoomCallScheduled::class,
        RoomChannel::class,
        RoomSupraGroupContact::class,
        RoomContact::class,
        SharedListEntity::class,
        SharedListMemberEntity::class,
        DownloadedFileEntity::class,
        ChannelAckEntity::class,
        MessageNotificationEntity::class,
        ChannelMessageNotificationEntity::class,
        RoomChannelMessage::class,
        RoomTotalHistory::class,
        RoomBroadcastListEntity::class,
        RoomBroadcastListMemberEntity::class
    ],
    version = 36,
)
/**
 * Room generates the concrete subclass at build time and implements each abstract DAO getter. Keep
 * one instance per process. Each instance owns its own connection pool and invalidation tracker,
 * so Flow queries on a second instance miss writes made through the first.
 */
abstract class RoomPersistedDatabase : RoomDatabase() {

    /**
     * Each getter returns a DAO bound to this instance, so its writes share this database's
     * transactions and change notifications. A DAO that queries a table missing from the entities
     * list fails to compile.
     */
    abstract fun getBroadcastListDao(): RoomBroadcastListDao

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
     * This DAO is declared under the ui package, but its queries are still checked against this
     * database's entities, so any table it reads must be listed above.
     */
    abstract fun getLlmMessageDao(): RoomLLMMessageDao

    abstract fun getCallLogDao(): RoomCallLogDao

    abstract fun getVideoRecordDao(): RoomVideoRecordDao

    abstract fun getScheduledDao(): RoomScheduledDao

    abstract fun getChannelDao(): RoomChannelDao

    abstract fun getSupraGroupContactDao(): RoomSupraGroupContactDao

    abstract fun getContactDao(): RoomContactDao

    abstract fun getSharedListDao(): SharedListDao

    abstract fun getDownloadedFileDao(): RoomDownloadedFileDao

    abstract fun getImMemberMessageNotificationDao(): RoomImMemberMessageNotificationDao

    abstract fun getImChannelMessageNotificationDao(): RoomImChannelMessageNotificationDao

    abstract fun getChannelMessageDao(): RoomChannelMessageDao

    abstract fun getTotalHistoryDao(): RoomTotalHistoryDao
}
