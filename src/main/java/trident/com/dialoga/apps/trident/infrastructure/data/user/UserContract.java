package trident.com.dialoga.apps.trident.infrastructure.data.user;

import android.net.Uri;
import android.provider.BaseColumns;

public class UserContract {
   /**
    * The provider's UriMatcher registers every path under this authority, so URIs built here match
    * only while both use this value.
    */
   static final String CONTENT_AUTHORITY = "apps.dialoga.com.trident";

   private static final Uri BASE_CONTENT_URI = Uri.parse("content://" +
         CONTENT_AUTHORITY);

   public static final class UserEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("users").build();
   }

   public static final class AnisEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("anis").build();
   }

   public static final class ServicesEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("services").build();
   }

   public static final class CallLogsEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("call_logs").build();
   }

   public static final class ImMessagesEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("im_messages").build();
   }

   public static final class ContactEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("contacts").build();
   }

   public static final class ImContactEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("im_contacts").build();
   }

   /**
    * Set in a static block rather than inline, which gives the same value; the singular segment
    * matches the provider's registered path.
    */
   public static final class ImContactGroupEntry implements BaseColumns {
      public static final Uri CONTENT_URI;

      static {
         CONTENT_URI = BASE_CONTENT_URI.buildUpon()
               .appendPath("im_contact_group").build();
      }
   }

   /**
    * The segment im_notifications matches the provider's path, while the table behind it is
    * im_notification.
    */
   public static final class ImNotificationEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("im_notifications").build();
   }

   public static final class BroadcastListEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("broadcast_lists").build();
   }

   /**
    * The provider keeps these rows in table broadcast_list_member, and update rejects this URI.
    */
   public static final class BroadcastListMemberEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("broadcast_list_members").build();
   }

   public static final class ChannelsEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("channels").build();
   }

   public static final class ChannelMembersEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("channel_members").build();
   }

   public static final class ChannelMessagesEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("channel_messages").build();
   }

   public static final class ExternalConversationsEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("external_conversations").build();
   }

   /**
    * Insert, query and delete accept this URI, but the provider's update rejects it.
    */
   public static final class ExternalConversationMessagesEntry implements BaseColumns {
      public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath("external_conversation_messages").build();
   }
}
