/*
 * Defines one fixed SQLite schema and lets the Room runtime create, drop and check it through the
 * RoomOpenDelegate callbacks. The schema has thirty-one data tables, ten indices and one view.
 * createAllTables builds every object and writes the identity hash into room_master_table.
 * dropAllTables removes the same thirty-one tables and the view. onValidateSchema rebuilds the
 * expected shape of each table and the view in memory, reads the live shape from the open
 * connection, and stops at the first difference with a failure message. The only state the class
 * holds is the database reference, which onOpen uses for each opened connection.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The superclass receives the schema version 51 and two hash strings. The first hash is the same
 * literal that createAllTables stores in room_master_table, so any change to the schema text has
 * to keep both places in step. The database field is read only in onOpen; no other method here
 * touches it.
 */
class RoomPersistedDatabaseOpenDelegate(private val database: RoomPersistedDatabase_Impl) : RoomOpenDelegate(51, "ff3392aab97b169c9a7b7ca11028cc24", "4aad29017dd3793c2a759a207f3d7ac6") {
  
  /**
   * Builds the whole schema on an empty file, one statement per table, index or view, in the order
   * shown. Each CREATE TABLE and CREATE INDEX uses IF NOT EXISTS, so running them over objects
   * that already exist leaves those objects as they are. Because of that, a pre-existing table
   * with a different shape is kept rather than replaced, and only onValidateSchema will report it.
   * Every column that onValidateSchema expects must be declared here with the same name, affinity,
   * NOT NULL flag and primary-key position.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    // The primary key broadcastListId is a TEXT column, so keys are compared as strings. Inserting
    // a second row with an id already present raises a constraint error, unless the insert uses a
    // conflict strategy.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `BroadcastList` (`broadcastListId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`broadcastListId`))")
    // Holds one column, which is also the primary key, so each memberId can appear at most once. A
    // second insert of the same id conflicts.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Member` (`memberId` TEXT NOT NULL, PRIMARY KEY(`memberId`))")
    // The composite key makes each (broadcastListId, memberId) pair unique, while the same member
    // may still appear in many lists. No FOREIGN KEY clause is declared, so a pair may name a list
    // or member that has no row in BroadcastList or Member. Deleting either parent leaves its
    // pairs in place.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `BroadcastListMemberCrossRef` (`broadcastListId` TEXT NOT NULL, `memberId` TEXT NOT NULL, PRIMARY KEY(`broadcastListId`, `memberId`))")
    // A plain, non-unique index on the first key column alone. onValidateSchema expects it under
    // exactly this name, with ascending order.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_BroadcastListMemberCrossRef_broadcastListId` ON `BroadcastListMemberCrossRef` (`broadcastListId`)")
    // Indexes memberId on its own, because memberId is the second column of the composite key.
    // Without this index, a lookup by member alone cannot use the key's leading column.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_BroadcastListMemberCrossRef_memberId` ON `BroadcastListMemberCrossRef` (`memberId`)")
    // `from` is a SQL keyword and only works as a column name because of the backticks; any
    // hand-written query against this column needs the same quoting. The four to* columns are the
    // only nullable ones, so a row may leave any of them empty. Every other column, including the
    // INTEGER date, is NOT NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ScheduledMessage` (`id` TEXT NOT NULL, `from` TEXT NOT NULL, `message` TEXT NOT NULL, `toUser` TEXT, `toGroup` TEXT, `toChannel` TEXT, `toBroadcastList` TEXT, `scheduledType` TEXT NOT NULL, `subType` TEXT NOT NULL, `date` INTEGER NOT NULL, `days` TEXT NOT NULL, `per` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // Keyed by internalFilePath, so each internal path maps to at most one stored URI text.
    // Recording a new URI for the same path needs an update or a replacing insert, not a second
    // plain insert.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedFileMatch` (`internalFilePath` TEXT NOT NULL, `downloadFileUriText` TEXT NOT NULL, PRIMARY KEY(`internalFilePath`))")
    // sequence is the only nullable INTEGER in this table, so a shared list can exist without a
    // sequence value. SQLite sorts NULL before every number in ascending order.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SharedList` (`sharedListId` TEXT NOT NULL, `sequence` INTEGER, PRIMARY KEY(`sharedListId`))")
    // COLLATE NOCASE makes comparisons, ORDER BY and index lookups on name fold ASCII letters
    // only. For example, 'ana' = 'ANA' is true, but accented letters are not folded. isStarred and
    // isBidirectional are NOT NULL INTEGER columns. companyId, companyName and phoneBookId are the
    // only nullable columns.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` TEXT NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, `displayName` TEXT NOT NULL, `number` TEXT NOT NULL, `isStarred` INTEGER NOT NULL, `owner` TEXT NOT NULL, `phoneBookId` TEXT, `type` TEXT NOT NULL, `isBidirectional` INTEGER NOT NULL, `companyId` TEXT, `companyName` TEXT, PRIMARY KEY(`id`))")
    // number is also the join key of CallLogView, so this index serves both direct lookups by
    // number and the view's GROUP BY and join on number.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_number` ON `Contact` (`number`)")
    // An index on a NOCASE column takes the column's collation. Queries that compare name with a
    // different COLLATE clause may not be able to use it.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_name` ON `Contact` (`name`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_isStarred` ON `Contact` (`isStarred`)")
    // Composite index with name first. It serves filters on name, or on name and isStarred
    // together, but a filter on isStarred alone needs the separate single-column index above.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_name_isStarred` ON `Contact` (`name`, `isStarred`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_type` ON `Contact` (`type`)")
    // callDate and callDuration are TEXT, so sorting or range filters on them compare characters,
    // not numbers or instants. For example, '9' sorts after '10'. callType and the flags
    // showRecording, showTranscription, llm and thotAssist are NOT NULL. The device-type and
    // emotion columns are nullable INTEGERs.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CallLog` (`callId` TEXT NOT NULL, `userId` TEXT NOT NULL, `localNumber` TEXT NOT NULL, `remoteNumber` TEXT NOT NULL, `callType` INTEGER NOT NULL, `callDate` TEXT NOT NULL, `callDuration` TEXT NOT NULL, `notes` TEXT, `showRecording` INTEGER NOT NULL, `recordingUrl` TEXT, `showTranscription` INTEGER NOT NULL, `transcriptionText` TEXT, `remoteLanguage` TEXT, `remoteGender` TEXT, `remoteVoiceId` TEXT, `localVoiceId` TEXT, `localDeviceType` INTEGER, `remoteDeviceType` INTEGER, `localEmotion` INTEGER, `remoteEmotion` INTEGER, `mediaTags` TEXT, `trigger` TEXT, `llm` INTEGER NOT NULL, `fcrOutputSentence` TEXT, `thotAssist` INTEGER NOT NULL, PRIMARY KEY(`callId`))")
    // Under SQLite's leftmost-prefix rule, this four-column index helps queries that constrain
    // remoteNumber first, then localNumber, callDate and callType in that order. A query filtering
    // only on localNumber or callDate cannot use it as a search key.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_CallLog_remoteNumber_localNumber_callDate_callType` ON `CallLog` (`remoteNumber`, `localNumber`, `callDate`, `callType`)")
    // eventStart, eventEnd, totalDuration and sortTimestamp are all NOT NULL INTEGERs, while the
    // URL columns, users and mediaTags may be NULL. No index is declared, so ordering by
    // sortTimestamp scans the table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `VideoRecord` (`uuid` TEXT NOT NULL, `ani` TEXT NOT NULL, `service` TEXT NOT NULL, `type` INTEGER NOT NULL, `eventStart` INTEGER NOT NULL, `eventEnd` INTEGER NOT NULL, `totalDuration` INTEGER NOT NULL, `videoUserID` TEXT NOT NULL, `sortTimestamp` INTEGER NOT NULL, `audioURL` TEXT, `videoURL` TEXT, `users` TEXT, `mediaTags` TEXT, `hasTranscriptions` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
    // widgetTimestampLogin and widgetTimestampStart must always be set. The accepted, end,
    // response-time and duration timestamps are nullable, so a row can be stored before those
    // values exist.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `WidgetLogRecord` (`id` TEXT NOT NULL, `note` TEXT, `widgetUserId` TEXT NOT NULL, `widgetType` TEXT NOT NULL, `widgetTimestampLogin` INTEGER NOT NULL, `widgetTimestampStart` INTEGER NOT NULL, `widgetTimestampAccepted` INTEGER, `widgetTimestampEnd` INTEGER, `widgetTimestampResponseTime` INTEGER, `widgetTimestampDuration` INTEGER, `keywords` TEXT, `sessionAbstract` TEXT, `emotionWidget` TEXT, `emotionAgent` TEXT, `groupId` TEXT, `languageWidget` TEXT, `languageAgent` TEXT, `languageVA` TEXT, `hasThotAssistData` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Keyed by attendedByID, not by logRecordID. One log record may therefore have many rows here,
    // and logRecordID carries neither an index nor a foreign key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `WidgetLogRecordAttendedBy` (`attendedByID` TEXT NOT NULL, `logRecordID` TEXT NOT NULL, `tridentAgentId` TEXT NOT NULL, `tms` TEXT NOT NULL, PRIMARY KEY(`attendedByID`))")
    // A three-column table whose date is a NOT NULL INTEGER and whose key is the TEXT id. It has
    // no index on type or date.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `HistoryIndex` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // This is the only table besides external_conversation_messages whose name is snake_case, and
    // onValidateSchema reads it under exactly that name. isOld is the only NOT NULL flag; every
    // transfer and reconnection field is nullable.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `external_conversations` (`convId` TEXT NOT NULL, `bot` TEXT NOT NULL, `tel` TEXT NOT NULL, `state` TEXT NOT NULL, `intentResponse` TEXT, `subtype` TEXT NOT NULL, `lastClientMessageTimestamp` INTEGER, `labelsJSON` TEXT, `templatesJSON` TEXT, `isOld` INTEGER NOT NULL, `groupId` TEXT, `user` TEXT, `assignedDate` TEXT, `transferType` TEXT, `transferTo` TEXT, `openedByAgent` INTEGER, `agentReadTimestamp` INTEGER, `transferInProgress` INTEGER, `transferSender` TEXT, `transferToGroupChannelId` TEXT, `imReconnection` INTEGER, `translation` INTEGER, PRIMARY KEY(`convId`))")
    // Messages point to a conversation through convId with no foreign key or index. A lookup by
    // conversation scans the table, and deleting a conversation leaves its messages. latitude and
    // longitude are REAL and nullable.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `external_conversation_messages` (`messageId` TEXT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `convId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `body` TEXT, `originalBody` TEXT, `url` TEXT, `mimeType` TEXT, `caption` TEXT, `filename` TEXT, `latitude` REAL, `longitude` REAL, `address` TEXT, `name` TEXT, `details` TEXT, `contactName` TEXT, `contactPhones` TEXT, `buttonPayload` TEXT, PRIMARY KEY(`messageId`))")
    // historyId, clientType, bot and three of the timestamps are NOT NULL. The accepted, end,
    // response-time and duration timestamps may be NULL, in the same pattern as WidgetLogRecord.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ImLogRecord` (`id` TEXT NOT NULL, `note` TEXT, `imUserId` TEXT NOT NULL, `historyId` TEXT NOT NULL, `clientType` TEXT NOT NULL, `sortTimestamp` INTEGER NOT NULL, `imTimestampLogin` INTEGER NOT NULL, `imTimestampStart` INTEGER NOT NULL, `imTimestampAccepted` INTEGER, `imTimestampEnd` INTEGER, `imTimestampResponseTime` INTEGER, `imTimestampDuration` INTEGER, `bot` TEXT NOT NULL, `hasThotAssistData` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Same four TEXT columns and key as WidgetLogRecordAttendedBy. tms is TEXT here, whereas
    // WidgetLogTransfer stores its tms as INTEGER.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ImLogRecordAttendedBy` (`attendedByID` TEXT NOT NULL, `logRecordID` TEXT NOT NULL, `tridentAgentId` TEXT NOT NULL, `tms` TEXT NOT NULL, PRIMARY KEY(`attendedByID`))")
    // id is the key, and channelId is a separate nullable column. members is a NOT NULL TEXT
    // column, so an empty membership has to be stored as some text value rather than NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Channels` (`id` TEXT NOT NULL, `channelId` TEXT, `groupId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `members` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // Each membership row has its own id as key. Nothing prevents two rows with the same userId
    // and groupId pair.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ImContactGroupMember` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ImContactGroup` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `letter` TEXT NOT NULL, `background` TEXT NOT NULL, `foreground` TEXT NOT NULL, `thotAssistEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // name carries COLLATE NOCASE, as Contact.name does, so group names compare and sort with
    // ASCII case folded.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SupraGroup` (`id` TEXT NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, PRIMARY KEY(`id`))")
    // Links contactId to groupId through a surrogate id key, with no uniqueness on the pair and no
    // foreign keys.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactSupraGroup` (`id` TEXT NOT NULL, `contactId` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `WidgetAbstract` (`id` TEXT NOT NULL, `widgetId` TEXT NOT NULL, `abstractSummary` TEXT NOT NULL, `attitude` TEXT, `timestamp` INTEGER NOT NULL, `abstractIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // score and abstractScore are NOT NULL REAL columns. abstractId refers to a WidgetAbstract row
    // only by value, with no foreign key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `WidgetAbstractLogItem` (`id` TEXT NOT NULL, `abstractId` TEXT NOT NULL, `keyword` TEXT NOT NULL, `score` REAL NOT NULL, `abstractKeyword` TEXT NOT NULL, `abstractScore` REAL NOT NULL, `abstractIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // `from`, `to` and `action` are backtick-quoted, because from and to are SQL keywords.
    // acceptedBy is the only nullable column, and tms is an INTEGER here.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `WidgetLogTransfer` (`transferID` TEXT NOT NULL, `widgetId` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `action` TEXT NOT NULL, `tms` INTEGER NOT NULL, `isOperator` INTEGER NOT NULL, `acceptedBy` TEXT, PRIMARY KEY(`transferID`))")
    // The key column is spelled ID in upper case, and onValidateSchema looks it up under that
    // spelling. keywords, scores and the abstract lists are single NOT NULL TEXT columns.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ImLogAbstract` (`ID` TEXT NOT NULL, `abstractID` TEXT NOT NULL, `imAbstract` TEXT NOT NULL, `attitude` TEXT NOT NULL, `keywords` TEXT NOT NULL, `scores` TEXT NOT NULL, `abstractKeywords` TEXT NOT NULL, `abstractScores` TEXT NOT NULL, `abstractIndex` INTEGER NOT NULL, PRIMARY KEY(`ID`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `RoomImMemberMessageNotification` (`messageId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `text` TEXT NOT NULL, `sender` TEXT NOT NULL, PRIMARY KEY(`messageId`))")
    // Same columns as RoomImMemberMessageNotification plus a NOT NULL channelId. Both tables are
    // keyed by messageId.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `RoomImChannelNotification` (`messageId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `text` TEXT NOT NULL, `sender` TEXT NOT NULL, `channelId` TEXT NOT NULL, PRIMARY KEY(`messageId`))")
    // srvTms and tms are both NOT NULL INTEGERs. The responseTo* columns are all nullable, so a
    // message that answers nothing leaves them NULL. forwarded is NOT NULL, while userForwarding
    // may be NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ImMessage` (`messageId` TEXT NOT NULL, `text` TEXT NOT NULL, `srvTms` INTEGER NOT NULL, `tms` INTEGER NOT NULL, `originalText` TEXT, `from` TEXT NOT NULL, `status` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `type` INTEGER NOT NULL, `responseToMessageId` TEXT, `responseToText` TEXT, `responseToTms` INTEGER, `responseToOwnerId` TEXT, `forwarded` INTEGER NOT NULL, `userForwarding` TEXT, PRIMARY KEY(`messageId`))")
    // The indexed column is the keyword-named `from`, so the backticks are needed here too.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ImMessage_from` ON `ImMessage` (`from`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ChannelMessage` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `channelId` TEXT NOT NULL, `from` TEXT NOT NULL, `date` INTEGER NOT NULL, `duid` TEXT NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `responseTo` TEXT, `forwarded` INTEGER NOT NULL, `userForwarding` TEXT, PRIMARY KEY(`id`))")
    // The only index on ChannelMessage, and the match for queries that filter messages by channel.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ChannelMessage_channelId` ON `ChannelMessage` (`channelId`)")
    // response and responseTimestamp are nullable, so a question row can be stored before any
    // response arrives and filled in later.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LLMMessage` (`messageId` TEXT NOT NULL, `sourceUid` TEXT NOT NULL, `question` TEXT NOT NULL, `response` TEXT, `questionTimestamp` INTEGER NOT NULL, `responseTimestamp` INTEGER, PRIMARY KEY(`messageId`))")
    // start and end are NOT NULL INTEGERs, and `end` needs its backticks as a keyword. Nothing in
    // the schema checks that start is not greater than end.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `BlockIntervals` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Adds a name column to every CallLog row by matching remoteNumber against Contact.number. The
    // subquery first collapses contacts to one row per number. When several contacts share a
    // number, SQLite takes name from one of them without a defined choice. With LEFT OUTER JOIN, a
    // call whose number has no contact still appears, with name NULL. Unlike the statements above,
    // this one has no IF NOT EXISTS.
    connection.execSQL("CREATE VIEW `CallLogView` AS SELECT CallLog.*, Contact.name as name FROM CallLog LEFT OUTER JOIN (SELECT name, number FROM Contact GROUP BY number) AS Contact ON CallLog.remoteNumber = Contact.number")
    // Room's bookkeeping table. It is created here but not dropped by dropAllTables, so the stored
    // hash outlives a destructive reset until createAllTables rewrites it.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE keeps exactly one row with id 42 and overwrites its hash on every run. The
    // hash literal must equal the first hash given to the constructor.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff3392aab97b169c9a7b7ca11028cc24')")
  }
  
  /**
   * Removes the thirty-one data tables and then the view, each with IF EXISTS, so a partly built
   * file can still be cleared. Each index is dropped together with its table. room_master_table is
   * left untouched. A table added to createAllTables also needs a line here, or it survives a
   * reset.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `BroadcastList`")
    connection.execSQL("DROP TABLE IF EXISTS `Member`")
    connection.execSQL("DROP TABLE IF EXISTS `BroadcastListMemberCrossRef`")
    connection.execSQL("DROP TABLE IF EXISTS `ScheduledMessage`")
    connection.execSQL("DROP TABLE IF EXISTS `DownloadedFileMatch`")
    connection.execSQL("DROP TABLE IF EXISTS `SharedList`")
    connection.execSQL("DROP TABLE IF EXISTS `Contact`")
    connection.execSQL("DROP TABLE IF EXISTS `CallLog`")
    connection.execSQL("DROP TABLE IF EXISTS `VideoRecord`")
    connection.execSQL("DROP TABLE IF EXISTS `WidgetLogRecord`")
    connection.execSQL("DROP TABLE IF EXISTS `WidgetLogRecordAttendedBy`")
    connection.execSQL("DROP TABLE IF EXISTS `HistoryIndex`")
    connection.execSQL("DROP TABLE IF EXISTS `external_conversations`")
    connection.execSQL("DROP TABLE IF EXISTS `external_conversation_messages`")
    connection.execSQL("DROP TABLE IF EXISTS `ImLogRecord`")
    connection.execSQL("DROP TABLE IF EXISTS `ImLogRecordAttendedBy`")
    connection.execSQL("DROP TABLE IF EXISTS `Channels`")
    connection.execSQL("DROP TABLE IF EXISTS `ImContactGroupMember`")
    connection.execSQL("DROP TABLE IF EXISTS `ImContactGroup`")
    connection.execSQL("DROP TABLE IF EXISTS `SupraGroup`")
    connection.execSQL("DROP TABLE IF EXISTS `ContactSupraGroup`")
    connection.execSQL("DROP TABLE IF EXISTS `WidgetAbstract`")
    connection.execSQL("DROP TABLE IF EXISTS `WidgetAbstractLogItem`")
    connection.execSQL("DROP TABLE IF EXISTS `WidgetLogTransfer`")
    connection.execSQL("DROP TABLE IF EXISTS `ImLogAbstract`")
    connection.execSQL("DROP TABLE IF EXISTS `RoomImMemberMessageNotification`")
    connection.execSQL("DROP TABLE IF EXISTS `RoomImChannelNotification`")
    connection.execSQL("DROP TABLE IF EXISTS `ImMessage`")
    connection.execSQL("DROP TABLE IF EXISTS `ChannelMessage`")
    connection.execSQL("DROP TABLE IF EXISTS `LLMMessage`")
    connection.execSQL("DROP TABLE IF EXISTS `BlockIntervals`")
    // The view is dropped after the tables it reads from. SQLite does not block dropping a table
    // that a view reads from, so this order does not fail.
    connection.execSQL("DROP VIEW IF EXISTS `CallLogView`")
  }
  
  /**
   * Empty: nothing runs after createAllTables on a fresh file.
   */
  public override fun onCreate(connection: SQLiteConnection) {
  }
  
  /**
   * Each opened connection reaches database.initInvalidationTracker. This is the only place the
   * constructor's database reference is used.
   */
  public override fun onOpen(connection: SQLiteConnection) {
    database.initInvalidationTracker(connection)
  }
  
  /**
   * Calls the library's dropFtsSyncTriggers on the connection before migrations. None of the
   * tables created here is declared as an FTS virtual table.
   */
  public override fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)
  
  /**
   * Empty: no extra work follows migrations.
   */
  public override fun onPostMigrate(connection: SQLiteConnection) {
  }
  
  /**
   * Checks the thirty-one tables in a fixed order, then the view. For each table it builds the
   * expected TableInfo from column, foreign-key and index descriptions, reads the live TableInfo
   * with read, and compares the two with equals. The first mismatch returns a failed
   * ValidationResult at once, so later tables are not examined and the message shows only that one
   * table. Only when every check passes does it return a result with valid set to true and no
   * message.
   */
  public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    // The column map is keyed by column name. Each TableInfo.Column takes the name, declared type,
    // NOT NULL flag, primary-key position (0 when not in the key), default value and origin.
    val _columnsBroadcastList: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // notNull is true and the primary-key position is 1, which matches `broadcastListId` TEXT NOT
    // NULL with PRIMARY KEY(`broadcastListId`) in createAllTables.
    _columnsBroadcastList.put("broadcastListId", TableInfo.Column("broadcastListId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBroadcastList.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Left empty because no FOREIGN KEY is declared for this table. The live table must also have
    // none for equals to succeed.
    val _foreignKeysBroadcastList: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBroadcastList: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBroadcastList: TableInfo = TableInfo("BroadcastList", _columnsBroadcastList, _foreignKeysBroadcastList, _indicesBroadcastList)
    // Rebuilds the table's actual columns, keys and indices from the connection under the given
    // name. A table missing from the file reads back with no columns, so it fails the comparison
    // below as well.
    val _existingBroadcastList: TableInfo = read(connection, "BroadcastList")
    // On failure, the message names the table and its entity class, then prints the expected and
    // found descriptions one under the other. For example, if name lacked NOT NULL in the file,
    // the found side would show notNull false for name.
    if (!_infoBroadcastList.equals(_existingBroadcastList)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |BroadcastList(trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastList).
          | Expected:
          |${_infoBroadcastList}
          | Found:
          |${_existingBroadcastList}
          """.trimMargin())
    }
    val _columnsMember: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The only column, with key position 1. An extra column added to the live table would make the
    // maps differ.
    _columnsMember.put("memberId", TableInfo.Column("memberId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysMember: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesMember: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoMember: TableInfo = TableInfo("Member", _columnsMember, _foreignKeysMember, _indicesMember)
    val _existingMember: TableInfo = read(connection, "Member")
    if (!_infoMember.equals(_existingMember)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |Member(trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomMember).
          | Expected:
          |${_infoMember}
          | Found:
          |${_existingMember}
          """.trimMargin())
    }
    val _columnsBroadcastListMemberCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Key position 1 for broadcastListId and 2 for memberId mirror the order inside PRIMARY
    // KEY(`broadcastListId`, `memberId`). Declaring the key in the other order in createAllTables
    // would swap these positions and fail validation.
    _columnsBroadcastListMemberCrossRef.put("broadcastListId", TableInfo.Column("broadcastListId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBroadcastListMemberCrossRef.put("memberId", TableInfo.Column("memberId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysBroadcastListMemberCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBroadcastListMemberCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
    // An Index takes its name, a unique flag (false here), the column list and one sort order per
    // column. Both the index name and its columns have to match what createAllTables created.
    _indicesBroadcastListMemberCrossRef.add(TableInfo.Index("index_BroadcastListMemberCrossRef_broadcastListId", false, listOf("broadcastListId"), listOf("ASC")))
    _indicesBroadcastListMemberCrossRef.add(TableInfo.Index("index_BroadcastListMemberCrossRef_memberId", false, listOf("memberId"), listOf("ASC")))
    val _infoBroadcastListMemberCrossRef: TableInfo = TableInfo("BroadcastListMemberCrossRef", _columnsBroadcastListMemberCrossRef, _foreignKeysBroadcastListMemberCrossRef, _indicesBroadcastListMemberCrossRef)
    val _existingBroadcastListMemberCrossRef: TableInfo = read(connection, "BroadcastListMemberCrossRef")
    if (!_infoBroadcastListMemberCrossRef.equals(_existingBroadcastListMemberCrossRef)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |BroadcastListMemberCrossRef(trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListMemberCrossRef).
          | Expected:
          |${_infoBroadcastListMemberCrossRef}
          | Found:
          |${_existingBroadcastListMemberCrossRef}
          """.trimMargin())
    }
    val _columnsScheduledMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Only id has a nonzero key position. Every other column of ScheduledMessage carries position
    // 0.
    _columnsScheduledMessage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduledMessage.put("from", TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduledMessage.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // toUser and the three to* columns that follow pass false for notNull, matching their missing
    // NOT NULL in the CREATE statement. Adding NOT NULL on either side alone causes a mismatch.
    _columnsScheduledMessage.put("toUser", TableInfo.Column("toUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduledMessage.put("toGroup", TableInfo.Column("toGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduledMessage.put("toChannel", TableInfo.Column("toChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduledMessage.put("toBroadcastList", TableInfo.Column("toBroadcastList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduledMessage.put("scheduledType", TableInfo.Column("scheduledType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduledMessage.put("subType", TableInfo.Column("subType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // date is expected as INTEGER. A live column declared with another type would differ on that
    // side.
    _columnsScheduledMessage.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduledMessage.put("days", TableInfo.Column("days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduledMessage.put("per", TableInfo.Column("per", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysScheduledMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesScheduledMessage: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoScheduledMessage: TableInfo = TableInfo("ScheduledMessage", _columnsScheduledMessage, _foreignKeysScheduledMessage, _indicesScheduledMessage)
    val _existingScheduledMessage: TableInfo = read(connection, "ScheduledMessage")
    if (!_infoScheduledMessage.equals(_existingScheduledMessage)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |ScheduledMessage(trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.dto.RoomScheduledMessage).
          | Expected:
          |${_infoScheduledMessage}
          | Found:
          |${_existingScheduledMessage}
          """.trimMargin())
    }
    val _columnsDownloadedFileMatch: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The path column is the key, at position 1. downloadFileUriText follows as a NOT NULL non-key
    // column.
    _columnsDownloadedFileMatch.put("internalFilePath", TableInfo.Column("internalFilePath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsDownloadedFileMatch.put("downloadFileUriText", TableInfo.Column("downloadFileUriText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysDownloadedFileMatch: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesDownloadedFileMatch: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoDownloadedFileMatch: TableInfo = TableInfo("DownloadedFileMatch", _columnsDownloadedFileMatch, _foreignKeysDownloadedFileMatch, _indicesDownloadedFileMatch)
    val _existingDownloadedFileMatch: TableInfo = read(connection, "DownloadedFileMatch")
    if (!_infoDownloadedFileMatch.equals(_existingDownloadedFileMatch)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |DownloadedFileMatch(trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.dto.RoomDownloadedFileMatch).
          | Expected:
          |${_infoDownloadedFileMatch}
          | Found:
          |${_existingDownloadedFileMatch}
          """.trimMargin())
    }
    val _columnsSharedList: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSharedList.put("sharedListId", TableInfo.Column("sharedListId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    // sequence is the one column in this block with notNull false, the counterpart of its nullable
    // declaration.
    _columnsSharedList.put("sequence", TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysSharedList: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSharedList: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSharedList: TableInfo = TableInfo("SharedList", _columnsSharedList, _foreignKeysSharedList, _indicesSharedList)
    val _existingSharedList: TableInfo = read(connection, "SharedList")
    if (!_infoSharedList.equals(_existingSharedList)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |SharedList(trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList).
          | Expected:
          |${_infoSharedList}
          | Found:
          |${_existingSharedList}
          """.trimMargin())
    }
    val _columnsContact: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsContact.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    // Nothing in this description records COLLATE NOCASE, so this comparison does not check the
    // collation on name. That clause comes only from the CREATE statement.
    _columnsContact.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsContact.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsContact.put("number", TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsContact.put("isStarred", TableInfo.Column("isStarred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsContact.put("owner", TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // phoneBookId, companyId and companyName are the three columns with notNull false. Every other
    // Contact column must be NOT NULL in the file.
    _columnsContact.put("phoneBookId", TableInfo.Column("phoneBookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsContact.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsContact.put("isBidirectional", TableInfo.Column("isBidirectional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsContact.put("companyId", TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsContact.put("companyName", TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysContact: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesContact: MutableSet<TableInfo.Index> = mutableSetOf()
    // All five Contact indices are listed as non-unique and ascending. Renaming one in
    // createAllTables without renaming it here, or the reverse, fails validation even if the
    // columns agree.
    _indicesContact.add(TableInfo.Index("index_Contact_number", false, listOf("number"), listOf("ASC")))
    _indicesContact.add(TableInfo.Index("index_Contact_name", false, listOf("name"), listOf("ASC")))
    _indicesContact.add(TableInfo.Index("index_Contact_isStarred", false, listOf("isStarred"), listOf("ASC")))
    // A two-column index needs two entries in the order list, one per column, in the same order as
    // the column list.
    _indicesContact.add(TableInfo.Index("index_Contact_name_isStarred", false, listOf("name", "isStarred"), listOf("ASC", "ASC")))
    _indicesContact.add(TableInfo.Index("index_Contact_type", false, listOf("type"), listOf("ASC")))
    val _infoContact: TableInfo = TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact)
    val _existingContact: TableInfo = read(connection, "Contact")
    if (!_infoContact.equals(_existingContact)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |Contact(trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact).
          | Expected:
          |${_infoContact}
          | Found:
          |${_existingContact}
          """.trimMargin())
    }
    val _columnsCallLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // callId is the key. The following twenty-four entries mirror the CREATE statement's columns
    // one by one, and a column added on only one side fails the check.
    _columnsCallLog.put("callId", TableInfo.Column("callId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("localNumber", TableInfo.Column("localNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("remoteNumber", TableInfo.Column("remoteNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("callType", TableInfo.Column("callType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // callDate is expected as TEXT, the same type as in the CREATE statement, so the comparison
    // confirms that the column still stores text.
    _columnsCallLog.put("callDate", TableInfo.Column("callDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("callDuration", TableInfo.Column("callDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("notes", TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("showRecording", TableInfo.Column("showRecording", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("recordingUrl", TableInfo.Column("recordingUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("showTranscription", TableInfo.Column("showTranscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("transcriptionText", TableInfo.Column("transcriptionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("remoteLanguage", TableInfo.Column("remoteLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("remoteGender", TableInfo.Column("remoteGender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("remoteVoiceId", TableInfo.Column("remoteVoiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("localVoiceId", TableInfo.Column("localVoiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("localDeviceType", TableInfo.Column("localDeviceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("remoteDeviceType", TableInfo.Column("remoteDeviceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("localEmotion", TableInfo.Column("localEmotion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("remoteEmotion", TableInfo.Column("remoteEmotion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("mediaTags", TableInfo.Column("mediaTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("trigger", TableInfo.Column("trigger", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("llm", TableInfo.Column("llm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("fcrOutputSentence", TableInfo.Column("fcrOutputSentence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCallLog.put("thotAssist", TableInfo.Column("thotAssist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCallLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCallLog: MutableSet<TableInfo.Index> = mutableSetOf()
    // The index columns are listed in the order remoteNumber, localNumber, callDate, callType,
    // matching the CREATE INDEX. Reordering them on either side changes the index and fails the
    // check.
    _indicesCallLog.add(TableInfo.Index("index_CallLog_remoteNumber_localNumber_callDate_callType", false, listOf("remoteNumber", "localNumber", "callDate", "callType"), listOf("ASC", "ASC", "ASC", "ASC")))
    val _infoCallLog: TableInfo = TableInfo("CallLog", _columnsCallLog, _foreignKeysCallLog, _indicesCallLog)
    val _existingCallLog: TableInfo = read(connection, "CallLog")
    if (!_infoCallLog.equals(_existingCallLog)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |CallLog(trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLog).
          | Expected:
          |${_infoCallLog}
          | Found:
          |${_existingCallLog}
          """.trimMargin())
    }
    val _columnsVideoRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // uuid is the key of VideoRecord. No index or foreign key is expected, so both sets below stay
    // empty.
    _columnsVideoRecord.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("ani", TableInfo.Column("ani", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("service", TableInfo.Column("service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("eventStart", TableInfo.Column("eventStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("eventEnd", TableInfo.Column("eventEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("totalDuration", TableInfo.Column("totalDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("videoUserID", TableInfo.Column("videoUserID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("sortTimestamp", TableInfo.Column("sortTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("audioURL", TableInfo.Column("audioURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("videoURL", TableInfo.Column("videoURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("users", TableInfo.Column("users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("mediaTags", TableInfo.Column("mediaTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVideoRecord.put("hasTranscriptions", TableInfo.Column("hasTranscriptions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysVideoRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesVideoRecord: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoVideoRecord: TableInfo = TableInfo("VideoRecord", _columnsVideoRecord, _foreignKeysVideoRecord, _indicesVideoRecord)
    val _existingVideoRecord: TableInfo = read(connection, "VideoRecord")
    if (!_infoVideoRecord.equals(_existingVideoRecord)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |VideoRecord(trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto.RoomVideoRecord).
          | Expected:
          |${_infoVideoRecord}
          | Found:
          |${_existingVideoRecord}
          """.trimMargin())
    }
    val _columnsWidgetLogRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // WidgetLogRecord expects nineteen columns, with only id in the key. The mix of nullable and
    // NOT NULL timestamps must match the CREATE statement entry by entry.
    _columnsWidgetLogRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("widgetUserId", TableInfo.Column("widgetUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("widgetType", TableInfo.Column("widgetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("widgetTimestampLogin", TableInfo.Column("widgetTimestampLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("widgetTimestampStart", TableInfo.Column("widgetTimestampStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("widgetTimestampAccepted", TableInfo.Column("widgetTimestampAccepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("widgetTimestampEnd", TableInfo.Column("widgetTimestampEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("widgetTimestampResponseTime", TableInfo.Column("widgetTimestampResponseTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("widgetTimestampDuration", TableInfo.Column("widgetTimestampDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("keywords", TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("sessionAbstract", TableInfo.Column("sessionAbstract", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("emotionWidget", TableInfo.Column("emotionWidget", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("emotionAgent", TableInfo.Column("emotionAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("groupId", TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("languageWidget", TableInfo.Column("languageWidget", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("languageAgent", TableInfo.Column("languageAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("languageVA", TableInfo.Column("languageVA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecord.put("hasThotAssistData", TableInfo.Column("hasThotAssistData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysWidgetLogRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesWidgetLogRecord: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoWidgetLogRecord: TableInfo = TableInfo("WidgetLogRecord", _columnsWidgetLogRecord, _foreignKeysWidgetLogRecord, _indicesWidgetLogRecord)
    val _existingWidgetLogRecord: TableInfo = read(connection, "WidgetLogRecord")
    if (!_infoWidgetLogRecord.equals(_existingWidgetLogRecord)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |WidgetLogRecord(trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord).
          | Expected:
          |${_infoWidgetLogRecord}
          | Found:
          |${_existingWidgetLogRecord}
          """.trimMargin())
    }
    val _columnsWidgetLogRecordAttendedBy: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The key is attendedByID, so logRecordID is expected at key position 0. No index is declared
    // on it.
    _columnsWidgetLogRecordAttendedBy.put("attendedByID", TableInfo.Column("attendedByID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecordAttendedBy.put("logRecordID", TableInfo.Column("logRecordID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecordAttendedBy.put("tridentAgentId", TableInfo.Column("tridentAgentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogRecordAttendedBy.put("tms", TableInfo.Column("tms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysWidgetLogRecordAttendedBy: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesWidgetLogRecordAttendedBy: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoWidgetLogRecordAttendedBy: TableInfo = TableInfo("WidgetLogRecordAttendedBy", _columnsWidgetLogRecordAttendedBy, _foreignKeysWidgetLogRecordAttendedBy, _indicesWidgetLogRecordAttendedBy)
    val _existingWidgetLogRecordAttendedBy: TableInfo = read(connection, "WidgetLogRecordAttendedBy")
    if (!_infoWidgetLogRecordAttendedBy.equals(_existingWidgetLogRecordAttendedBy)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |WidgetLogRecordAttendedBy(trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecordAttendedBy).
          | Expected:
          |${_infoWidgetLogRecordAttendedBy}
          | Found:
          |${_existingWidgetLogRecordAttendedBy}
          """.trimMargin())
    }
    val _columnsHistoryIndex: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Three columns, with id at key position 1 and NOT NULL type and date.
    _columnsHistoryIndex.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHistoryIndex.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHistoryIndex.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysHistoryIndex: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesHistoryIndex: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoHistoryIndex: TableInfo = TableInfo("HistoryIndex", _columnsHistoryIndex, _foreignKeysHistoryIndex, _indicesHistoryIndex)
    val _existingHistoryIndex: TableInfo = read(connection, "HistoryIndex")
    if (!_infoHistoryIndex.equals(_existingHistoryIndex)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |HistoryIndex(trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dto.RoomHistoryIndex).
          | Expected:
          |${_infoHistoryIndex}
          | Found:
          |${_existingHistoryIndex}
          """.trimMargin())
    }
    val _columnsExternalConversations: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Each entry in this map is looked up under the snake_case table name external_conversations,
    // which is passed to read below.
    _columnsExternalConversations.put("convId", TableInfo.Column("convId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("bot", TableInfo.Column("bot", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("tel", TableInfo.Column("tel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("state", TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("intentResponse", TableInfo.Column("intentResponse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("subtype", TableInfo.Column("subtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("lastClientMessageTimestamp", TableInfo.Column("lastClientMessageTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("labelsJSON", TableInfo.Column("labelsJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("templatesJSON", TableInfo.Column("templatesJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("isOld", TableInfo.Column("isOld", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("groupId", TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("user", TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("assignedDate", TableInfo.Column("assignedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("transferType", TableInfo.Column("transferType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("transferTo", TableInfo.Column("transferTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // openedByAgent, transferInProgress, imReconnection and translation are nullable INTEGERs,
    // unlike isOld, which is expected NOT NULL.
    _columnsExternalConversations.put("openedByAgent", TableInfo.Column("openedByAgent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("agentReadTimestamp", TableInfo.Column("agentReadTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("transferInProgress", TableInfo.Column("transferInProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("transferSender", TableInfo.Column("transferSender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("transferToGroupChannelId", TableInfo.Column("transferToGroupChannelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("imReconnection", TableInfo.Column("imReconnection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversations.put("translation", TableInfo.Column("translation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysExternalConversations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesExternalConversations: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoExternalConversations: TableInfo = TableInfo("external_conversations", _columnsExternalConversations, _foreignKeysExternalConversations, _indicesExternalConversations)
    val _existingExternalConversations: TableInfo = read(connection, "external_conversations")
    if (!_infoExternalConversations.equals(_existingExternalConversations)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |external_conversations(trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversation).
          | Expected:
          |${_infoExternalConversations}
          | Found:
          |${_existingExternalConversations}
          """.trimMargin())
    }
    val _columnsExternalConversationMessages: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The key is messageId. convId is NOT NULL but has no expected index.
    _columnsExternalConversationMessages.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("convId", TableInfo.Column("convId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("messageType", TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("body", TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("originalBody", TableInfo.Column("originalBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("mimeType", TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("caption", TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("filename", TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // latitude and longitude are expected with type REAL and notNull false.
    _columnsExternalConversationMessages.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("details", TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("contactName", TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("contactPhones", TableInfo.Column("contactPhones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsExternalConversationMessages.put("buttonPayload", TableInfo.Column("buttonPayload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysExternalConversationMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesExternalConversationMessages: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoExternalConversationMessages: TableInfo = TableInfo("external_conversation_messages", _columnsExternalConversationMessages, _foreignKeysExternalConversationMessages, _indicesExternalConversationMessages)
    val _existingExternalConversationMessages: TableInfo = read(connection, "external_conversation_messages")
    if (!_infoExternalConversationMessages.equals(_existingExternalConversationMessages)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |external_conversation_messages(trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversationMessage).
          | Expected:
          |${_infoExternalConversationMessages}
          | Found:
          |${_existingExternalConversationMessages}
          """.trimMargin())
    }
    val _columnsImLogRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // id is the key. The four nullable timestamp columns and the NOT NULL bot and
    // hasThotAssistData must all line up with the CREATE statement.
    _columnsImLogRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("imUserId", TableInfo.Column("imUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("historyId", TableInfo.Column("historyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("clientType", TableInfo.Column("clientType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("sortTimestamp", TableInfo.Column("sortTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("imTimestampLogin", TableInfo.Column("imTimestampLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("imTimestampStart", TableInfo.Column("imTimestampStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("imTimestampAccepted", TableInfo.Column("imTimestampAccepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("imTimestampEnd", TableInfo.Column("imTimestampEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("imTimestampResponseTime", TableInfo.Column("imTimestampResponseTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("imTimestampDuration", TableInfo.Column("imTimestampDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("bot", TableInfo.Column("bot", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecord.put("hasThotAssistData", TableInfo.Column("hasThotAssistData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysImLogRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesImLogRecord: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoImLogRecord: TableInfo = TableInfo("ImLogRecord", _columnsImLogRecord, _foreignKeysImLogRecord, _indicesImLogRecord)
    val _existingImLogRecord: TableInfo = read(connection, "ImLogRecord")
    if (!_infoImLogRecord.equals(_existingImLogRecord)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |ImLogRecord(trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecord).
          | Expected:
          |${_infoImLogRecord}
          | Found:
          |${_existingImLogRecord}
          """.trimMargin())
    }
    val _columnsImLogRecordAttendedBy: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Same four-column expectation as the widget attended-by table, checked here under the name
    // ImLogRecordAttendedBy.
    _columnsImLogRecordAttendedBy.put("attendedByID", TableInfo.Column("attendedByID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecordAttendedBy.put("logRecordID", TableInfo.Column("logRecordID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecordAttendedBy.put("tridentAgentId", TableInfo.Column("tridentAgentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogRecordAttendedBy.put("tms", TableInfo.Column("tms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysImLogRecordAttendedBy: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesImLogRecordAttendedBy: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoImLogRecordAttendedBy: TableInfo = TableInfo("ImLogRecordAttendedBy", _columnsImLogRecordAttendedBy, _foreignKeysImLogRecordAttendedBy, _indicesImLogRecordAttendedBy)
    val _existingImLogRecordAttendedBy: TableInfo = read(connection, "ImLogRecordAttendedBy")
    if (!_infoImLogRecordAttendedBy.equals(_existingImLogRecordAttendedBy)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |ImLogRecordAttendedBy(trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordAttendedBy).
          | Expected:
          |${_infoImLogRecordAttendedBy}
          | Found:
          |${_existingImLogRecordAttendedBy}
          """.trimMargin())
    }
    val _columnsChannels: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // channelId is expected nullable while groupId, name, type and members are NOT NULL, matching
    // the Channels DDL.
    _columnsChannels.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannels.put("channelId", TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannels.put("groupId", TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannels.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannels.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannels.put("members", TableInfo.Column("members", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysChannels: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesChannels: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoChannels: TableInfo = TableInfo("Channels", _columnsChannels, _foreignKeysChannels, _indicesChannels)
    val _existingChannels: TableInfo = read(connection, "Channels")
    if (!_infoChannels.equals(_existingChannels)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |Channels(trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannel).
          | Expected:
          |${_infoChannels}
          | Found:
          |${_existingChannels}
          """.trimMargin())
    }
    val _columnsImContactGroupMember: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Three NOT NULL TEXT columns, with only id at key position 1.
    _columnsImContactGroupMember.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImContactGroupMember.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImContactGroupMember.put("groupId", TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysImContactGroupMember: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesImContactGroupMember: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoImContactGroupMember: TableInfo = TableInfo("ImContactGroupMember", _columnsImContactGroupMember, _foreignKeysImContactGroupMember, _indicesImContactGroupMember)
    val _existingImContactGroupMember: TableInfo = read(connection, "ImContactGroupMember")
    if (!_infoImContactGroupMember.equals(_existingImContactGroupMember)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |ImContactGroupMember(trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupMember).
          | Expected:
          |${_infoImContactGroupMember}
          | Found:
          |${_existingImContactGroupMember}
          """.trimMargin())
    }
    val _columnsImContactGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // thotAssistEnabled is the only INTEGER column in this block and must be NOT NULL.
    _columnsImContactGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImContactGroup.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImContactGroup.put("letter", TableInfo.Column("letter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImContactGroup.put("background", TableInfo.Column("background", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImContactGroup.put("foreground", TableInfo.Column("foreground", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImContactGroup.put("thotAssistEnabled", TableInfo.Column("thotAssistEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysImContactGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesImContactGroup: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoImContactGroup: TableInfo = TableInfo("ImContactGroup", _columnsImContactGroup, _foreignKeysImContactGroup, _indicesImContactGroup)
    val _existingImContactGroup: TableInfo = read(connection, "ImContactGroup")
    if (!_infoImContactGroup.equals(_existingImContactGroup)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |ImContactGroup(trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroup).
          | Expected:
          |${_infoImContactGroup}
          | Found:
          |${_existingImContactGroup}
          """.trimMargin())
    }
    val _columnsSupraGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSupraGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    // As with Contact.name, the NOCASE collation is not part of this column description.
    _columnsSupraGroup.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysSupraGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSupraGroup: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSupraGroup: TableInfo = TableInfo("SupraGroup", _columnsSupraGroup, _foreignKeysSupraGroup, _indicesSupraGroup)
    val _existingSupraGroup: TableInfo = read(connection, "SupraGroup")
    if (!_infoSupraGroup.equals(_existingSupraGroup)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |SupraGroup(trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomSupraGroup).
          | Expected:
          |${_infoSupraGroup}
          | Found:
          |${_existingSupraGroup}
          """.trimMargin())
    }
    val _columnsContactSupraGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The link table expects id as key and two NOT NULL TEXT reference columns, with no foreign
    // keys.
    _columnsContactSupraGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsContactSupraGroup.put("contactId", TableInfo.Column("contactId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsContactSupraGroup.put("groupId", TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysContactSupraGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesContactSupraGroup: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoContactSupraGroup: TableInfo = TableInfo("ContactSupraGroup", _columnsContactSupraGroup, _foreignKeysContactSupraGroup, _indicesContactSupraGroup)
    val _existingContactSupraGroup: TableInfo = read(connection, "ContactSupraGroup")
    if (!_infoContactSupraGroup.equals(_existingContactSupraGroup)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |ContactSupraGroup(trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomContactSupraGroup).
          | Expected:
          |${_infoContactSupraGroup}
          | Found:
          |${_existingContactSupraGroup}
          """.trimMargin())
    }
    val _columnsWidgetAbstract: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // attitude is the only column of WidgetAbstract expected to be nullable.
    _columnsWidgetAbstract.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetAbstract.put("widgetId", TableInfo.Column("widgetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetAbstract.put("abstractSummary", TableInfo.Column("abstractSummary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetAbstract.put("attitude", TableInfo.Column("attitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetAbstract.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetAbstract.put("abstractIndex", TableInfo.Column("abstractIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysWidgetAbstract: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesWidgetAbstract: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoWidgetAbstract: TableInfo = TableInfo("WidgetAbstract", _columnsWidgetAbstract, _foreignKeysWidgetAbstract, _indicesWidgetAbstract)
    val _existingWidgetAbstract: TableInfo = read(connection, "WidgetAbstract")
    if (!_infoWidgetAbstract.equals(_existingWidgetAbstract)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |WidgetAbstract(trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstract).
          | Expected:
          |${_infoWidgetAbstract}
          | Found:
          |${_existingWidgetAbstract}
          """.trimMargin())
    }
    val _columnsWidgetAbstractLogItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsWidgetAbstractLogItem.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetAbstractLogItem.put("abstractId", TableInfo.Column("abstractId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetAbstractLogItem.put("keyword", TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // score and abstractScore are expected with type REAL and NOT NULL.
    _columnsWidgetAbstractLogItem.put("score", TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetAbstractLogItem.put("abstractKeyword", TableInfo.Column("abstractKeyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetAbstractLogItem.put("abstractScore", TableInfo.Column("abstractScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetAbstractLogItem.put("abstractIndex", TableInfo.Column("abstractIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysWidgetAbstractLogItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesWidgetAbstractLogItem: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoWidgetAbstractLogItem: TableInfo = TableInfo("WidgetAbstractLogItem", _columnsWidgetAbstractLogItem, _foreignKeysWidgetAbstractLogItem, _indicesWidgetAbstractLogItem)
    val _existingWidgetAbstractLogItem: TableInfo = read(connection, "WidgetAbstractLogItem")
    if (!_infoWidgetAbstractLogItem.equals(_existingWidgetAbstractLogItem)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |WidgetAbstractLogItem(trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstractLogItem).
          | Expected:
          |${_infoWidgetAbstractLogItem}
          | Found:
          |${_existingWidgetAbstractLogItem}
          """.trimMargin())
    }
    val _columnsWidgetLogTransfer: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The keyword-named columns from and to are looked up by their bare names. The backticks exist
    // only in the SQL text.
    _columnsWidgetLogTransfer.put("transferID", TableInfo.Column("transferID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogTransfer.put("widgetId", TableInfo.Column("widgetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogTransfer.put("from", TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogTransfer.put("to", TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogTransfer.put("action", TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogTransfer.put("tms", TableInfo.Column("tms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogTransfer.put("isOperator", TableInfo.Column("isOperator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetLogTransfer.put("acceptedBy", TableInfo.Column("acceptedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysWidgetLogTransfer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesWidgetLogTransfer: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoWidgetLogTransfer: TableInfo = TableInfo("WidgetLogTransfer", _columnsWidgetLogTransfer, _foreignKeysWidgetLogTransfer, _indicesWidgetLogTransfer)
    val _existingWidgetLogTransfer: TableInfo = read(connection, "WidgetLogTransfer")
    if (!_infoWidgetLogTransfer.equals(_existingWidgetLogTransfer)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |WidgetLogTransfer(trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogTransfer).
          | Expected:
          |${_infoWidgetLogTransfer}
          | Found:
          |${_existingWidgetLogTransfer}
          """.trimMargin())
    }
    val _columnsImLogAbstract: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The key column is expected under the upper-case name ID, which must match the CREATE
    // statement's spelling.
    _columnsImLogAbstract.put("ID", TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogAbstract.put("abstractID", TableInfo.Column("abstractID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogAbstract.put("imAbstract", TableInfo.Column("imAbstract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogAbstract.put("attitude", TableInfo.Column("attitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogAbstract.put("keywords", TableInfo.Column("keywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogAbstract.put("scores", TableInfo.Column("scores", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogAbstract.put("abstractKeywords", TableInfo.Column("abstractKeywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogAbstract.put("abstractScores", TableInfo.Column("abstractScores", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImLogAbstract.put("abstractIndex", TableInfo.Column("abstractIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysImLogAbstract: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesImLogAbstract: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoImLogAbstract: TableInfo = TableInfo("ImLogAbstract", _columnsImLogAbstract, _foreignKeysImLogAbstract, _indicesImLogAbstract)
    val _existingImLogAbstract: TableInfo = read(connection, "ImLogAbstract")
    if (!_infoImLogAbstract.equals(_existingImLogAbstract)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |ImLogAbstract(trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogAbstract).
          | Expected:
          |${_infoImLogAbstract}
          | Found:
          |${_existingImLogAbstract}
          """.trimMargin())
    }
    val _columnsRoomImMemberMessageNotification: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Both notification tables expect messageId as key and timestamp as a NOT NULL INTEGER.
    _columnsRoomImMemberMessageNotification.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRoomImMemberMessageNotification.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRoomImMemberMessageNotification.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRoomImMemberMessageNotification.put("sender", TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysRoomImMemberMessageNotification: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesRoomImMemberMessageNotification: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoRoomImMemberMessageNotification: TableInfo = TableInfo("RoomImMemberMessageNotification", _columnsRoomImMemberMessageNotification, _foreignKeysRoomImMemberMessageNotification, _indicesRoomImMemberMessageNotification)
    val _existingRoomImMemberMessageNotification: TableInfo = read(connection, "RoomImMemberMessageNotification")
    if (!_infoRoomImMemberMessageNotification.equals(_existingRoomImMemberMessageNotification)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |RoomImMemberMessageNotification(trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImMemberMessageNotification).
          | Expected:
          |${_infoRoomImMemberMessageNotification}
          | Found:
          |${_existingRoomImMemberMessageNotification}
          """.trimMargin())
    }
    val _columnsRoomImChannelNotification: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsRoomImChannelNotification.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRoomImChannelNotification.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRoomImChannelNotification.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRoomImChannelNotification.put("sender", TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // channelId is the one column that sets RoomImChannelNotification apart from the
    // member-notification table.
    _columnsRoomImChannelNotification.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysRoomImChannelNotification: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesRoomImChannelNotification: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoRoomImChannelNotification: TableInfo = TableInfo("RoomImChannelNotification", _columnsRoomImChannelNotification, _foreignKeysRoomImChannelNotification, _indicesRoomImChannelNotification)
    val _existingRoomImChannelNotification: TableInfo = read(connection, "RoomImChannelNotification")
    if (!_infoRoomImChannelNotification.equals(_existingRoomImChannelNotification)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |RoomImChannelNotification(trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImChannelNotification).
          | Expected:
          |${_infoRoomImChannelNotification}
          | Found:
          |${_existingRoomImChannelNotification}
          """.trimMargin())
    }
    val _columnsImMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // messageId is the key. The fifteen entries must match the ImMessage DDL in name, type and
    // nullability.
    _columnsImMessage.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("srvTms", TableInfo.Column("srvTms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("tms", TableInfo.Column("tms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("originalText", TableInfo.Column("originalText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("from", TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("deviceType", TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("responseToMessageId", TableInfo.Column("responseToMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("responseToText", TableInfo.Column("responseToText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("responseToTms", TableInfo.Column("responseToTms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("responseToOwnerId", TableInfo.Column("responseToOwnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("forwarded", TableInfo.Column("forwarded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsImMessage.put("userForwarding", TableInfo.Column("userForwarding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysImMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesImMessage: MutableSet<TableInfo.Index> = mutableSetOf()
    // The single expected index, on the keyword-named column from.
    _indicesImMessage.add(TableInfo.Index("index_ImMessage_from", false, listOf("from"), listOf("ASC")))
    val _infoImMessage: TableInfo = TableInfo("ImMessage", _columnsImMessage, _foreignKeysImMessage, _indicesImMessage)
    val _existingImMessage: TableInfo = read(connection, "ImMessage")
    if (!_infoImMessage.equals(_existingImMessage)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |ImMessage(trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessage).
          | Expected:
          |${_infoImMessage}
          | Found:
          |${_existingImMessage}
          """.trimMargin())
    }
    val _columnsChannelMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // id is the key. responseTo and userForwarding are the two columns expected nullable.
    _columnsChannelMessage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannelMessage.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannelMessage.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannelMessage.put("from", TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannelMessage.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannelMessage.put("duid", TableInfo.Column("duid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannelMessage.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannelMessage.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannelMessage.put("responseTo", TableInfo.Column("responseTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannelMessage.put("forwarded", TableInfo.Column("forwarded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsChannelMessage.put("userForwarding", TableInfo.Column("userForwarding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysChannelMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesChannelMessage: MutableSet<TableInfo.Index> = mutableSetOf()
    // This index must exist in the file under this exact name for ChannelMessage to pass.
    _indicesChannelMessage.add(TableInfo.Index("index_ChannelMessage_channelId", false, listOf("channelId"), listOf("ASC")))
    val _infoChannelMessage: TableInfo = TableInfo("ChannelMessage", _columnsChannelMessage, _foreignKeysChannelMessage, _indicesChannelMessage)
    val _existingChannelMessage: TableInfo = read(connection, "ChannelMessage")
    if (!_infoChannelMessage.equals(_existingChannelMessage)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |ChannelMessage(trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessage).
          | Expected:
          |${_infoChannelMessage}
          | Found:
          |${_existingChannelMessage}
          """.trimMargin())
    }
    val _columnsLLMMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // response and responseTimestamp are expected nullable, and every other LLMMessage column NOT
    // NULL.
    _columnsLLMMessage.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsLLMMessage.put("sourceUid", TableInfo.Column("sourceUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsLLMMessage.put("question", TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsLLMMessage.put("response", TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsLLMMessage.put("questionTimestamp", TableInfo.Column("questionTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsLLMMessage.put("responseTimestamp", TableInfo.Column("responseTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysLLMMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesLLMMessage: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoLLMMessage: TableInfo = TableInfo("LLMMessage", _columnsLLMMessage, _foreignKeysLLMMessage, _indicesLLMMessage)
    val _existingLLMMessage: TableInfo = read(connection, "LLMMessage")
    if (!_infoLLMMessage.equals(_existingLLMMessage)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |LLMMessage(trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dto.RoomLLMMessage).
          | Expected:
          |${_infoLLMMessage}
          | Found:
          |${_existingLLMMessage}
          """.trimMargin())
    }
    val _columnsBlockIntervals: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The last table checked. start and end are expected as NOT NULL INTEGERs.
    _columnsBlockIntervals.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBlockIntervals.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBlockIntervals.put("start", TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBlockIntervals.put("end", TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysBlockIntervals: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBlockIntervals: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBlockIntervals: TableInfo = TableInfo("BlockIntervals", _columnsBlockIntervals, _foreignKeysBlockIntervals, _indicesBlockIntervals)
    val _existingBlockIntervals: TableInfo = read(connection, "BlockIntervals")
    if (!_infoBlockIntervals.equals(_existingBlockIntervals)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |BlockIntervals(trident.com.dialoga.apps.trident.blockintervals.data.local.room.dto.RoomBlockIntervals).
          | Expected:
          |${_infoBlockIntervals}
          | Found:
          |${_existingBlockIntervals}
          """.trimMargin())
    }
    // A view is described only by its name and its full CREATE VIEW text. Changing the statement
    // in createAllTables, even only its spacing, without changing this copy makes the texts differ
    // and validation fail.
    val _infoCallLogView: ViewInfo = ViewInfo("CallLogView", "CREATE VIEW `CallLogView` AS SELECT CallLog.*, Contact.name as name FROM CallLog LEFT OUTER JOIN (SELECT name, number FROM Contact GROUP BY number) AS Contact ON CallLog.remoteNumber = Contact.number")
    // Reads the live view's stored SQL from the connection under the name CallLogView, for a text
    // comparison with the expected statement.
    val _existingCallLogView: ViewInfo = ViewInfo.read(connection, "CallLogView")
    if (!_infoCallLogView.equals(_existingCallLogView)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |CallLogView(trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView).
          | Expected:
          |${_infoCallLogView}
          | Found:
          |${_existingCallLogView}
          """.trimMargin())
    }
    // Reached only when all thirty-one tables and the view matched. true with a null message
    // signals a valid schema.
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}
