/*
 * Implements the Room database by handing out one lazily built instance of each DAO and telling
 * Room which tables and views exist. Each getter reads a Kotlin Lazy field, so a DAO is built on
 * its first request and the same object is returned afterwards. Room calls createOpenDelegate to
 * get the object that opens the database, and it calls createInvalidationTracker to learn which
 * tables to watch for changes. The table list given to the tracker matches the one cleared by
 * clearAllTables, and the type converter map has an entry for each DAO. Adding a table or DAO
 * means updating these lists together.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dao.RoomBlockIntervalsDao
import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dao.RoomBlockIntervalsDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListMemberDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListMemberDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomMemberDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomMemberDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.RoomCallLogDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.RoomCallLogDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannelDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannelDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessageDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessageDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.RoomContactDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.RoomContactDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.RoomSupraGroupContactDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.RoomSupraGroupContactDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.RoomDownloadedFileDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.RoomDownloadedFileDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalConversationDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalConversationDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalMessagesDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalMessagesDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupMemberDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupMemberDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogAbstractDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogAbstractDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordAttendedByDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordAttendedByDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessageDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessageDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImChannelMessageNotificationDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImChannelMessageNotificationDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImMemberMessageNotificationDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImMemberMessageNotificationDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.RoomScheduledDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.RoomScheduledDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.SharedListDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.SharedListDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dao.RoomTotalHistoryDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dao.RoomTotalHistoryDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dao.RoomVideoRecordDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dao.RoomVideoRecordDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractLogItemDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractLogItemDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordAttendedByDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordAttendedByDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogTransfersDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogTransfersDao_Impl
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dao.RoomLLMMessageDao
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dao.RoomLLMMessageDao_Impl

/**
 * Extends RoomPersistedDatabase and implements its abstract DAO getters and the Room hooks for
 * opening, change tracking, clearing and migration. All of its state lives in the lazy DAO fields
 * below.
 */
@Suppress("ktlint:standard:filename", "KotlinRedundantDiagnosticSuppress")
public class RoomPersistedDatabase_Impl : RoomPersistedDatabase() {
  /**
   * Kotlin's lazy uses synchronized mode by default, so concurrent first calls to
   * getBroadcastListDao build RoomBroadcastListDao_Impl only once. Passing this makes the DAO run
   * its statements against this database instance. The fields below follow the same pattern, each
   * backing exactly one getter.
   */
  private val broadcastListDao: Lazy<RoomBroadcastListDao> = lazy {
    RoomBroadcastListDao_Impl(this)
  }

  private val memberDao: Lazy<RoomMemberDao> = lazy {
    RoomMemberDao_Impl(this)
  }

  private val broadcastListMemberDao: Lazy<RoomBroadcastListMemberDao> = lazy {
    RoomBroadcastListMemberDao_Impl(this)
  }

  private val scheduledDao: Lazy<RoomScheduledDao> = lazy {
    RoomScheduledDao_Impl(this)
  }

  private val downloadedFileDao: Lazy<RoomDownloadedFileDao> = lazy {
    RoomDownloadedFileDao_Impl(this)
  }

  private val sharedListDao: Lazy<SharedListDao> = lazy {
    SharedListDao_Impl(this)
  }

  private val contactDao: Lazy<RoomContactDao> = lazy {
    RoomContactDao_Impl(this)
  }

  /**
   * Queries made through this DAO on CallLog or Contact also affect observers of calllogview,
   * because the tracker maps that view onto those two tables.
   */
  private val callLogDao: Lazy<RoomCallLogDao> = lazy {
    RoomCallLogDao_Impl(this)
  }

  private val videoRecordDao: Lazy<RoomVideoRecordDao> = lazy {
    RoomVideoRecordDao_Impl(this)
  }

  private val widgetLogRecordDao: Lazy<RoomWidgetLogRecordDao> = lazy {
    RoomWidgetLogRecordDao_Impl(this)
  }

  private val widgetLogRecordAttendedByDao: Lazy<RoomWidgetLogRecordAttendedByDao> = lazy {
    RoomWidgetLogRecordAttendedByDao_Impl(this)
  }

  private val widgetAbstractLogItemDao: Lazy<RoomWidgetAbstractLogItemDao> = lazy {
    RoomWidgetAbstractLogItemDao_Impl(this)
  }

  private val widgetLogTransfersDao: Lazy<RoomWidgetLogTransfersDao> = lazy {
    RoomWidgetLogTransfersDao_Impl(this)
  }

  private val widgetAbstractDao: Lazy<RoomWidgetAbstractDao> = lazy {
    RoomWidgetAbstractDao_Impl(this)
  }

  private val imLogRecordDao: Lazy<RoomImLogRecordDao> = lazy {
    RoomImLogRecordDao_Impl(this)
  }

  private val imLogRecordAttendedByDao: Lazy<RoomImLogRecordAttendedByDao> = lazy {
    RoomImLogRecordAttendedByDao_Impl(this)
  }

  private val imLogAbstractDao: Lazy<RoomImLogAbstractDao> = lazy {
    RoomImLogAbstractDao_Impl(this)
  }

  private val totalHistoryDao: Lazy<RoomTotalHistoryDao> = lazy {
    RoomTotalHistoryDao_Impl(this)
  }

  private val externalConversationDao: Lazy<RoomExternalConversationDao> = lazy {
    RoomExternalConversationDao_Impl(this)
  }

  private val externalMessagesDao: Lazy<RoomExternalMessagesDao> = lazy {
    RoomExternalMessagesDao_Impl(this)
  }

  private val channelDao: Lazy<RoomChannelDao> = lazy {
    RoomChannelDao_Impl(this)
  }

  private val imContactGroupMemberDao: Lazy<RoomImContactGroupMemberDao> = lazy {
    RoomImContactGroupMemberDao_Impl(this)
  }

  private val imContactGroupDao: Lazy<RoomImContactGroupDao> = lazy {
    RoomImContactGroupDao_Impl(this)
  }

  private val supraGroupContactDao: Lazy<RoomSupraGroupContactDao> = lazy {
    RoomSupraGroupContactDao_Impl(this)
  }

  private val imMemberMessageNotificationDao: Lazy<RoomImMemberMessageNotificationDao> = lazy {
    RoomImMemberMessageNotificationDao_Impl(this)
  }

  private val imChannelMessageNotificationDao: Lazy<RoomImChannelMessageNotificationDao> = lazy {
    RoomImChannelMessageNotificationDao_Impl(this)
  }

  private val imMessageDao: Lazy<RoomImMessageDao> = lazy {
    RoomImMessageDao_Impl(this)
  }

  private val channelMessageDao: Lazy<RoomChannelMessageDao> = lazy {
    RoomChannelMessageDao_Impl(this)
  }

  /**
   * Held like the others and exposed through getLlmMessageDao; the DAO is not built until that
   * getter is first called.
   */
  private val llmMessageDao: Lazy<RoomLLMMessageDao> = lazy {
    RoomLLMMessageDao_Impl(this)
  }

  /**
   * This is the last lazy DAO field, and it is paired with the BlockIntervals table at the end of
   * both table lists.
   */
  private val blockIntervalsDao: Lazy<RoomBlockIntervalsDao> = lazy {
    RoomBlockIntervalsDao_Impl(this)
  }

  /**
   * Room calls this while the database is being built. The returned
   * RoomPersistedDatabaseOpenDelegate receives this instance so that it can call back into it, for
   * example through initInvalidationTracker.
   */
  public override fun createOpenDelegate(): RoomOpenDelegateMarker = RoomPersistedDatabaseOpenDelegate(this)

  // The delegate is a separate class, so it reaches the protected tracker set-up through this.
  internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  /**
   * Builds the tracker that notifies observing queries when tables change. Only the table names
   * passed here can be observed, so a table left out of the list would not refresh queries that
   * read it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // The map is empty, so no table is tracked as a shadow of another, and each name is tracked
    // under its own name.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Maps each view name to the set of base tables that the view reads, so a view can be observed
    // through those tables.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    // Because calllogview reads CallLog and Contact, a write to either table marks the view as
    // changed. For example, inserting one CallLog row re-runs any query that observes calllogview.
    _viewTables.put("calllogview", setOf("CallLog", "Contact"))
    // Passes the 31 table names in the same order as clearAllTables. The names with underscores
    // are the real SQL table names and are kept exactly as they stand.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BroadcastList", "Member", "BroadcastListMemberCrossRef", "ScheduledMessage", "DownloadedFileMatch", "SharedList", "Contact", "CallLog", "VideoRecord", "WidgetLogRecord", "WidgetLogRecordAttendedBy", "HistoryIndex", "external_conversations", "external_conversation_messages", "ImLogRecord", "ImLogRecordAttendedBy", "Channels", "ImContactGroupMember", "ImContactGroup", "SupraGroup", "ContactSupraGroup", "WidgetAbstract", "WidgetAbstractLogItem", "WidgetLogTransfer", "ImLogAbstract", "RoomImMemberMessageNotification", "RoomImChannelNotification", "ImMessage", "ChannelMessage", "LLMMessage", "BlockIntervals")
  }

  /**
   * Deletes the rows from every table the tracker watches and leaves the schema in place.
   */
  public override fun clearAllTables() {
    // The false argument is performClear's foreign key flag, so no foreign key handling is done
    // around the deletes. The names must match the tracker's list, or a table would keep its rows
    // after a clear.
    super.performClear(false, "BroadcastList", "Member", "BroadcastListMemberCrossRef", "ScheduledMessage", "DownloadedFileMatch", "SharedList", "Contact", "CallLog", "VideoRecord", "WidgetLogRecord", "WidgetLogRecordAttendedBy", "HistoryIndex", "external_conversations", "external_conversation_messages", "ImLogRecord", "ImLogRecordAttendedBy", "Channels", "ImContactGroupMember", "ImContactGroup", "SupraGroup", "ContactSupraGroup", "WidgetAbstract", "WidgetAbstractLogItem", "WidgetLogTransfer", "ImLogAbstract", "RoomImMemberMessageNotification", "RoomImChannelNotification", "ImMessage", "ChannelMessage", "LLMMessage", "BlockIntervals")
  }

  // None of the DAOs needs a type converter.
  protected override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    // Room reads this map, keyed by DAO class, to check that each converter a DAO needs was given
    // to the builder. Every one of the 30 DAOs is listed with an empty list, and a new DAO needs
    // its own entry here.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The entries follow the same order as the lazy fields above, which makes a missing DAO easier
    // to spot.
    _typeConvertersMap.put(RoomBroadcastListDao::class, emptyList())
    _typeConvertersMap.put(RoomMemberDao::class, emptyList())
    _typeConvertersMap.put(RoomBroadcastListMemberDao::class, emptyList())
    _typeConvertersMap.put(RoomScheduledDao::class, emptyList())
    _typeConvertersMap.put(RoomDownloadedFileDao::class, emptyList())
    _typeConvertersMap.put(SharedListDao::class, emptyList())
    _typeConvertersMap.put(RoomContactDao::class, emptyList())
    _typeConvertersMap.put(RoomCallLogDao::class, emptyList())
    _typeConvertersMap.put(RoomVideoRecordDao::class, emptyList())
    _typeConvertersMap.put(RoomWidgetLogRecordDao::class, emptyList())
    _typeConvertersMap.put(RoomWidgetLogRecordAttendedByDao::class, emptyList())
    _typeConvertersMap.put(RoomWidgetAbstractLogItemDao::class, emptyList())
    _typeConvertersMap.put(RoomWidgetLogTransfersDao::class, emptyList())
    _typeConvertersMap.put(RoomWidgetAbstractDao::class, emptyList())
    _typeConvertersMap.put(RoomImLogRecordDao::class, emptyList())
    _typeConvertersMap.put(RoomImLogRecordAttendedByDao::class, emptyList())
    _typeConvertersMap.put(RoomImLogAbstractDao::class, emptyList())
    _typeConvertersMap.put(RoomTotalHistoryDao::class, emptyList())
    _typeConvertersMap.put(RoomExternalConversationDao::class, emptyList())
    _typeConvertersMap.put(RoomExternalMessagesDao::class, emptyList())
    _typeConvertersMap.put(RoomChannelDao::class, emptyList())
    _typeConvertersMap.put(RoomImContactGroupMemberDao::class, emptyList())
    _typeConvertersMap.put(RoomImContactGroupDao::class, emptyList())
    _typeConvertersMap.put(RoomSupraGroupContactDao::class, emptyList())
    _typeConvertersMap.put(RoomImMemberMessageNotificationDao::class, emptyList())
    _typeConvertersMap.put(RoomImChannelMessageNotificationDao::class, emptyList())
    _typeConvertersMap.put(RoomImMessageDao::class, emptyList())
    _typeConvertersMap.put(RoomChannelMessageDao::class, emptyList())
    _typeConvertersMap.put(RoomLLMMessageDao::class, emptyList())
    _typeConvertersMap.put(RoomBlockIntervalsDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so the builder does not have to be given any AutoMigrationSpec class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // A fresh mutable set is made on each call; nothing here keeps it or adds to it.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list whatever specs are passed in, so this database adds no automatic
   * migrations between schema versions.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reading value builds the DAO on the first call and returns the cached instance afterwards. For
   * example, two calls to getBroadcastListDao return the same RoomBroadcastListDao_Impl. The
   * getters below work the same way.
   */
  public override fun getBroadcastListDao(): RoomBroadcastListDao = broadcastListDao.value

  public override fun getMemberDao(): RoomMemberDao = memberDao.value

  /**
   * This getter is split over two lines only because of its length; it behaves like the one-line
   * getters.
   */
  public override fun getBroadcastListMemberDao(): RoomBroadcastListMemberDao =
      broadcastListMemberDao.value

  public override fun getScheduledDao(): RoomScheduledDao = scheduledDao.value

  public override fun getDownloadedFileDao(): RoomDownloadedFileDao = downloadedFileDao.value

  public override fun getSharedListDao(): SharedListDao = sharedListDao.value

  public override fun getContactDao(): RoomContactDao = contactDao.value

  /**
   * The call log DAO returned here is built with this database, so its writes reach the tracker
   * that also refreshes calllogview.
   */
  public override fun getCallLogDao(): RoomCallLogDao = callLogDao.value

  public override fun getVideoRecordDao(): RoomVideoRecordDao = videoRecordDao.value

  public override fun getWidgetLogRecordDao(): RoomWidgetLogRecordDao = widgetLogRecordDao.value

  public override fun getWidgetLogRecordAttendedByDao(): RoomWidgetLogRecordAttendedByDao =
      widgetLogRecordAttendedByDao.value

  public override fun getWidgetAbstractLogItemDao(): RoomWidgetAbstractLogItemDao =
      widgetAbstractLogItemDao.value

  public override fun getWidgetLogTransfersDao(): RoomWidgetLogTransfersDao =
      widgetLogTransfersDao.value

  public override fun getWidgetAbstractDao(): RoomWidgetAbstractDao = widgetAbstractDao.value

  public override fun getImLogRecordDao(): RoomImLogRecordDao = imLogRecordDao.value

  public override fun getImLogRecordAttendedByDao(): RoomImLogRecordAttendedByDao =
      imLogRecordAttendedByDao.value

  public override fun getImLogAbstractDao(): RoomImLogAbstractDao = imLogAbstractDao.value

  /**
   * The first call builds RoomTotalHistoryDao_Impl with this database, and later calls reuse that
   * instance.
   */
  public override fun getTotalHistoryDao(): RoomTotalHistoryDao = totalHistoryDao.value

  public override fun getExternalConversationDao(): RoomExternalConversationDao =
      externalConversationDao.value

  public override fun getExternalMessagesDao(): RoomExternalMessagesDao = externalMessagesDao.value

  public override fun getChannelDao(): RoomChannelDao = channelDao.value

  public override fun getImContactGroupMemberDao(): RoomImContactGroupMemberDao =
      imContactGroupMemberDao.value

  public override fun getImContactGroupDao(): RoomImContactGroupDao = imContactGroupDao.value

  /**
   * Returns the DAO built for the supra group contact tables, which is created on first use like
   * the rest.
   */
  public override fun getSupraGroupContactDao(): RoomSupraGroupContactDao = supraGroupContactDao.value

  public override fun getImMemberMessageNotificationDao(): RoomImMemberMessageNotificationDao =
      imMemberMessageNotificationDao.value

  public override fun getImChannelMessageNotificationDao(): RoomImChannelMessageNotificationDao =
      imChannelMessageNotificationDao.value

  public override fun getImMessageDao(): RoomImMessageDao = imMessageDao.value

  public override fun getChannelMessageDao(): RoomChannelMessageDao = channelMessageDao.value

  /**
   * The method name spells Llm, while the type it returns is RoomLLMMessageDao, held in
   * llmMessageDao.
   */
  public override fun getLlmMessageDao(): RoomLLMMessageDao = llmMessageDao.value

  /**
   * This getter never returns null, because the lazy initializer always builds a
   * RoomBlockIntervalsDao_Impl before returning it.
   */
  public override fun getBlockIntervalsDao(): RoomBlockIntervalsDao = blockIntervalsDao.value
}
