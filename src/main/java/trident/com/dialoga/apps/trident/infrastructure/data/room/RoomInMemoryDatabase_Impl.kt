/*
 * Defines the SQLite schema for four tables (widget, message, label and FileTransmissionState) and
 * hands out DAO instances that work against it. The open delegate drives the database lifecycle:
 * createAllTables builds the tables and indices on a fresh database, onOpen turns on foreign keys
 * and starts change tracking, and onValidateSchema compares the live schema with the expected one,
 * table by table. The invalidation tracker, clearAllTables, the create and drop steps and
 * validation each carry their own copy of the four table names. Adding or renaming a table
 * therefore means updating every one of these lists.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.FileTransmissionDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.FileTransmissionDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomLabelDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomLabelDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomMessageDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomMessageDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetDao_Impl

@Suppress(names = ["unused", "ktlint:standard:class-naming"])
public class RoomInMemoryDatabase_Impl : RoomInMemoryDatabase() {
  /**
   * Each DAO is built on first access through Kotlin's lazy. Its default synchronized mode gives
   * one shared instance per database, even when several threads reach it first at the same time.
   */
  private val widgetDao: Lazy<RoomWidgetDao> = lazy { RoomWidgetDao_Impl(this) }

  private val messageDao: Lazy<RoomMessageDao> = lazy { RoomMessageDao_Impl(this) }

  private val labelDao: Lazy<RoomLabelDao> = lazy { RoomLabelDao_Impl(this) }

  private val fileTransmissionDao: Lazy<FileTransmissionDao> = lazy { FileTransmissionDao_Impl(this) }

  /**
   * No auto-migrations are defined, so the spec map is ignored and an empty list is returned. The
   * schema version given to the open delegate is 1.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return mutableListOf()
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Stays empty because none of the four tables is an FTS table with shadow tables.
    val shadowTablesMap = mutableMapOf<String, String>()
    // No views are declared, so no view needs to be refreshed when its source tables change.
    val viewTables = mutableMapOf<String, MutableSet<String>>()
    // Observers of queries that read these tables are told when any of them changes. A table
    // missing from this list would never trigger a refresh.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "widget", "message", "label", "FileTransmissionState")
  }

  /**
   * label has a foreign key on widget, so the clear runs with foreign keys deferred.
   */
  public override fun clearAllTables() {
    // Listing every table here empties the whole database. Neither message nor
    // FileTransmissionState has a foreign key to widget, so their rows would remain if they were
    // left out of this list.
    super.performClear(true, "widget", "message", "label", "FileTransmissionState")
  }

  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The first hash is written into room_master_table when the tables are created. When an
    // existing database is opened, the stored value is compared against this hash, so a mismatch
    // signals a stored schema that differs from the one below.
    val delegate = object : RoomOpenDelegate(1, "3a5933313af1e6a75c0dd4bfdca6913f", "b0a463e7e166a54ba3472659aefa0a5e") {
      
      override fun createAllTables(connection: SQLiteConnection) {
        // Backticks let the keyword from be used as a column name. Columns marked NOT NULL, such
        // as id, referer and creationDate, reject nulls, while closingDate, readTms and the other
        // unmarked columns may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `widget` (`id` TEXT NOT NULL, `initText` TEXT, `userId` TEXT, `userEmail` TEXT, `username` TEXT, `transferTo` TEXT, `from` TEXT, `roomName` TEXT, `data` TEXT, `templates` TEXT, `groupId` TEXT, `transferToGroupChannelId` TEXT, `currentNotificationGroup` TEXT, `referer` TEXT NOT NULL, `showReferer` INTEGER NOT NULL, `acceptedInCurrentDevice` INTEGER NOT NULL, `type` INTEGER NOT NULL, `state` INTEGER NOT NULL, `closeReason` INTEGER NOT NULL, `closingDate` INTEGER, `creationDate` INTEGER NOT NULL, `incomingTransferenceDate` INTEGER, `widgetReconnection` INTEGER NOT NULL, `coBrowsing` INTEGER NOT NULL, `note` TEXT, `exceptions` TEXT, `exceptionTimes` TEXT, `translation` INTEGER NOT NULL, `readTms` INTEGER, `isZombie` INTEGER NOT NULL, `agentMobilePushCallback` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The composite key (tms, widgetId) lets two messages share a tms only when their widgetId
        // values differ. widgetId is not a foreign key here, so deleting a widget leaves its
        // messages in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `message` (`text` TEXT, `originalText` TEXT, `tms` INTEGER NOT NULL, `from` TEXT, `messageId` TEXT, `widgetId` TEXT NOT NULL, `fromWidget` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `isShortcut` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL, `isInactivity` INTEGER NOT NULL, `isAutomatic` INTEGER NOT NULL, `isFinal` INTEGER NOT NULL, `type` INTEGER NOT NULL, `filename` TEXT, `filetype` TEXT, `fileID` TEXT, `fileTms` INTEGER NOT NULL, `size` INTEGER NOT NULL, `key` TEXT, `percent` TEXT, PRIMARY KEY(`tms`, `widgetId`))")
        // widgetId is the second primary key column, so the key index alone cannot serve lookups
        // filtered only by widgetId. This index covers them.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_message_widgetId` ON `message` (`widgetId`)")
        // A name can appear at most once per widget. ON DELETE CASCADE removes a widget's labels
        // with the widget row, but only while foreign keys are enforced, which onOpen switches on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `label` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, `widgetId` TEXT NOT NULL, PRIMARY KEY(`name`, `widgetId`), FOREIGN KEY(`widgetId`) REFERENCES `widget`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_label_widgetId` ON `label` (`widgetId`)")
        // Keyed by messageId alone, so at most one progress row exists per message, whatever its
        // conversationId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FileTransmissionState` (`messageId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `progress` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`messageId`))")
        // The identity row is upserted with INSERT OR REPLACE, so running creation again replaces
        // that row instead of adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a5933313af1e6a75c0dd4bfdca6913f')")
      }
      
      override fun dropAllTables(connection: SQLiteConnection) {
        // Only the four entity tables are dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `widget`")
        connection.execSQL("DROP TABLE IF EXISTS `message`")
        connection.execSQL("DROP TABLE IF EXISTS `label`")
        connection.execSQL("DROP TABLE IF EXISTS `FileTransmissionState`")
      }
      
      public override fun onCreate(connection: SQLiteConnection) {
      }
      
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }
      
      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite leaves foreign-key enforcement off on each new connection. Without this line,
        // deleting a widget would not cascade to its labels.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(connection)
      }
      
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before migration steps to remove the sync triggers that Room keeps for FTS tables.
        dropFtsSyncTriggers(connection)
      }
      
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Tables are checked in creation order, and the method returns on the first mismatch, so a
        // broken widget table hides problems in later tables. Each Column gives the name, SQL
        // type, not-null flag and position in the primary key, with 0 meaning the column is not
        // part of the key.
        val _columnsWidget = mutableMapOf<String, Column>()
        // id is the only key column, so its key position is 1.
        _columnsWidget.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsWidget.put("initText", Column("initText", "TEXT", false, 0, null, 1))
        _columnsWidget.put("userId", Column("userId", "TEXT", false, 0, null, 1))
        _columnsWidget.put("userEmail", Column("userEmail", "TEXT", false, 0, null, 1))
        _columnsWidget.put("username", Column("username", "TEXT", false, 0, null, 1))
        _columnsWidget.put("transferTo", Column("transferTo", "TEXT", false, 0, null, 1))
        _columnsWidget.put("from", Column("from", "TEXT", false, 0, null, 1))
        _columnsWidget.put("roomName", Column("roomName", "TEXT", false, 0, null, 1))
        _columnsWidget.put("data", Column("data", "TEXT", false, 0, null, 1))
        _columnsWidget.put("templates", Column("templates", "TEXT", false, 0, null, 1))
        _columnsWidget.put("groupId", Column("groupId", "TEXT", false, 0, null, 1))
        _columnsWidget.put("transferToGroupChannelId", Column("transferToGroupChannelId", "TEXT", false, 0, null, 1))
        _columnsWidget.put("currentNotificationGroup", Column("currentNotificationGroup", "TEXT", false, 0, null, 1))
        _columnsWidget.put("referer", Column("referer", "TEXT", true, 0, null, 1))
        _columnsWidget.put("showReferer", Column("showReferer", "INTEGER", true, 0, null, 1))
        _columnsWidget.put("acceptedInCurrentDevice", Column("acceptedInCurrentDevice", "INTEGER", true, 0, null, 1))
        _columnsWidget.put("type", Column("type", "INTEGER", true, 0, null, 1))
        _columnsWidget.put("state", Column("state", "INTEGER", true, 0, null, 1))
        _columnsWidget.put("closeReason", Column("closeReason", "INTEGER", true, 0, null, 1))
        _columnsWidget.put("closingDate", Column("closingDate", "INTEGER", false, 0, null, 1))
        _columnsWidget.put("creationDate", Column("creationDate", "INTEGER", true, 0, null, 1))
        _columnsWidget.put("incomingTransferenceDate", Column("incomingTransferenceDate", "INTEGER", false, 0, null, 1))
        _columnsWidget.put("widgetReconnection", Column("widgetReconnection", "INTEGER", true, 0, null, 1))
        _columnsWidget.put("coBrowsing", Column("coBrowsing", "INTEGER", true, 0, null, 1))
        _columnsWidget.put("note", Column("note", "TEXT", false, 0, null, 1))
        _columnsWidget.put("exceptions", Column("exceptions", "TEXT", false, 0, null, 1))
        _columnsWidget.put("exceptionTimes", Column("exceptionTimes", "TEXT", false, 0, null, 1))
        _columnsWidget.put("translation", Column("translation", "INTEGER", true, 0, null, 1))
        _columnsWidget.put("readTms", Column("readTms", "INTEGER", false, 0, null, 1))
        _columnsWidget.put("isZombie", Column("isZombie", "INTEGER", true, 0, null, 1))
        _columnsWidget.put("agentMobilePushCallback", Column("agentMobilePushCallback", "INTEGER", true, 0, null, 1))
        val _foreignKeysWidget = mutableSetOf<ForeignKey>()
        val _indicesWidget = mutableSetOf<Index>()
        val _infoWidget = TableInfo("widget", _columnsWidget, _foreignKeysWidget, _indicesWidget)
        // Reads the schema that actually exists on this connection so it can be compared with the
        // expected one.
        val _existingWidget = TableInfo.read(connection, "widget")
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // fails validation. The message then shows both the expected and the found table.
        if (!_infoWidget.equals(_existingWidget)) {
          return ValidationResult(false, "widget(trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidget).\n" + " Expected:\n" + _infoWidget + "\n" + " Found:\n" + _existingWidget)
        }
        val _columnsMessage = mutableMapOf<String, Column>()
        _columnsMessage.put("text", Column("text", "TEXT", false, 0, null, 1))
        _columnsMessage.put("originalText", Column("originalText", "TEXT", false, 0, null, 1))
        // tms has key position 1 and widgetId position 2, matching PRIMARY KEY(tms, widgetId).
        // Swapping the two would fail validation even though the same columns form the key.
        _columnsMessage.put("tms", Column("tms", "INTEGER", true, 1, null, 1))
        _columnsMessage.put("from", Column("from", "TEXT", false, 0, null, 1))
        _columnsMessage.put("messageId", Column("messageId", "TEXT", false, 0, null, 1))
        _columnsMessage.put("widgetId", Column("widgetId", "TEXT", true, 2, null, 1))
        _columnsMessage.put("fromWidget", Column("fromWidget", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("isPrivate", Column("isPrivate", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("isShortcut", Column("isShortcut", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("isSystem", Column("isSystem", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("isInactivity", Column("isInactivity", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("isAutomatic", Column("isAutomatic", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("isFinal", Column("isFinal", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("type", Column("type", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("filename", Column("filename", "TEXT", false, 0, null, 1))
        _columnsMessage.put("filetype", Column("filetype", "TEXT", false, 0, null, 1))
        _columnsMessage.put("fileID", Column("fileID", "TEXT", false, 0, null, 1))
        _columnsMessage.put("fileTms", Column("fileTms", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("size", Column("size", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("key", Column("key", "TEXT", false, 0, null, 1))
        _columnsMessage.put("percent", Column("percent", "TEXT", false, 0, null, 1))
        val _foreignKeysMessage = mutableSetOf<ForeignKey>()
        val _indicesMessage = mutableSetOf<Index>()
        // A non-unique index on widgetId in ascending order, matching the CREATE INDEX in
        // createAllTables.
        _indicesMessage.add(Index("index_message_widgetId", false, listOf("widgetId"), listOf("ASC")))
        val _infoMessage = TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage)
        val _existingMessage = TableInfo.read(connection, "message")
        if (!_infoMessage.equals(_existingMessage)) {
          return ValidationResult(false, "message(trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetMessage).\n" + " Expected:\n" + _infoMessage + "\n" + " Found:\n" + _existingMessage)
        }
        val _columnsLabel = mutableMapOf<String, Column>()
        _columnsLabel.put("name", Column("name", "TEXT", true, 1, null, 1))
        _columnsLabel.put("value", Column("value", "TEXT", true, 0, null, 1))
        _columnsLabel.put("widgetId", Column("widgetId", "TEXT", true, 2, null, 1))
        val _foreignKeysLabel = mutableSetOf<ForeignKey>()
        // The arguments are, in order: referenced table, on-delete action, on-update action, local
        // columns and referenced columns. They mirror the foreign key clause in the label table's
        // CREATE statement.
        _foreignKeysLabel.add(ForeignKey("widget", "CASCADE", "NO ACTION", listOf("widgetId"), listOf("id")))
        val _indicesLabel = mutableSetOf<Index>()
        _indicesLabel.add(Index("index_label_widgetId", false, listOf("widgetId"), listOf("ASC")))
        val _infoLabel = TableInfo("label", _columnsLabel, _foreignKeysLabel, _indicesLabel)
        val _existingLabel = TableInfo.read(connection, "label")
        if (!_infoLabel.equals(_existingLabel)) {
          return ValidationResult(false, "label(trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLabel).\n" + " Expected:\n" + _infoLabel + "\n" + " Found:\n" + _existingLabel)
        }
        val _columnsFileTransmissionState = mutableMapOf<String, Column>()
        _columnsFileTransmissionState.put("messageId", Column("messageId", "TEXT", true, 1, null, 1))
        _columnsFileTransmissionState.put("conversationId", Column("conversationId", "TEXT", true, 0, null, 1))
        _columnsFileTransmissionState.put("progress", Column("progress", "INTEGER", true, 0, null, 1))
        _columnsFileTransmissionState.put("state", Column("state", "INTEGER", true, 0, null, 1))
        val _foreignKeysFileTransmissionState = mutableSetOf<ForeignKey>()
        val _indicesFileTransmissionState = mutableSetOf<Index>()
        val _infoFileTransmissionState = TableInfo("FileTransmissionState", _columnsFileTransmissionState, _foreignKeysFileTransmissionState, _indicesFileTransmissionState)
        val _existingFileTransmissionState = TableInfo.read(connection, "FileTransmissionState")
        if (!_infoFileTransmissionState.equals(_existingFileTransmissionState)) {
          return ValidationResult(false, "FileTransmissionState(trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.RoomFileTransmissionState).\n" + " Expected:\n" + _infoFileTransmissionState + "\n" + " Found:\n" + _existingFileTransmissionState)
        }
        // All four tables matched, so no error message is returned.
        return ValidationResult(true, null)
      }
    }
    return delegate
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    return mutableSetOf()
  }

  /**
   * Every DAO maps to an empty list, so none of them requires a type converter.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val result = mutableMapOf<KClass<out Any>, List<KClass<out Any>>>()
    result.put(RoomWidgetDao::class, emptyList())
    result.put(RoomMessageDao::class, emptyList())
    result.put(RoomLabelDao::class, emptyList())
    result.put(FileTransmissionDao::class, emptyList())
    return result
  }

  /**
   * Both getters return the lazily built instance, so repeated calls give back the same DAO
   * object.
   */
  public override fun getFileTransmissionDao(): FileTransmissionDao = fileTransmissionDao.value

  public override fun getRoomWidgetDao(): RoomWidgetDao = widgetDao.value
}
