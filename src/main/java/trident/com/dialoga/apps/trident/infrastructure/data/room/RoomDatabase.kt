/*
 * Opens the app's Room database stored in the file "trident-room" and carries any older copy on
 * disk forward through a chain of schema upgrades, one step per version from 1 up to 51. The
 * constructor registers every step on a single builder and then builds the database once. The
 * result is held in a private field and handed out through a read-only property. Two of the
 * upgrade steps also reset values kept in PreferenceUtils rather than in SQL. A separate reset
 * method empties all Room tables and then asks UserDatabaseHelper to reset its own store, retrying
 * that second part once on the main thread if it throws.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import android.util.Log
import trident.com.dialoga.apps.trident.infrastructure.data.user.UserDatabaseHelper
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/**
 * The Context is used both to locate the Room file and to build UserDatabaseHelper, and
 * PreferenceUtils is written by two upgrade steps. Construction builds the Room instance at once,
 * so each new instance of this class runs its own builder and makes its own Room object over the
 * same file.
 */
class RoomDatabase constructor(private val context: Context, private val preferenceUtils: PreferenceUtils) {
    /**
     * Assigned exactly once, at the end of init, after all migrations are registered. Room opens
     * the file lazily, so the upgrade steps below run on the first real access and not during
     * construction.
     */
    private val persistedDatabase: RoomPersistedDatabase

    /**
     * Has no backing field of its own, and every read returns the same instance built in init.
     */
    val database get() = persistedDatabase

    /**
     * Every step must be added before build(), because the built instance only knows the
     * migrations present on the builder at that moment.
     */
    init {
        // The third argument is the database file name, and every upgrade step below applies to
        // that one file. No destructive fallback is set on this builder, so opening a file whose
        // version has no migration path makes Room throw instead of wiping the data.
        val builder = Room.databaseBuilder(context, RoomPersistedDatabase::class.java, "trident-room")
        // The migrations form a chain. A file at version 3, for example, is upgraded by running 3
        // to 4, then 4 to 5, and so on in order up to the version declared on the database class.
        // Each step may therefore assume the tables left by all earlier steps.
        builder.addMigrations(object : Migration(1, 2) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Adds ScheduledMessage. The backticks let `from` serve as a column name
                    // despite being an SQL keyword. Room checks the resulting schema against any
                    // entity mapped to this table and fails the open if column types or
                    // nullability differ.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduledMessage` (" +
                            "`id` TEXT NOT NULL, " +
                            "`from` TEXT NOT NULL, " +
                            "`message` TEXT NOT NULL, " +
                            "`toUser` TEXT, " +
                            "`toGroup` TEXT, " +
                            "`toChannel` TEXT, " +
                            "`toBroadcastList` TEXT, " +
                            "`scheduledType` TEXT NOT NULL, " +
                            "`subType` TEXT NOT NULL, " +
                            "`date` INTEGER NOT NULL, " +
                            "`days` TEXT NOT NULL, " +
                            "`per` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))")
                }
            }
        )
        builder.addMigrations(object : Migration(2, 3) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Maps each internal file path, which is the primary key, to the text of a
                    // download URI. Inserting a second row for the same path conflicts with the
                    // key.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedFileMatch` (" +
                            "`internalFilePath` TEXT NOT NULL, " +
                            "`downloadFileUriText` TEXT NOT NULL, " +
                            "PRIMARY KEY(`internalFilePath`))")
                }
            }
        )
        builder.addMigrations(object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SharedList is keyed by sharedListId, and sequence is its only nullable column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `SharedList` (`sharedListId` TEXT NOT NULL, `sequence` INTEGER, PRIMARY KEY(`sharedListId`))")
                // COLLATE NOCASE makes comparisons and ordering on name case-insensitive. The
                // indexes on name created next inherit that collation, so case-insensitive lookups
                // by name can use them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` TEXT NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, `number` TEXT NOT NULL, `isStarred` INTEGER NOT NULL, `owner` TEXT NOT NULL, `phoneBookId` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_name` ON `Contact` (`name`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_isStarred` ON `Contact` (`isStarred`)")
                // The composite name and isStarred index is added alongside the two single-column
                // ones. All three use IF NOT EXISTS, so an index that is already present does not
                // fail the step.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_name_isStarred` ON `Contact` (`name`, `isStarred`)")
            }
        })
        builder.addMigrations(object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This step changes no SQL and only resets the contact sequence preference to 0.
                // The write goes through preferenceUtils rather than the database handle, so it is
                // not rolled back with the SQL changes if a later step fails.
                preferenceUtils.setContactSequence(0L)
            }
        })
        builder.addMigrations(object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // callDate and callDuration are stored as TEXT, while callType and the two show
                // flags are INTEGER. The notes, recordingUrl and transcriptionText columns accept
                // NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CallLog` (`callId` TEXT NOT NULL, `userId` TEXT NOT NULL, `localNumber` TEXT NOT NULL, `remoteNumber` TEXT NOT NULL, `callType` INTEGER NOT NULL, `callDate` TEXT NOT NULL, `callDuration` TEXT NOT NULL, `notes` TEXT, `showRecording` INTEGER NOT NULL, `recordingUrl` TEXT, `showTranscription` INTEGER NOT NULL, `transcriptionText` TEXT, PRIMARY KEY(`callId`))")
                // Column order matters here, because SQLite can use this index only for filters
                // that start with remoteNumber, then add localNumber, callDate and callType in
                // that order.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_CallLog_remoteNumber_localNumber_callDate_callType` ON `CallLog` " +
                        "(`remoteNumber`, `localNumber`, `callDate`, `callType`)"
                )
                // Each call row joins to at most one contact. The subquery groups Contact by
                // number, so a number held by several contacts still yields a single row and
                // cannot duplicate the call. SQLite takes name from one row of each group. Calls
                // with no matching number get a NULL name because of the LEFT OUTER JOIN.
                database.execSQL("CREATE VIEW `CallLogAndContact` AS " +
                        "SELECT CallLog.*, Contact.name as name FROM CallLog LEFT OUTER JOIN " +
                        "(SELECT name, number FROM Contact GROUP BY number) AS Contact " +
                        "ON CallLog.remoteNumber = Contact.number")
                // Indexes Contact.number, which is the column the view joins on.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_number` ON `Contact` (`number`)")
                // Resets the call-next preference to 0 alongside the new CallLog table. Like the
                // contact sequence reset, this write is outside the SQL changes.
                preferenceUtils.setCallNext(0L)
            }
        })
        builder.addMigrations(object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drops the earlier view, then recreates the same SELECT under the name
                // CallLogView. The CREATE VIEW has no IF NOT EXISTS, so this step requires that no
                // CallLogView exists yet.
                database.execSQL("DROP VIEW IF EXISTS `CallLogAndContact`")
                database.execSQL("CREATE VIEW `CallLogView` AS " +
                        "SELECT CallLog.*, Contact.name as name FROM CallLog LEFT OUTER JOIN " +
                        "(SELECT name, number FROM Contact GROUP BY number) AS Contact " +
                        "ON CallLog.remoteNumber = Contact.number"
                )
                // SQLite adds one column per ALTER statement, hence six statements. All six
                // columns are nullable, so existing call rows get NULL in each.
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN remoteLanguage TEXT")
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN remoteGender TEXT")
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN remoteVoiceId TEXT")
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN localVoiceId TEXT")
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN localDeviceType INTEGER")
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN remoteDeviceType INTEGER")
            }
        })
        builder.addMigrations(object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Only indexes are created here. No step in this chain creates
                // BroadcastListMemberCrossRef, so that table must already exist in a version 7
                // file or these statements fail.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_BroadcastListMemberCrossRef_broadcastListId` ON `BroadcastListMemberCrossRef` (`broadcastListId`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_BroadcastListMemberCrossRef_memberId` ON `BroadcastListMemberCrossRef` (`memberId`)")
            }
        })
        builder.addMigrations(object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite rejects adding a NOT NULL column without a default, so the DEFAULT is
                // required. Existing contacts receive the default value.
                database.execSQL("ALTER TABLE `Contact` ADD COLUMN displayName TEXT NOT NULL DEFAULT ''")
            }
        })
        builder.addMigrations(object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // VideoRecord is keyed by uuid. Every other column is NOT NULL, so each insert
                // must supply all of them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `VideoRecord` (" +
                        "`uuid` TEXT NOT NULL, " +
                        "`ani` TEXT NOT NULL, " +
                        "`service` TEXT NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`eventStart` INTEGER NOT NULL, " +
                        "`eventEnd` INTEGER NOT NULL, " +
                        "`totalDuration` INTEGER NOT NULL, " +
                        "`videoUserID` TEXT NOT NULL, " +
                        "`sortTimestamp` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`uuid`))"
                )
            }
        })
        builder.addMigrations(object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // In this first layout, widgetTimestampAccepted and widgetTimestampResponseTime
                // are NOT NULL. The 18 to 19 step recreates the table with both relaxed to
                // nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WidgetLogRecord` (" +
                        "`id` TEXT NOT NULL, " +
                        "`note` TEXT, " +
                        "`widgetUserId` TEXT NOT NULL, " +
                        "`widgetType` TEXT NOT NULL, " +
                        "`widgetTimestampLogin` INTEGER NOT NULL, " +
                        "`widgetTimestampStart` INTEGER NOT NULL, " +
                        "`widgetTimestampAccepted` INTEGER NOT NULL, " +
                        "`widgetTimestampEnd` INTEGER, " +
                        "`widgetTimestampResponseTime` INTEGER NOT NULL, " +
                        "`widgetTimestampDuration` INTEGER, " +
                        "`keywords` TEXT, " +
                        "`sessionAbstract` TEXT, " +
                        "`emotionWidget` TEXT, " +
                        "`emotionAgent` TEXT, " +
                        "PRIMARY KEY(`id`))")
                // Rows are keyed by attendedByID and hold logRecordID as a plain column. No
                // foreign key is declared, so nothing in the schema ties them to WidgetLogRecord
                // rows or removes them when a record is deleted.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WidgetLogRecordAttendedBy` (" +
                        "`attendedByID` TEXT NOT NULL, " +
                        "`logRecordID` TEXT NOT NULL, " +
                        "`tridentAgentId` TEXT NOT NULL, " +
                        "`tms` TEXT NOT NULL, " +
                        "PRIMARY KEY(`attendedByID`))")
            }
        })
        builder.addMigrations(object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each id appears once, and type and date are both required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `HistoryIndex` (" +
                        "`id` TEXT NOT NULL, " +
                        "`type` TEXT NOT NULL, " +
                        "`date` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))")
            }
        })
        builder.addMigrations(object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Appends two nullable URL columns, so existing video rows get NULL in each.
                database.execSQL("ALTER TABLE `VideoRecord` ADD COLUMN audioURL TEXT")
                database.execSQL("ALTER TABLE `VideoRecord` ADD COLUMN videoURL TEXT")
            }
        })
        builder.addMigrations(object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both external conversation tables are dropped first so that the CREATE IF NOT
                // EXISTS statements below cannot leave an older layout in place. Any rows those
                // tables held are lost.
                database.execSQL("DROP TABLE IF EXISTS `external_conversations`")
                database.execSQL("DROP TABLE IF EXISTS `external_conversation_messages`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `external_conversations` (" +
                        "`convId` TEXT NOT NULL, " +
                        "`bot` TEXT NOT NULL, " +
                        "`tel` TEXT NOT NULL, " +
                        "`state` TEXT NOT NULL, " +
                        "`intentResponse` TEXT," +
                        "`subtype` TEXT NOT NULL, " +
                        "`lastClientMessageTimestamp` INTEGER, " +
                        "PRIMARY KEY(`convId`))")
                // The schema requires only messageId, type, date, convId and messageType. The
                // body, media, location and contact columns are all nullable, with latitude and
                // longitude stored as REAL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `external_conversation_messages` (" +
                        "`messageId` TEXT NOT NULL, " +
                        "`type` TEXT NOT NULL, " +
                        "`date` INTEGER NOT NULL, " +
                        "`convId` TEXT NOT NULL, " +
                        "`messageType` TEXT NOT NULL, " +
                        "`body` TEXT, " +
                        "`url` TEXT, " +
                        "`mimeType` TEXT, " +
                        "`caption` TEXT, " +
                        "`filename` TEXT, " +
                        "`latitude` REAL, " +
                        "`longitude` REAL, " +
                        "`address` TEXT, " +
                        "`name` TEXT, " +
                        "`details` TEXT, " +
                        "`contactName` TEXT, " +
                        "`contactPhones` TEXT, " +
                        "PRIMARY KEY(`messageId`))")
            }
        })
        builder.addMigrations(object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Follows the same timing-column pattern as the first WidgetLogRecord layout, with
                // historyId, clientType and sortTimestamp added. The accepted and response-time
                // columns start as NOT NULL and are relaxed in the 18 to 19 step.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ImLogRecord` (" +
                        "`id` TEXT NOT NULL, " +
                        "`note` TEXT, " +
                        "`imUserId` TEXT NOT NULL, " +
                        "`historyId` TEXT NOT NULL, " +
                        "`clientType` TEXT NOT NULL, " +
                        "`sortTimestamp` INTEGER NOT NULL, " +
                        "`imTimestampLogin` INTEGER NOT NULL, " +
                        "`imTimestampStart` INTEGER NOT NULL, " +
                        "`imTimestampAccepted` INTEGER NOT NULL, " +
                        "`imTimestampEnd` INTEGER, " +
                        "`imTimestampResponseTime` INTEGER NOT NULL, " +
                        "`imTimestampDuration` INTEGER, " +
                        "PRIMARY KEY(`id`))")
                // Has the same shape as WidgetLogRecordAttendedBy but is kept in a separate table
                // for IM records.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ImLogRecordAttendedBy` (" +
                        "`attendedByID` TEXT NOT NULL, " +
                        "`logRecordID` TEXT NOT NULL, " +
                        "`tridentAgentId` TEXT NOT NULL, " +
                        "`tms` TEXT NOT NULL, " +
                        "PRIMARY KEY(`attendedByID`))")
            }
        })
        builder.addMigrations(object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both emotion columns are nullable INTEGER, so existing calls get NULL.
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN localEmotion INTEGER")
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN remoteEmotion INTEGER")
            }
        })
        builder.addMigrations(object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rebuilds external_conversations with labelsJSON and templatesJSON by dropping
                // the table, so existing conversation rows are discarded rather than carried over.
                // The message table is not touched by this step.
                database.execSQL("DROP TABLE IF EXISTS `external_conversations`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `external_conversations` (" +
                    "`convId` TEXT NOT NULL, " +
                    "`bot` TEXT NOT NULL, " +
                    "`tel` TEXT NOT NULL, " +
                    "`state` TEXT NOT NULL, " +
                    "`intentResponse` TEXT," +
                    "`subtype` TEXT NOT NULL, " +
                    "`lastClientMessageTimestamp` INTEGER, " +
                    "`labelsJSON` TEXT," +
                    "`templatesJSON` TEXT," +
                    "PRIMARY KEY(`convId`))"
                )
            }
        })
        builder.addMigrations(object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Applies the same drop-and-recreate to the message table to add buttonPayload,
                // which discards existing messages.
                database.execSQL("DROP TABLE IF EXISTS `external_conversation_messages`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `external_conversation_messages` (" +
                        "`messageId` TEXT NOT NULL, " +
                        "`type` TEXT NOT NULL, " +
                        "`date` INTEGER NOT NULL, " +
                        "`convId` TEXT NOT NULL, " +
                        "`messageType` TEXT NOT NULL, " +
                        "`body` TEXT, " +
                        "`url` TEXT, " +
                        "`mimeType` TEXT, " +
                        "`caption` TEXT, " +
                        "`filename` TEXT, " +
                        "`latitude` REAL, " +
                        "`longitude` REAL, " +
                        "`address` TEXT, " +
                        "`name` TEXT, " +
                        "`details` TEXT, " +
                        "`contactName` TEXT, " +
                        "`contactPhones` TEXT, " +
                        "`buttonPayload` TEXT, " +
                        "PRIMARY KEY(`messageId`))")
            }
        })
        builder.addMigrations(object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite's ALTER TABLE cannot remove a NOT NULL constraint, so both log tables are
                // dropped and recreated with the accepted and response-time columns nullable.
                // Existing log rows are lost. Their AttendedBy tables are not touched and keep
                // their rows.
                database.execSQL("DROP TABLE IF EXISTS `WidgetLogRecord`")
                database.execSQL("DROP TABLE IF EXISTS `ImLogRecord`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `WidgetLogRecord` (" +
                        "`id` TEXT NOT NULL, " +
                        "`note` TEXT, " +
                        "`widgetUserId` TEXT NOT NULL, " +
                        "`widgetType` TEXT NOT NULL, " +
                        "`widgetTimestampLogin` INTEGER NOT NULL, " +
                        "`widgetTimestampStart` INTEGER NOT NULL, " +
                        "`widgetTimestampAccepted` INTEGER, " +
                        "`widgetTimestampEnd` INTEGER, " +
                        "`widgetTimestampResponseTime` INTEGER, " +
                        "`widgetTimestampDuration` INTEGER, " +
                        "`keywords` TEXT, " +
                        "`sessionAbstract` TEXT, " +
                        "`emotionWidget` TEXT, " +
                        "`emotionAgent` TEXT, " +
                        "PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `ImLogRecord` (" +
                        "`id` TEXT NOT NULL, " +
                        "`note` TEXT, " +
                        "`imUserId` TEXT NOT NULL, " +
                        "`historyId` TEXT NOT NULL, " +
                        "`clientType` TEXT NOT NULL, " +
                        "`sortTimestamp` INTEGER NOT NULL, " +
                        "`imTimestampLogin` INTEGER NOT NULL, " +
                        "`imTimestampStart` INTEGER NOT NULL, " +
                        "`imTimestampAccepted` INTEGER, " +
                        "`imTimestampEnd` INTEGER, " +
                        "`imTimestampResponseTime` INTEGER, " +
                        "`imTimestampDuration` INTEGER, " +
                        "PRIMARY KEY(`id`))")
            }
        })
        builder.addMigrations(object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The users column is nullable, so existing video rows get NULL.
                database.execSQL("ALTER TABLE `VideoRecord` ADD COLUMN users TEXT")
            }
        })
        builder.addMigrations(object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // id is the key and channelId may be NULL. members is a required TEXT column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Channels` (" +
                        "`id` TEXT NOT NULL, " +
                        "`channelId` TEXT, " +
                        "`groupId` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`members` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))")
            }
        })
        builder.addMigrations(object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // isBidirectional needs DEFAULT 0 because it is NOT NULL. companyId and
                // companyName are nullable, so existing contacts get NULL in both.
                database.execSQL("ALTER TABLE `Contact` ADD COLUMN `isBidirectional` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `Contact` ADD COLUMN `companyId` TEXT")
                database.execSQL("ALTER TABLE `Contact` ADD COLUMN `companyName` TEXT")
            }
        })
        builder.addMigrations(object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each row links a userId to a groupId under its own id. No unique constraint
                // covers the pair, so the same user and group can appear under different ids.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ImContactGroupMember` (" +
                        "`id` TEXT NOT NULL, " +
                        "`userId` TEXT NOT NULL, " +
                        "`groupId` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `ImContactGroup` (" +
                        "`id` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`letter` TEXT NOT NULL, " +
                        "`background` TEXT NOT NULL, " +
                        "`foreground` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))")
            }
        })
        builder.addMigrations(object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds an index on Contact.type. Earlier steps indexed name, isStarred and number,
                // but not this column.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_type` ON `Contact` (`type`)")
            }
        })
        builder.addMigrations(object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // isOld is NOT NULL and therefore needs its DEFAULT 0, while groupId is nullable.
                database.execSQL("ALTER TABLE `external_conversations` ADD COLUMN `isOld` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `external_conversations` ADD COLUMN `groupId` TEXT")
            }
        })
        builder.addMigrations(object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SupraGroup holds only an id and a name. ContactSupraGroup links contactId to
                // groupId under its own id, in the same pattern as ImContactGroupMember.
                database.execSQL("CREATE TABLE IF NOT EXISTS `SupraGroup` (" +
                        "`id` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `ContactSupraGroup` (" +
                        "`id` TEXT NOT NULL, " +
                        "`contactId` TEXT NOT NULL, " +
                        "`groupId` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))")
            }
        })
        builder.addMigrations(object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The NOT NULL numeric columns carry DEFAULT 0 in the CREATE statement itself, so
                // an insert that omits them stores 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WidgetAbstract` (" +
                        "`id` TEXT NOT NULL, " +
                        "`widgetId` TEXT NOT NULL, " +
                        "`abstractSummary` TEXT NOT NULL, " +
                        "`timestamp` INTEGER NOT NULL DEFAULT 0, " +
                        "`abstractIndex` INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY(`id`))")
                // Item rows refer to their abstract by abstractId as a plain column, with no
                // foreign key. The two score columns are REAL with DEFAULT 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WidgetAbstractLogItem` (" +
                        "`id` TEXT NOT NULL, " +
                        "`abstractId` TEXT NOT NULL, " +
                        "`keyword` TEXT NOT NULL, " +
                        "`score` REAL NOT NULL DEFAULT 0, " +
                        "`abstractKeyword` TEXT NOT NULL, " +
                        "`abstractScore` REAL NOT NULL DEFAULT 0, " +
                        "`abstractIndex` INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY(`id`))")
            }
        })
        builder.addMigrations(object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN mediaTags TEXT")
            }
        })
        builder.addMigrations(object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds groupId to WidgetLogRecord, which by this version has the layout created in
                // the 18 to 19 step. In WidgetLogTransfer, `from` and `to` are backticked as SQL
                // keywords. Here `to` is nullable, and it becomes NOT NULL in the 30 to 31 step.
                database.execSQL("ALTER TABLE `WidgetLogRecord` ADD COLUMN groupId TEXT")
                database.execSQL("CREATE TABLE IF NOT EXISTS `WidgetLogTransfer` (" +
                        "`transferID` TEXT NOT NULL, " +
                        "`widgetId` TEXT NOT NULL, " +
                        "`action` TEXT NOT NULL, " +
                        "`from` TEXT NOT NULL, " +
                        "`to` TEXT, " +
                        "`tms` INTEGER NOT NULL DEFAULT 0, " +
                        "`isOperator` INTEGER NOT NULL DEFAULT 0, " +
                        "`acceptedBy` TEXT, " +
                        "PRIMARY KEY(`transferID`))")
            }
        })
        builder.addMigrations(object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds a nullable attitude column to existing abstracts.
                database.execSQL("ALTER TABLE `WidgetAbstract` ADD COLUMN attitude TEXT")
            }
        })
        builder.addMigrations(object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ALTER TABLE cannot make `to` NOT NULL, so the table is dropped and recreated.
                // Any transfer rows present before this step are discarded.
                database.execSQL("DROP TABLE IF EXISTS `WidgetLogTransfer`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `WidgetLogTransfer` (" +
                        "`transferID` TEXT NOT NULL, " +
                        "`widgetId` TEXT NOT NULL, " +
                        "`action` TEXT NOT NULL, " +
                        "`from` TEXT NOT NULL, " +
                        "`to` TEXT NOT NULL, " +
                        "`tms` INTEGER NOT NULL DEFAULT 0, " +
                        "`isOperator` INTEGER NOT NULL DEFAULT 0, " +
                        "`acceptedBy` TEXT, " +
                        "PRIMARY KEY(`transferID`))")
            }
        })
        builder.addMigrations(object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Unlike WidgetAbstract, this table holds keywords, scores and their abstract
                // counterparts as TEXT columns in the one table rather than in a separate item
                // table. All of them are NOT NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ImLogAbstract` (" +
                        "`ID` TEXT NOT NULL, " +
                        "`abstractID` TEXT NOT NULL, " +
                        "`imAbstract` TEXT NOT NULL, " +
                        "`attitude` TEXT NOT NULL, " +
                        "`keywords` TEXT NOT NULL, " +
                        "`scores` TEXT NOT NULL, " +
                        "`abstractKeywords` TEXT NOT NULL, " +
                        "`abstractScores` TEXT NOT NULL, " +
                        "`abstractIndex` INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY(`ID`))")
            }
        })
        builder.addMigrations(object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // bot is NOT NULL, so it needs a DEFAULT, and existing IM records receive that
                // default.
                database.execSQL("ALTER TABLE `ImLogRecord` ADD COLUMN bot TEXT NOT NULL DEFAULT ''")
            }
        })
        builder.addMigrations(object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by messageId, so a second notification for the same message conflicts with
                // the key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `RoomImMemberMessageNotification` (" +
                        "`messageId` TEXT NOT NULL, " +
                        "`text` TEXT NOT NULL, " +
                        "`sender` TEXT NOT NULL, " +
                        "`timestamp` INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY(`messageId`))")
            }
        })
        builder.addMigrations(object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Same as the member notification table, plus a required channelId.
                database.execSQL("CREATE TABLE IF NOT EXISTS `RoomImChannelNotification` (" +
                        "`messageId` TEXT NOT NULL, " +
                        "`text` TEXT NOT NULL, " +
                        "`sender` TEXT NOT NULL, " +
                        "`channelId` TEXT NOT NULL, " +
                        "`timestamp` INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY(`messageId`))")
            }
        })
        builder.addMigrations(object : Migration(35, 36) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // srvTms and tms are both required. The four responseTo columns are nullable, so a
                // message without them stores NULL in each.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ImMessage` (" +
                        "`messageId` TEXT NOT NULL, " +
                        "`text` TEXT NOT NULL, " +
                        "`srvTms` INTEGER NOT NULL, " +
                        "`tms` INTEGER NOT NULL, " +
                        "`originalText` TEXT, " +
                        "`from` TEXT NOT NULL, " +
                        "`status` INTEGER NOT NULL, " +
                        "`deviceType` INTEGER NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`responseToMessageId` TEXT, " +
                        "`responseToText` TEXT, " +
                        "`responseToTms` INTEGER, " +
                        "`responseToOwnerId` TEXT, " +
                        "PRIMARY KEY(`messageId`))")
            }
        })
        builder.addMigrations(object : Migration(36, 37) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelMessage` (" +
                        "`id` TEXT NOT NULL, " +
                        "`message` TEXT NOT NULL, " +
                        "`channelId` TEXT NOT NULL, " +
                        "`from` TEXT NOT NULL, " +
                        "`date` INTEGER NOT NULL, " +
                        "`duid` TEXT NOT NULL, " +
                        "`status` INTEGER NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`responseTo` TEXT, " +
                        "PRIMARY KEY(`id`))")
                // Both indexes are created without IF NOT EXISTS, so they must not exist before
                // this step. index_member_messages_id covers ImMessage.`from`, from the table
                // created in the previous step.
                db.execSQL("CREATE INDEX index_channel_id " +
                        "ON ChannelMessage(channelId)"
                )
                db.execSQL("CREATE INDEX index_member_messages_id " +
                        "ON ImMessage(`from`)"
                )
            }
        })
        builder.addMigrations(object : Migration(37, 38) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds three nullable language columns, so existing records get NULL in each.
                database.execSQL("ALTER TABLE `WidgetLogRecord` ADD COLUMN languageWidget TEXT")
                database.execSQL("ALTER TABLE `WidgetLogRecord` ADD COLUMN languageAgent TEXT")
                database.execSQL("ALTER TABLE `WidgetLogRecord` ADD COLUMN languageVA TEXT")
            }
        })
        builder.addMigrations(object : Migration(38, 39) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `VideoRecord` ADD COLUMN mediaTags TEXT")
                // hasTranscriptions is NOT NULL with DEFAULT 0, while mediaTags is nullable.
                database.execSQL("ALTER TABLE `VideoRecord` ADD COLUMN hasTranscriptions INTEGER NOT NULL DEFAULT 0")
            }
        })
        builder.addMigrations(object : Migration(39, 40) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds a nullable TEXT column, so existing calls get NULL.
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN trigger TEXT")
            }
        })
        builder.addMigrations(object : Migration(40, 41) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // A question row can exist before its answer: response and responseTimestamp are
                // nullable, while question and questionTimestamp are required.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LLMMessage` (" +
                        "`messageId` TEXT NOT NULL, " +
                        "`sourceUid` TEXT NOT NULL, " +
                        "`question` TEXT NOT NULL, " +
                        "`response` TEXT, " +
                        "`questionTimestamp` INTEGER NOT NULL, " +
                        "`responseTimestamp` INTEGER, " +
                        "PRIMARY KEY(`messageId`))")
            }
        })
        builder.addMigrations(object : Migration(41, 42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing calls get 0 for llm through the required default.
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN llm INTEGER NOT NULL DEFAULT 0")
            }
        })
        builder.addMigrations(object : Migration(42, 43) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // start and end are required integers. The schema does not check how they relate
                // to each other.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BlockIntervals` (" +
                        "`id` TEXT NOT NULL, " +
                        "`source` TEXT NOT NULL, " +
                        "`start` INTEGER NOT NULL, " +
                        "`end` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))")
            }
        })
        builder.addMigrations(object : Migration(43, 44) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // thotAssistEnabled is NOT NULL with DEFAULT 0, so existing groups start at 0.
                database.execSQL("ALTER TABLE `ImContactGroup` ADD COLUMN thotAssistEnabled INTEGER NOT NULL DEFAULT 0")
            }
        })
        builder.addMigrations(object : Migration(44, 45) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Adds a nullable TEXT column to CallLog.
                db.execSQL("ALTER TABLE `CallLog` ADD COLUMN fcrOutputSentence TEXT")
            }
        })
        builder.addMigrations(object : Migration(45, 46) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Adds a nullable originalBody column, so existing messages get NULL.
                db.execSQL("ALTER TABLE `external_conversation_messages` ADD COLUMN originalBody TEXT")
            }
        })
        builder.addMigrations(object : Migration(46, 47) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Ten columns are added, one ALTER each. All are nullable, so existing
                // conversations hold NULL in each until written.
                db.execSQL("ALTER TABLE `external_conversations` ADD COLUMN user TEXT")
                db.execSQL("ALTER TABLE `external_conversations` ADD COLUMN assignedDate TEXT")
                db.execSQL("ALTER TABLE `external_conversations` ADD COLUMN transferType TEXT")
                db.execSQL("ALTER TABLE `external_conversations` ADD COLUMN transferTo TEXT")
                db.execSQL("ALTER TABLE `external_conversations` ADD COLUMN openedByAgent INTEGER")
                db.execSQL("ALTER TABLE `external_conversations` ADD COLUMN agentReadTimestamp INTEGER")
                db.execSQL("ALTER TABLE `external_conversations` ADD COLUMN transferInProgress INTEGER")
                db.execSQL("ALTER TABLE `external_conversations` ADD COLUMN transferSender TEXT")
                db.execSQL("ALTER TABLE `external_conversations` ADD COLUMN transferToGroupChannelId TEXT")
                db.execSQL("ALTER TABLE `external_conversations` ADD COLUMN imReconnection INTEGER")
            }
        })
        builder.addMigrations(object : Migration(47, 48) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The forwarding columns are added to both ImMessage and ChannelMessage in the
                // same step, so the two tables keep matching shapes. forwarded needs DEFAULT 0
                // because it is NOT NULL.
                db.execSQL("ALTER TABLE `ImMessage` ADD COLUMN forwarded INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE `ImMessage` ADD COLUMN userForwarding TEXT")
                db.execSQL("ALTER TABLE `ChannelMessage` ADD COLUMN forwarded INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE `ChannelMessage` ADD COLUMN userForwarding TEXT")
            }
        })
        builder.addMigrations(object : Migration(48, 49) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // thotAssist is NOT NULL with DEFAULT 0, so existing calls start at 0.
                database.execSQL("ALTER TABLE `CallLog` ADD COLUMN thotAssist INTEGER NOT NULL DEFAULT 0")
            }
        })
        builder.addMigrations(object : Migration(49, 50) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The same NOT NULL flag with DEFAULT 0 is added to both log record tables in one
                // step.
                db.execSQL("ALTER TABLE `ImLogRecord` ADD COLUMN hasThotAssistData INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE `WidgetLogRecord` ADD COLUMN hasThotAssistData INTEGER NOT NULL DEFAULT 0")
            }
        })
        builder.addMigrations(object : Migration(50, 51) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // translation is a nullable INTEGER, so existing conversations get NULL.
                database.execSQL("ALTER TABLE `external_conversations` ADD COLUMN translation INTEGER")
            }
        })
        // Builds the Room instance. The migrations are only matched and run when the database is
        // first opened, so a failing step shows up then and not in this constructor.
        persistedDatabase = builder.build()
    }

    /**
     * Clears two stores in order: every Room table first, then the UserDatabaseHelper store.
     * Room's clearAllTables refuses to run on the main thread, so this method must be called from
     * a background thread. It returns before any retry runs, so the caller cannot tell whether the
     * second reset finally succeeded.
     */
    fun resetDatabases() {
        // Deletes the rows of all entity tables but keeps the schema and the stored version, so no
        // migration runs again afterward.
        persistedDatabase.clearAllTables()

        // A fresh helper is made on each call. A failure while opening the writable handle happens
        // outside the try, so it reaches the caller with no retry.
        val dbHelper = UserDatabaseHelper(context)
        val dbSQL = dbHelper.writableDatabase
        try {
            dbHelper.resetDatabase(dbSQL)
        } catch (e: Exception) {
            // On failure, post the deferred action to the main thread after one second
            Handler(Looper.getMainLooper()).postDelayed({
                // The retry runs on the main thread one second later and reuses the same handle
                // opened above.
                try {
                    Log.e("TAG", "restoreDatabase Exception, retrying")
                    dbHelper.resetDatabase(dbSQL)
                } catch (e: Exception) {
                    // A second failure is only logged, and no further retry is scheduled.
                    Log.e("TAG", "restoreDatabase retry Exception")
                }
            }, 1000)
        }
    }
}
