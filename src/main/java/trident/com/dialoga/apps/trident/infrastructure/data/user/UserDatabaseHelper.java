/*
 * Defines and migrates the app's SQLite schema through the platform's SQLiteOpenHelper. onCreate
 * builds every table and view for schema version 18 in one pass. onUpgrade starts at the stored
 * version's case and falls through each later case, so it replays every migration step after that
 * version. resetDatabase drops every table and view that onCreate makes and then calls onCreate
 * again, which leaves an empty schema at the current version. The view definitions are written
 * once in onCreate and again in the upgrade steps, and the views read columns of im_contacts and
 * im_messages, so schema changes there must be kept in step across all three methods.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.user;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import trident.com.dialoga.apps.trident.pojos.MessageStatus;

/**
 * Most tables declare a UNIQUE key with ON CONFLICT REPLACE. An insert that repeats a key deletes
 * the older row and stores the new one under a new _id, so callers can insert repeatedly instead
 * of checking for an existing row first.
 */
public class UserDatabaseHelper extends SQLiteOpenHelper {

    /**
     * View name shared by onCreate and onUpgrade. resetDatabase spells the same name as a literal,
     * so renaming it means changing that drop as well.
     */
    private static final String TOP_64_MEMBERS_VIEW = "top_members_view";
    /**
     * Name of the per-contact unread-count view. It is used by all three methods and is a source
     * of top2_members_view.
     */
    private static final String UNREAD_MEMBERS_VIEW = "unread_members_view";

    /**
     * Opens the database file "trident.db" at schema version 18 with a null cursor factory, so the
     * platform default is used.
     */
    public UserDatabaseHelper(Context context)
    {
        // Raising this number makes the helper call onUpgrade with the old version. An old version
        // of 18 matches no case and reaches default, so no migration runs.
        super(context, "trident.db", null, 18);
    }

    /**
     * Runs only when the database file has no schema yet. The statements run in order, and the
     * views come last so that the tables they select from already exist.
     */
    @Override
    public final void onCreate(SQLiteDatabase db)
    {
        StringBuilder builder;

        // One row per user_id. Saving the same user_id again replaces the whole row, and a row
        // inserted without a timestamp gets the current time.
        db.execSQL("CREATE TABLE users (_id INTEGER PRIMARY KEY AUTOINCREMENT, email TEXT NOT NULL, user_id TEXT NOT NULL, duid TEXT NOT NULL, country_code TEXT NOT NULL, device_type INTEGER NOT NULL, gcm_id TEXT NOT NULL, gcm_status INTEGER NOT NULL, token TEXT NOT NULL, timestamp TIMESTAMP DEFAULT CURRENT_TIMESTAMP,  UNIQUE (user_id) ON CONFLICT REPLACE);");
        // A given ani value can belong to only one row, so inserting it under another user_id
        // moves it by replacing the old row.
        db.execSQL("CREATE TABLE anis (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT NOT NULL, ani TEXT NOT NULL,  UNIQUE (ani) ON CONFLICT REPLACE);");
        // Same replace-on-duplicate rule as anis, here keyed by the service text.
        db.execSQL("CREATE TABLE services (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT NOT NULL, service TEXT NOT NULL,  UNIQUE (service) ON CONFLICT REPLACE);");
        // The call log is keyed by call_date, not call_id. Two calls stored with the same
        // call_date string keep only the one inserted last.
        builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append("call_logs");
        builder.append(" (");
        builder.append("_id INTEGER PRIMARY KEY AUTOINCREMENT, ");
        builder.append("call_id TEXT NOT NULL, ");
        builder.append("user_id TEXT NOT NULL, ");
        builder.append("display_name TEXT NOT NULL, ");
        builder.append("local_number TEXT NOT NULL, ");
        builder.append("remote_number TEXT NOT NULL, ");
        builder.append("call_type INTEGER NOT NULL, ");
        builder.append("call_duration TEXT NOT NULL, ");
        builder.append("call_date TEXT NOT NULL, ");
        builder.append("notes TEXT NOT NULL, ");
        builder.append("show_recording BOOLEAN NOT NULL, ");
        // recording_url and transcription_text are the only nullable columns here. The two show_
        // flags are required.
        builder.append("recording_url TEXT, ");
        builder.append("show_transcription BOOLEAN NOT NULL, ");
        builder.append("transcription_text TEXT, ");
        builder.append(" UNIQUE (call_date) ON CONFLICT REPLACE);");
        db.execSQL(builder.toString());
        // The uniqueness here is on the autoincrement _id, so repeated messageId values are not
        // merged. status and type are the integers that the member views filter on.
        db.execSQL("CREATE TABLE im_messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT NOT NULL, message TEXT NOT NULL, fromUser TEXT NOT NULL, type INTEGER NOT NULL, status INTEGER NOT NULL, messageId TEXT NOT NULL, responseTo TEXT,  UNIQUE (_id) ON CONFLICT REPLACE);");
        // contacts is keyed by the text contact_id, with no separate _id column. favorite defaults
        // to 0 when an insert omits it.
        db.execSQL("CREATE TABLE contacts (contact_id TEXT PRIMARY KEY, name TEXT NOT NULL, phone_number TEXT NOT NULL, favorite BOOLEAN NOT NULL DEFAULT 0,  UNIQUE (contact_id) ON CONFLICT REPLACE);");
        // A contact is unique by userId. groupId and groupName default to empty text, and status
        // and displayName must be supplied on insert.
        db.execSQL("CREATE TABLE im_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, userId TEXT NOT NULL, groupId TEXT NULL DEFAULT '', groupName TEXT NULL DEFAULT '', status TEXT NOT NULL, updated BOOLEAN NOT NULL DEFAULT 0, favorite BOOLEAN NOT NULL DEFAULT 0, displayName TEXT NOT NULL,  UNIQUE (userId) ON CONFLICT REPLACE);");
        // Group membership is unique per (userId, groupId) pair, so a user can sit in several
        // groups but only once in each.
        db.execSQL("CREATE TABLE im_contact_group (_id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT NOT NULL, groupId TEXT NOT NULL, groupName TEXT NOT NULL, foreground TEXT NOT NULL, background TEXT NOT NULL, letter TEXT NOT NULL,  UNIQUE (userId,groupId) ON CONFLICT REPLACE);");
        // channelId is nullable, so a notification row does not need a channel.
        db.execSQL("CREATE TABLE im_notification (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, sender TEXT NOT NULL, messageId TEXT NOT NULL, channelId TEXT, timestamp TIMESTAMP DEFAULT CURRENT_TIMESTAMP,  UNIQUE (_id) ON CONFLICT REPLACE);");
        // Lists are deduplicated by the text id column, not by _id.
        db.execSQL("CREATE TABLE broadcast_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT NOT NULL, name TEXT NOT NULL,  UNIQUE (id) ON CONFLICT REPLACE);");
        // A membership row exists at most once per user and list pair.
        db.execSQL("CREATE TABLE broadcast_list_member (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT NOT NULL, broadcast_list_id TEXT NOT NULL,  UNIQUE (user_id,broadcast_list_id) ON CONFLICT REPLACE);");
        db.execSQL("CREATE TABLE channels (_id INTEGER PRIMARY KEY AUTOINCREMENT, channel_id TEXT NOT NULL, name TEXT NOT NULL, group_id TEXT NOT NULL, type INTEGER NOT NULL,  UNIQUE (channel_id) ON CONFLICT REPLACE);");
        // A member joins a given channel at most once.
        db.execSQL("CREATE TABLE channel_members (_id INTEGER PRIMARY KEY AUTOINCREMENT, member_id TEXT NOT NULL, channel_id TEXT NOT NULL,  UNIQUE (member_id,channel_id) ON CONFLICT REPLACE);");
        // Unlike im_messages, channel messages are deduplicated by messageId, so a re-delivered
        // message replaces the stored copy.
        db.execSQL("CREATE TABLE channel_messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT NOT NULL, message TEXT NOT NULL, fromUser TEXT NOT NULL, status INTEGER NOT NULL, messageId TEXT NOT NULL, channel_id TEXT NOT NULL, duid TEXT NOT NULL, type INTEGER NOT NULL, responseTo TEXT,  UNIQUE (messageId) ON CONFLICT REPLACE);");
        // Conversations are keyed by convId, and intentResponse may be null.
        db.execSQL("CREATE TABLE external_conversations (_id INTEGER PRIMARY KEY AUTOINCREMENT, convId TEXT NOT NULL, bot TEXT NOT NULL, tel TEXT NOT NULL, state TEXT NOT NULL, intentResponse TEXT NULL,  UNIQUE (convId) ON CONFLICT REPLACE);");
        // Most columns are nullable, so one table can hold several message shapes. The key is the
        // nullable messageId, and SQLite lets any number of rows with a NULL messageId coexist
        // under UNIQUE.
        db.execSQL("CREATE TABLE external_conversation_messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, messageId TEXT NULL, convId TEXT NOT NULL, type TEXT NOT NULL, messageType TEXT NOT NULL, date TEXT NOT NULL, body TEXT NULL, url TEXT NULL, mimeType TEXT NULL, caption TEXT NULL, filename TEXT NULL, latitude REAL NULL, longitude REAL NULL, address TEXT NULL, name TEXT NULL, details TEXT NULL, contactName TEXT NULL, contactPhones TEXT NULL,  UNIQUE (messageId) ON CONFLICT REPLACE);");

        // Merges name and number pairs from both contact tables. For im_contacts the userId serves
        // as the number. UNION drops pairs that appear in both tables.
        db.execSQL("CREATE VIEW " + "view_call_logs" + " AS SELECT name AS view_name, userId AS view_number FROM im_contacts UNION SELECT name AS view_name, phone_number AS view_number FROM contacts;");
        // Gives one row per contact that has messages of type 2, dated by their newest message.
        // unread_messages is the fixed text '$$' so its columns line up with the unread view in
        // top2_members_view.
        db.execSQL("CREATE VIEW " + TOP_64_MEMBERS_VIEW + " AS SELECT name, userId, im_contacts.status, updated, '2' AS member_list_type, '$$' AS unread_messages, MAX(date) AS member_list_date FROM im_contacts, im_messages WHERE im_contacts.userId = im_messages.fromUser AND type = 2 GROUP BY im_contacts.userId ORDER BY member_list_date DESC");
        // Lists every im_contact sorted by name with the UNICODE collation. member_list_date is a
        // fixed literal here, not taken from any message.
        db.execSQL("CREATE VIEW " + "all_members_view" + " AS SELECT name, userId, status, updated, '3' AS member_list_type, '2019/03/13 12:26:01' AS member_list_date FROM im_contacts ORDER BY name COLLATE UNICODE asc;");
        // UNION ALL keeps rows that appear in both sources. contact_type is 'C' for the contacts
        // table and 'M' for im_contacts, so readers can tell the source apart.
        db.execSQL("CREATE VIEW " + "view_all_contacts" + " AS SELECT name, contact_id AS contact_id, phone_number AS contact_number, favorite, 'C' AS contact_type FROM contacts UNION ALL SELECT name, userId AS contact_id, userId AS contact_number, favorite, 'M' AS contact_type FROM im_contacts");

        // Builds the unread view. For each contact it counts the messages of type 1 or 10 whose
        // status is not the READ value and takes their newest date. HAVING drops contacts whose
        // count is 0.
        StringBuilder unreadMembersView = new StringBuilder();
        unreadMembersView.append("CREATE VIEW ").append(UNREAD_MEMBERS_VIEW );
        unreadMembersView.append(" AS SELECT name, userId, im_contacts.status, updated, '4' AS member_list_type, COUNT(userId) AS unread_messages, MAX(date) AS member_list_date");
        unreadMembersView.append(" FROM im_contacts, im_messages WHERE im_contacts.userId = im_messages.fromUser");
        // The READ value is spliced into the SQL as a number when the view is created, so changing
        // it in MessageStatus has no effect on existing databases until the view is rebuilt.
        unreadMembersView.append(" AND im_messages.status != ").append(MessageStatus.READ.getValue()).append(" AND (type = 1 OR type = 10)");
        unreadMembersView.append("  GROUP BY im_contacts.userId HAVING unread_messages > 0 ORDER BY member_list_date DESC");

        db.execSQL(unreadMembersView.toString());
        // Combines the unread and type-2 views. Rows differ in their member_list_type and
        // unread_messages columns, so one contact can appear once from each view. UNION removes
        // only exact duplicates.
        db.execSQL("CREATE VIEW " + "top2_members_view" + " AS SELECT name, userId, status, updated, member_list_type, unread_messages, member_list_date FROM " + UNREAD_MEMBERS_VIEW + " UNION SELECT name, userId, status, updated, member_list_type, unread_messages, member_list_date FROM " + TOP_64_MEMBERS_VIEW);
    }

    /**
     * Worked example: with oldVersion 14 the switch runs cases 14, 15 and 16, breaks out, and then
     * adds displayName. With oldVersion 17 only displayName is added, and any value not listed
     * goes to default and changes nothing.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step falls through to the later ones; versions 1 to 17 end by adding displayName.
        switch (oldVersion) {
            // Version 1 gets the group table plus the status and updated columns. The defaults let
            // existing contact rows satisfy NOT NULL.
            case 1:
                db.execSQL("CREATE TABLE im_contact_group (_id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT NOT NULL, groupId TEXT NOT NULL, groupName TEXT NOT NULL, foreground TEXT NOT NULL, background TEXT NOT NULL, letter TEXT NOT NULL,  UNIQUE (userId,groupId) ON CONFLICT REPLACE);");
                db.execSQL("ALTER TABLE im_contacts ADD COLUMN status TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE im_contacts ADD COLUMN updated BOOLEAN NOT NULL DEFAULT 0");
            // im_notification is created here without messageId or channelId. Cases 3 and 7 add
            // those columns later in the fall-through.
            case 2:
                db.execSQL("CREATE TABLE im_notification (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, sender TEXT NOT NULL, timestamp TIMESTAMP DEFAULT CURRENT_TIMESTAMP,  UNIQUE (_id) ON CONFLICT REPLACE);");
                db.execSQL("ALTER TABLE call_logs ADD COLUMN show_recording BOOLEAN NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE call_logs ADD COLUMN recording_url TEXT DEFAULT ''");
            case 3:
                // Existing messages default to the READ status, so upgraded rows do not show up in
                // the unread view.
                db.execSQL("ALTER TABLE im_messages ADD COLUMN status INTEGER NOT NULL DEFAULT " + MessageStatus.READ.getValue());
                db.execSQL("ALTER TABLE im_messages ADD COLUMN messageId TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE im_notification ADD COLUMN messageId TEXT NOT NULL DEFAULT ''");
            // Adds the broadcast list tables in the same shape that onCreate uses.
            case 4:
                db.execSQL("CREATE TABLE broadcast_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT NOT NULL, name TEXT NOT NULL,  UNIQUE (id) ON CONFLICT REPLACE);");
                db.execSQL("CREATE TABLE broadcast_list_member (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT NOT NULL, broadcast_list_id TEXT NOT NULL,  UNIQUE (user_id,broadcast_list_id) ON CONFLICT REPLACE);");
            // Creates four views and then adds the favorite columns that view_all_contacts
            // selects.
            case 5:
                db.execSQL("CREATE VIEW " + "view_call_logs" + " AS SELECT name AS view_name, userId AS view_number FROM im_contacts UNION SELECT name AS view_name, phone_number AS view_number FROM contacts;");
                db.execSQL("CREATE VIEW " + TOP_64_MEMBERS_VIEW + " AS SELECT name, userId, im_contacts.status, updated, '2' AS member_list_type, '$$' AS unread_messages, MAX(date) AS member_list_date FROM im_contacts, im_messages WHERE im_contacts.userId = im_messages.fromUser AND type = 2 GROUP BY im_contacts.userId ORDER BY member_list_date DESC");
                db.execSQL("CREATE VIEW " + "all_members_view" + " AS SELECT name, userId, status, updated, '3' AS member_list_type, '2019/03/13 12:26:01' AS member_list_date FROM im_contacts ORDER BY name COLLATE UNICODE asc;");
                db.execSQL("CREATE VIEW " + "view_all_contacts" + " AS SELECT name, contact_id AS contact_id, phone_number AS contact_number, favorite, 'C' AS contact_type FROM contacts UNION ALL SELECT name, userId AS contact_id, userId AS contact_number, favorite, 'M' AS contact_type FROM im_contacts");
                db.execSQL("ALTER TABLE im_contacts ADD COLUMN favorite BOOLEAN NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE contacts ADD COLUMN favorite BOOLEAN NOT NULL DEFAULT 0");
            // channel_messages is created without responseTo, and case 16 adds that column.
            case 6:
                db.execSQL("CREATE TABLE channels (_id INTEGER PRIMARY KEY AUTOINCREMENT, channel_id TEXT NOT NULL, name TEXT NOT NULL, group_id TEXT NOT NULL, type INTEGER NOT NULL,  UNIQUE (channel_id) ON CONFLICT REPLACE);");
                db.execSQL("CREATE TABLE channel_members (_id INTEGER PRIMARY KEY AUTOINCREMENT, member_id TEXT NOT NULL, channel_id TEXT NOT NULL,  UNIQUE (member_id,channel_id) ON CONFLICT REPLACE);");
                db.execSQL("CREATE TABLE channel_messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT NOT NULL, message TEXT NOT NULL, fromUser TEXT NOT NULL, status INTEGER NOT NULL, messageId TEXT NOT NULL, channel_id TEXT NOT NULL, duid TEXT NOT NULL, type INTEGER NOT NULL,  UNIQUE (messageId) ON CONFLICT REPLACE);");
            // Adds the unread view, then drops and rebuilds top_members_view before
            // top2_members_view is built over both of them.
            case 7:
                StringBuilder unreadMembersViewSQL;
                unreadMembersViewSQL = new StringBuilder();
                unreadMembersViewSQL.append("CREATE VIEW ").append(UNREAD_MEMBERS_VIEW);
                unreadMembersViewSQL.append(" AS SELECT name, userId, im_contacts.status, updated, '4' AS member_list_type, COUNT(userId) AS unread_messages, MAX(date) AS member_list_date");
                unreadMembersViewSQL.append(" FROM im_contacts, im_messages WHERE im_contacts.userId = im_messages.fromUser");
                unreadMembersViewSQL.append(" AND im_messages.status != ").append(MessageStatus.READ.getValue()).append(" AND (type = 1 OR type = 10)");
                unreadMembersViewSQL.append("  GROUP BY im_contacts.userId HAVING unread_messages > 0 ORDER BY member_list_date DESC");
                db.execSQL(unreadMembersViewSQL.toString());
                db.execSQL("DROP VIEW IF EXISTS " + TOP_64_MEMBERS_VIEW);
                db.execSQL("CREATE VIEW " + TOP_64_MEMBERS_VIEW + " AS SELECT name, userId, im_contacts.status, updated, '2' AS member_list_type, '$$' AS unread_messages, MAX(date) AS member_list_date FROM im_contacts, im_messages WHERE im_contacts.userId = im_messages.fromUser AND type = 2 GROUP BY im_contacts.userId ORDER BY member_list_date DESC");
                db.execSQL("CREATE VIEW " + "top2_members_view" + " AS SELECT name, userId, status, updated, member_list_type, unread_messages, member_list_date FROM " + UNREAD_MEMBERS_VIEW + " UNION SELECT name, userId, status, updated, member_list_type, unread_messages, member_list_date FROM " + TOP_64_MEMBERS_VIEW);
                // Nullable column, so existing notifications keep NULL here.
                db.execSQL("ALTER TABLE im_notification ADD COLUMN channelId TEXT");
            case 8:
                // Marks every stored message from 'remote' as read, so those messages leave the
                // unread counts.
                db.execSQL("UPDATE im_messages SET status = " + MessageStatus.READ.getValue() + " WHERE fromUser = 'remote'");
            // Rebuilds call_logs and contacts from scratch, so all rows in both tables are
            // discarded.
            case 9:
                db.execSQL("ALTER TABLE contacts ADD COLUMN contact_id TEXT DEFAULT NULL");
                db.execSQL("DROP TABLE IF EXISTS call_logs");
                db.execSQL("CREATE TABLE call_logs (_id INTEGER PRIMARY KEY AUTOINCREMENT, call_id TEXT NOT NULL, user_id TEXT NOT NULL, display_name TEXT NOT NULL, local_number TEXT NOT NULL, remote_number TEXT NOT NULL, call_type INTEGER NOT NULL, call_duration TEXT NOT NULL, call_date TEXT NOT NULL, notes TEXT NOT NULL, show_recording BOOLEAN NOT NULL, recording_url TEXT, show_transcription BOOLEAN NOT NULL, transcription_text TEXT,  UNIQUE (call_date) ON CONFLICT REPLACE);");
                db.execSQL("DROP TABLE IF EXISTS contacts");
                db.execSQL("CREATE TABLE contacts (contact_id TEXT PRIMARY KEY, name TEXT NOT NULL, phone_number TEXT NOT NULL, favorite BOOLEAN NOT NULL DEFAULT 0,  UNIQUE (contact_id) ON CONFLICT REPLACE);");
            // Drops and rebuilds call_logs once more in its current form, which again empties it.
            case 10:
                db.execSQL("DROP TABLE IF EXISTS call_logs");
                db.execSQL("CREATE TABLE call_logs (_id INTEGER PRIMARY KEY AUTOINCREMENT, call_id TEXT NOT NULL, user_id TEXT NOT NULL, display_name TEXT NOT NULL, local_number TEXT NOT NULL, remote_number TEXT NOT NULL, call_type INTEGER NOT NULL, call_duration TEXT NOT NULL, call_date TEXT NOT NULL, notes TEXT NOT NULL, show_recording BOOLEAN NOT NULL, recording_url TEXT, show_transcription BOOLEAN NOT NULL, transcription_text TEXT,  UNIQUE (call_date) ON CONFLICT REPLACE);");
            // Adds the two external conversation tables.
            case 11:
                db.execSQL("CREATE TABLE external_conversations (_id INTEGER PRIMARY KEY AUTOINCREMENT, convId TEXT NOT NULL, bot TEXT NOT NULL, tel TEXT NOT NULL, state TEXT NOT NULL, intentResponse TEXT NULL,  UNIQUE (convId) ON CONFLICT REPLACE);");
                db.execSQL("CREATE TABLE external_conversation_messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, messageId TEXT NULL, convId TEXT NOT NULL, type TEXT NOT NULL, messageType TEXT NOT NULL, date TEXT NOT NULL, body TEXT NULL, url TEXT NULL, mimeType TEXT NULL, caption TEXT NULL, filename TEXT NULL, latitude REAL NULL, longitude REAL NULL, address TEXT NULL, name TEXT NULL, details TEXT NULL, contactName TEXT NULL, contactPhones TEXT NULL,  UNIQUE (messageId) ON CONFLICT REPLACE);");
            // Drops both contact tables and recreates them, losing their rows. im_contacts comes
            // back without displayName, and the final ALTER after the switch adds it.
            case 12:
                db.execSQL("DROP TABLE IF EXISTS im_contacts");
                db.execSQL("DROP TABLE IF EXISTS im_contact_group");
                db.execSQL("CREATE TABLE im_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, userId TEXT NOT NULL, groupId TEXT NULL DEFAULT '', groupName TEXT NULL DEFAULT '', status TEXT NOT NULL, updated BOOLEAN NOT NULL DEFAULT 0, favorite BOOLEAN NOT NULL DEFAULT 0,  UNIQUE (userId) ON CONFLICT REPLACE);");
                db.execSQL("CREATE TABLE im_contact_group (_id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT NOT NULL, groupId TEXT NOT NULL, groupName TEXT NOT NULL, foreground TEXT NOT NULL, background TEXT NOT NULL, letter TEXT NOT NULL,  UNIQUE (userId,groupId) ON CONFLICT REPLACE);");
            // view_all_contacts is dropped before contacts is rebuilt and then recreated over the
            // new table.
            case 13:
                db.execSQL("DROP TABLE IF EXISTS contacts");
                db.execSQL("DROP VIEW IF EXISTS view_all_contacts");
                db.execSQL("CREATE TABLE contacts (contact_id TEXT PRIMARY KEY, name TEXT NOT NULL, phone_number TEXT NOT NULL, favorite BOOLEAN NOT NULL DEFAULT 0,  UNIQUE (contact_id) ON CONFLICT REPLACE);");
                db.execSQL("CREATE VIEW " + "view_all_contacts" + " AS SELECT name, contact_id AS contact_id, phone_number AS contact_number, favorite, 'C' AS contact_type FROM contacts UNION ALL SELECT name, userId AS contact_id, userId AS contact_number, favorite, 'M' AS contact_type FROM im_contacts");
            // Recreates both external conversation tables, which empties them.
            case 14:
                db.execSQL("DROP TABLE IF EXISTS external_conversations");
                db.execSQL("DROP TABLE IF EXISTS external_conversation_messages");
                db.execSQL("CREATE TABLE external_conversations (_id INTEGER PRIMARY KEY AUTOINCREMENT, convId TEXT NOT NULL, bot TEXT NOT NULL, tel TEXT NOT NULL, state TEXT NOT NULL, intentResponse TEXT NULL,  UNIQUE (convId) ON CONFLICT REPLACE);");
                db.execSQL("CREATE TABLE external_conversation_messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, messageId TEXT NULL, convId TEXT NOT NULL, type TEXT NOT NULL, messageType TEXT NOT NULL, date TEXT NOT NULL, body TEXT NULL, url TEXT NULL, mimeType TEXT NULL, caption TEXT NULL, filename TEXT NULL, latitude REAL NULL, longitude REAL NULL, address TEXT NULL, name TEXT NULL, details TEXT NULL, contactName TEXT NULL, contactPhones TEXT NULL,  UNIQUE (messageId) ON CONFLICT REPLACE);");
            case 15:
                // Copies users into a table of the same definition, drops the old table and
                // renames the copy. The transaction means a failure before
                // setTransactionSuccessful undoes the copy and leaves users as it was.
                db.beginTransaction();
                try {
                    db.execSQL("CREATE TABLE t1_backup (_id INTEGER PRIMARY KEY AUTOINCREMENT, email TEXT NOT NULL, user_id TEXT NOT NULL, duid TEXT NOT NULL, country_code TEXT NOT NULL, device_type INTEGER NOT NULL, gcm_id TEXT NOT NULL, gcm_status INTEGER NOT NULL, token TEXT NOT NULL, timestamp TIMESTAMP DEFAULT CURRENT_TIMESTAMP,  UNIQUE (user_id) ON CONFLICT REPLACE)");
                    // The columns are listed by name in the order the new table declares them, so
                    // values, including _id, land in the right columns.
                    db.execSQL("INSERT INTO t1_backup SELECT "
                            + "_id, "
                            + "email, "
                            + "user_id, "
                            + "duid, "
                            + "country_code, "
                            + "device_type, "
                            + "gcm_id, "
                            + "gcm_status, "
                            + "token, "
                            + "timestamp "
                            + "FROM users");
                    db.execSQL("DROP TABLE users");
                    db.execSQL("ALTER TABLE t1_backup RENAME TO users");
                    // Without this call endTransaction rolls back, and the rollback also spoils
                    // the surrounding transaction that the helper opens for the upgrade.
                    db.setTransactionSuccessful();
                } finally {
                    // Runs even when a statement throws, so the nested transaction is always
                    // closed before the exception leaves onUpgrade.
                    db.endTransaction();
                }
            // Adds the nullable reply reference to both message tables. This is the last schema
            // step before the shared displayName column.
            case 16:
                db.execSQL("ALTER TABLE im_messages ADD COLUMN responseTo TEXT ");
                db.execSQL("ALTER TABLE channel_messages ADD COLUMN responseTo TEXT ");
                // break, not return, so control reaches the displayName ALTER after the switch.
                break;
            case 17:
                break;
            // return skips that final ALTER, because no migration applies to this version.
            default:
                return;
        }
        // Every path from cases 1 to 17 ends here. The empty-text default lets existing contact
        // rows satisfy NOT NULL.
        db.execSQL("ALTER TABLE im_contacts ADD COLUMN displayName TEXT NOT NULL DEFAULT ''");
    }

    /**
     * Clears all stored data by rebuilding the schema. A null db does nothing.
     */
    public final void resetDatabase(SQLiteDatabase db) {
        if (db != null) {
            // IF EXISTS lets the reset succeed on a partial schema. Every table and view that
            // onCreate creates is dropped, so onCreate does not fail on existing names.
            db.execSQL("DROP TABLE IF EXISTS users");
            db.execSQL("DROP TABLE IF EXISTS anis");
            db.execSQL("DROP TABLE IF EXISTS services");
            db.execSQL("DROP TABLE IF EXISTS call_logs");
            db.execSQL("DROP TABLE IF EXISTS im_messages");
            db.execSQL("DROP TABLE IF EXISTS contacts");
            db.execSQL("DROP TABLE IF EXISTS im_contacts");
            db.execSQL("DROP TABLE IF EXISTS im_contact_group");
            db.execSQL("DROP TABLE IF EXISTS im_notification");
            db.execSQL("DROP TABLE IF EXISTS broadcast_list");
            db.execSQL("DROP TABLE IF EXISTS broadcast_list_member");
            db.execSQL("DROP VIEW IF EXISTS view_call_logs");
            db.execSQL("DROP VIEW IF EXISTS top_members_view");
            db.execSQL("DROP VIEW IF EXISTS all_members_view");
            db.execSQL("DROP VIEW IF EXISTS view_all_contacts");
            db.execSQL("DROP VIEW IF EXISTS " + UNREAD_MEMBERS_VIEW);
            db.execSQL("DROP VIEW IF EXISTS top2_members_view");
            db.execSQL("DROP TABLE IF EXISTS channel_messages");
            db.execSQL("DROP TABLE IF EXISTS channel_members");
            db.execSQL("DROP TABLE IF EXISTS channels");
            db.execSQL("DROP TABLE IF EXISTS external_conversations");
            db.execSQL("DROP TABLE IF EXISTS external_conversation_messages");
            // Recreates every table and view empty, at the layout that onCreate defines.
            onCreate(db);
        }
    }
}
