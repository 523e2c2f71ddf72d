/*
 * Serves the app's SQLite tables through a ContentProvider. A static UriMatcher maps each path
 * under UserContract.CONTENT_AUTHORITY to an int code, and query, insert, update and delete switch
 * on that code to pick a table. onCreate must run before any of them, because it builds the
 * UserDatabaseHelper they all open databases through. Writes call notifyChange on the request URI,
 * while query registers that URI on its cursor, so observers see changes. Each operation accepts a
 * different set of codes, and unmatched codes throw UnsupportedOperationException.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.user;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserContentProvider extends ContentProvider {
   /**
    * Prefix for exception messages, so a failure names this provider.
    */
   private static final String CONTENT_PROVIDER_NAME = "UserContentProvider";

   /**
    * Assigned only in onCreate; every table operation opens its database through it.
    */
   private UserDatabaseHelper databaseHelper;

   // codes for the UriMatcher
   private static final int USERS              = 100;
   private static final int USER_WITH_ID       = 101;
   /**
    * Codes only have to be distinct, because the switches below compare exact values; the steps of
    * 100 carry no meaning.
    */
   private static final int ANIS               = 200;
   private static final int SERVICES           = 300;
   private static final int CALL_LOGS          = 400;
   private static final int IM_MESSAGES        = 500;
   private static final int CONTACTS           = 600;
   private static final int IM_CONTACTS        = 700;
   private static final int IM_CONTACT_GROUPS  = 800;
   private static final int IM_NOTIFICATIONS   = 900;
   private static final int BROADCAST_LISTS    = 1000;
   private static final int BROADCAST_MEMBERS  = 1100;

   private static final int CHANNELS            = 1200;
   private static final int CHANNEL_MEMBERS     = 1201;
   private static final int CHANNEL_MESSAGES    = 1300;
   private static final int EXTERNAL_CONVERSATIONS = 1400;
   private static final int EXTERNAL_CONVERSATION_MESSAGES = 1401;

   // for views
   private static final int JOIN_TABLES        = 9999;
   private static final int ALL_CONTACTS       = 9997;

   // create a new UriMatcher object specifying what to return if there is no match
   private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

   static {
      // Each path must equal the segment UserContract appends for that entry, or URIs built from
      // its CONTENT_URI constants get NO_MATCH and throw. Paths are not always table names:
      // im_notifications, broadcast_lists and broadcast_list_members map to tables
      // im_notification, broadcast_list and broadcast_list_member in the switches.
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "users", USERS);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "users/#", USER_WITH_ID);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "anis", ANIS);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "services", SERVICES);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "call_logs", CALL_LOGS);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "im_messages", IM_MESSAGES);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "contacts", CONTACTS);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "im_contacts", IM_CONTACTS);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "im_contact_group", IM_CONTACT_GROUPS);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "im_notifications", IM_NOTIFICATIONS);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "broadcast_lists", BROADCAST_LISTS);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "broadcast_list_members", BROADCAST_MEMBERS);
      // Neither path names a table; only query resolves them, to a join and to the
      // view_all_contacts view, and the other operations reject them.
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "join_tables", JOIN_TABLES);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "all_contacts", ALL_CONTACTS);

      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "channels", CHANNELS);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "channel_members", CHANNEL_MEMBERS);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "channel_messages", CHANNEL_MESSAGES);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "external_conversations", EXTERNAL_CONVERSATIONS);
      uriMatcher.addURI(UserContract.CONTENT_AUTHORITY, "external_conversation_messages", EXTERNAL_CONVERSATION_MESSAGES);
   }

   /**
    * Builds the helper from the provider's Context; returning true reports a successful load.
    */
   @Override
   public final boolean onCreate() {
      Context context = getContext();
      databaseHelper = new UserDatabaseHelper(context);
      return true;
   }

   /**
    * Returns the count from SQLiteDatabase.update, so a caller gets 0 both when the selection
    * matched nothing and when an SQLException was caught. A null selection updates every row.
    */
   private int updateTable(String table, ContentValues values, String selection, String[] selectionArgs) {
      int rowsUpdated = 0;
      try {
         SQLiteDatabase db = databaseHelper.getWritableDatabase();
         rowsUpdated = db.update(table, values, selection, selectionArgs);
      } catch(SQLException e) {
         // failed updates count as no rows updated
      }

      return rowsUpdated;
   }

   @Nullable
   @Override
   public final Cursor query(@NonNull Uri uri, String[] projection, String selection,
                       String[] selectionArgs, String sortOrder) {
      // Every case assigns it and the default throws, so it is always set once the switch ends.
      Cursor returnCursor;

      switch(uriMatcher.match(uri)) {
         case USERS:
            returnCursor = queryTable("users", projection, selection, selectionArgs, sortOrder);
            break;

         case ANIS:
            returnCursor = queryTable("anis", projection, selection, selectionArgs, sortOrder);
            break;

         case SERVICES:
            returnCursor = queryTable("services", projection, selection, selectionArgs, sortOrder);
            break;

         case CALL_LOGS:
            returnCursor = queryTable("call_logs", projection, selection, selectionArgs, sortOrder);
            break;

         case IM_MESSAGES:
            returnCursor = queryTable("im_messages", projection, selection, selectionArgs, sortOrder);
            break;

         case CONTACTS:
            returnCursor = queryTable("contacts", projection, selection, selectionArgs, sortOrder);
            break;

         case IM_CONTACTS:
            returnCursor = queryTable("im_contacts", projection, selection, selectionArgs, sortOrder);
            break;

         case IM_CONTACT_GROUPS:
            returnCursor = queryTable("im_contact_group", projection, selection, selectionArgs, sortOrder);
            break;

         case IM_NOTIFICATIONS:
            returnCursor = queryTable("im_notification", projection, selection, selectionArgs, sortOrder);
            break;

         case BROADCAST_LISTS:
            returnCursor = queryTable("broadcast_list", projection, selection, selectionArgs, sortOrder);
            break;

         case BROADCAST_MEMBERS:
            returnCursor = queryTable("broadcast_list_member", projection, selection, selectionArgs, sortOrder);
            break;

         case CHANNELS:
            returnCursor = queryTable("channels", projection, selection, selectionArgs, sortOrder);
            break;

         case CHANNEL_MEMBERS:
            returnCursor = queryTable("channel_members", projection, selection, selectionArgs, sortOrder);
            break;

         case CHANNEL_MESSAGES:
            returnCursor = queryTable("channel_messages", projection, selection, selectionArgs, sortOrder);
            break;

         case EXTERNAL_CONVERSATIONS:
            returnCursor = queryTable("external_conversations", projection, selection, selectionArgs, sortOrder);
            break;

         case EXTERNAL_CONVERSATION_MESSAGES:
            returnCursor = queryTable("external_conversation_messages", projection, selection, selectionArgs, sortOrder);
            break;

         // Reads the view view_all_contacts rather than a table.
         case ALL_CONTACTS:
            returnCursor = queryTable("view_all_contacts", projection, selection, selectionArgs, sortOrder);
            break;

         // Left-joins each call_logs row to every view_call_logs row whose view_number contains
         // remote_number as a substring, so one call log can give several rows, or one row with
         // null view columns when nothing matches. For example, remote_number 123 matches
         // view_number 0123. Any % or _ inside remote_number works as a LIKE wildcard.
         case JOIN_TABLES:
            SQLiteDatabase database = databaseHelper.getReadableDatabase();

            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

            queryBuilder.setTables("call_logs " +
                  "LEFT JOIN " +
                  "view_call_logs ON " +
                  "(view_call_logs.view_number " +
                  "LIKE '%' || call_logs.remote_number || '%')");

            returnCursor = queryBuilder.query(database, projection,
                  selection, selectionArgs, null, null, sortOrder);

            break;

         // Any code without a case, NO_MATCH included, throws here before a cursor is created.
         default:
            throw new UnsupportedOperationException(String.format("%s: Unhandled uri %s)",
                  CONTENT_PROVIDER_NAME, uri));
      }

      // Registering the request URI links this cursor to the notifyChange calls in insert, update
      // and delete, which use the same URI.
      if (getContext() != null) {
         returnCursor.setNotificationUri(getContext().getContentResolver(), uri);
      }

      return returnCursor;
   }

   /**
    * Returns null instead of a cursor when the helper gives no database or a closed one; otherwise
    * runs a single-table query with no GROUP BY or HAVING.
    */
   private Cursor queryTable(String table, String[] projection, String selection,
                             String[] selectionArgs, String sortOrder) {
      SQLiteDatabase database = databaseHelper.getReadableDatabase();

      Cursor returnCursor = null;
      if (database != null && database.isOpen()) {
         returnCursor = database.query(table, projection, selection, selectionArgs,
               null, null, sortOrder);
      }

      return returnCursor;
   }

   @Nullable
   @Override
   public final Uri insert(@NonNull Uri uri, ContentValues values) {
      Uri returnUri;

      switch(uriMatcher.match(uri)) {
         case USERS:
            // SQLiteDatabase.insert reports failure as -1 instead of throwing, so the id check
            // below is the only error signal.
            long userId = databaseHelper.getWritableDatabase().insert("users", null, values);

            if (userId > -1) {
               // Built from UserEntry's CONTENT_URI, not from the request URI.
               returnUri = ContentUris.withAppendedId(UserContract.UserEntry.CONTENT_URI, userId);
            } else {
               throw new SQLException(String.format("%s: Failed to insert row into %s)",
                     CONTENT_PROVIDER_NAME, uri));
            }

            break;

         case ANIS:
            long anisId = databaseHelper.getWritableDatabase().insert("anis", null, values);

            if (anisId > -1) {
               returnUri = ContentUris.withAppendedId(UserContract.AnisEntry.CONTENT_URI, anisId);
            } else {
               throw new SQLException(String.format("%s: Failed to insert row into %s)",
                     CONTENT_PROVIDER_NAME, uri));
            }

            break;

         case SERVICES:
            long servicesId = databaseHelper.getWritableDatabase().insert("services", null, values);

            if (servicesId > -1) {
               returnUri = ContentUris.withAppendedId(UserContract.ServicesEntry.CONTENT_URI, servicesId);
            } else {
               throw new SQLException(String.format("%s: Failed to insert row into %s)",
                     CONTENT_PROVIDER_NAME, uri));
            }

            break;

         case CALL_LOGS:
            // On failure insertIntoTable returns null instead of throwing, and the notify below
            // still runs.
            returnUri = insertIntoTable("call_logs", values, UserContract.CallLogsEntry.CONTENT_URI);
            break;

         case IM_MESSAGES:
            returnUri = insertIntoTable("im_messages", values, UserContract.ImMessagesEntry.CONTENT_URI);
            break;

         case CONTACTS:
            returnUri = insertIntoTable("contacts", values, UserContract.ContactEntry.CONTENT_URI);
            break;

         case IM_CONTACTS:
            returnUri = insertIntoTable("im_contacts", values, UserContract.ImContactEntry.CONTENT_URI);
            break;

         case IM_CONTACT_GROUPS:
            returnUri = insertIntoTable("im_contact_group", values, UserContract.ImContactGroupEntry.CONTENT_URI);
            break;

         case IM_NOTIFICATIONS:
            returnUri = insertIntoTable("im_notification", values, UserContract.ImNotificationEntry.CONTENT_URI);
            break;

         case BROADCAST_LISTS:
            returnUri = insertIntoTable("broadcast_list", values, UserContract.BroadcastListEntry.CONTENT_URI);
            break;

         case BROADCAST_MEMBERS:
            returnUri = insertIntoTable("broadcast_list_member", values, UserContract.BroadcastListMemberEntry.CONTENT_URI);
            break;

         case CHANNELS:
            returnUri = insertIntoTable("channels", values, UserContract.ChannelsEntry.CONTENT_URI);
            break;

         case CHANNEL_MEMBERS:
            returnUri = insertIntoTable("channel_members", values, UserContract.ChannelMembersEntry.CONTENT_URI);
            break;

         case CHANNEL_MESSAGES:
            returnUri = insertIntoTable("channel_messages", values, UserContract.ChannelMessagesEntry.CONTENT_URI);
            break;

         case EXTERNAL_CONVERSATIONS:
            returnUri = insertIntoTable("external_conversations", values, UserContract.ExternalConversationsEntry.CONTENT_URI);
            break;

         case EXTERNAL_CONVERSATION_MESSAGES:
            returnUri = insertIntoTable("external_conversation_messages", values, UserContract.ExternalConversationMessagesEntry.CONTENT_URI);
            break;

         default:
            throw new UnsupportedOperationException(String.format("%s: Unhandled uri %s)",
                  CONTENT_PROVIDER_NAME, uri));
      }

      // Observers are notified on the request URI, not on the returned row URI.
      if (uri != null) {
         if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
         }
      }

      return returnUri;
   }

   /**
    * Runs the same insert as the USERS case but returns null when SQLite gives -1, and otherwise
    * appends the id to the given contract URI.
    */
   private Uri insertIntoTable(String table, ContentValues values, Uri uri) {
      SQLiteDatabase db = databaseHelper.getWritableDatabase();

      long resultId = db.insert(table, null, values);

      Uri returnUri = null;
      if (resultId > -1) {
         returnUri = ContentUris.withAppendedId(uri, resultId);
      }

      return returnUri;
   }

   /**
    * Accepts fewer codes than query: USERS, CALL_LOGS and both read-only codes fall to the default
    * branch.
    */
   @Override
   public final int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
      try {
      switch(uriMatcher.match(uri)) {
         case ANIS:
            return deleteFromTable("anis", selection, selectionArgs);

         case SERVICES:
            return deleteFromTable("services", selection, selectionArgs);

         case IM_MESSAGES:
            return deleteFromTable("im_messages", selection, selectionArgs);

         case CONTACTS:
            return deleteFromTable("contacts", selection, selectionArgs);

         case IM_CONTACTS:
            return deleteFromTable("im_contacts", selection, selectionArgs);

         case IM_CONTACT_GROUPS:
            return deleteFromTable("im_contact_group", selection, selectionArgs);

         case IM_NOTIFICATIONS:
            return deleteFromTable("im_notification", selection, selectionArgs);

         case BROADCAST_LISTS:
            return deleteFromTable("broadcast_list", selection, selectionArgs);

         case BROADCAST_MEMBERS:
            return deleteFromTable("broadcast_list_member", selection, selectionArgs);

         case CHANNELS:
            return deleteFromTable("channels", selection, selectionArgs);

         case CHANNEL_MEMBERS:
            return deleteFromTable("channel_members", selection, selectionArgs);

         case CHANNEL_MESSAGES:
            return deleteFromTable("channel_messages", selection, selectionArgs);

         case EXTERNAL_CONVERSATIONS:
            return deleteFromTable("external_conversations", selection, selectionArgs);

         case EXTERNAL_CONVERSATION_MESSAGES:
            return deleteFromTable("external_conversation_messages", selection, selectionArgs);

         default:
            throw new UnsupportedOperationException(String.format("%s: Unhandled uri %s)",
                  CONTENT_PROVIDER_NAME, uri));
      }
      } finally {
         // Runs on every exit, so observers are notified even when zero rows were deleted or the
         // URI was rejected.
         if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
         }
      }
   }

   /**
    * Accepts fewer codes than insert: ANIS, SERVICES, IM_CONTACT_GROUPS, IM_NOTIFICATIONS,
    * BROADCAST_MEMBERS and EXTERNAL_CONVERSATION_MESSAGES throw here. Returns the row count from
    * updateTable.
    */
   @Override
   public final int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      try {
      switch(uriMatcher.match(uri)) {
         case USERS:
            return updateTable("users", values, selection, selectionArgs);

         case CALL_LOGS:
            return updateTable("call_logs", values, selection, selectionArgs);

         case IM_MESSAGES:
            return updateTable("im_messages", values, selection, selectionArgs);

         case CONTACTS:
            return updateTable("contacts", values, selection, selectionArgs);

         case IM_CONTACTS:
            return updateTable("im_contacts", values, selection, selectionArgs);

         case BROADCAST_LISTS:
            return updateTable("broadcast_list", values, selection, selectionArgs);

         case CHANNELS:
            return updateTable("channels", values, selection, selectionArgs);

         case CHANNEL_MEMBERS:
            return updateTable("channel_members", values, selection, selectionArgs);

         case CHANNEL_MESSAGES:
            return updateTable("channel_messages", values, selection, selectionArgs);

         case EXTERNAL_CONVERSATIONS:
            return updateTable("external_conversations", values, selection, selectionArgs);

         default:
            throw new UnsupportedOperationException(String.format("%s: Unhandled uri %s)",
                  CONTENT_PROVIDER_NAME, uri));
      }
      } finally {
         // As in delete, this notifies whether the update matched rows, caught an SQLException or
         // threw.
         if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
         }
      }
   }

   /**
    * Returns the count from SQLiteDatabase.delete; a null selection removes every row of the
    * table.
    */
   private int deleteFromTable(String table, String selection, String[] selectionArgs) {
      int rowsDeleted = 0;
      try {
         SQLiteDatabase db = databaseHelper.getWritableDatabase();
         rowsDeleted = db.delete(table, selection, selectionArgs);
      } catch (SQLException e) {
         // failed deletes count as no rows deleted
      }

      return rowsDeleted;
   }

   /**
    * Returning null means no MIME type is given for any URI, recognised or not.
    */
   @Nullable
   @Override
   public final String getType(@NonNull Uri uri) {
      return null;
   }
}
