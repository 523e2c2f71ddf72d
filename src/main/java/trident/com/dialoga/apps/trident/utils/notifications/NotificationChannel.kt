/*
 * Registers the app's notification channels with the system on Android O and later, and does
 * nothing on older versions. createAllChannels first deletes a fixed set of older channel ids and
 * then registers the current ones. All channels except TRIDENT_CHANNEL_04 go through
 * createChannel, which adds the notification sound from the companion and a shared vibration
 * pattern. The NotificationManager is looked up once per instance, and every call on it is
 * null-safe, so if the lookup returns null, nothing is registered or deleted.
 */
package trident.com.dialoga.apps.trident.utils.notifications

import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R

/**
 * Holds the Context used both to resolve channel names and descriptions from string resources and
 * to look up the NotificationManager.
 */
class NotificationChannel(private val context: Context) {
    /**
     * Nullable, because ContextCompat may not return the service. Each use goes through ?., so
     * channel work is skipped without an error when it is null.
     */
    private val notificationManager = ContextCompat.getSystemService(
        context,
        NotificationManager::class.java
    )

    /**
     * Safe to call on each start: registering an id that already exists updates its name and
     * description instead of adding a second channel.
     */
    fun createAllChannels() {
        // Deletions run before registrations. None of the deleted ids is registered again below,
        // so this order never removes a current channel.
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            // Remove channels that are no longer used
            notificationManager?.deleteChannel02()
            notificationManager?.deleteChannel01()

            // Some removed ids differ from a current one only by a suffix. For example,
            // TRIDENT_CHANNEL_THOT_MESSAGES is removed while TRIDENT_CHANNEL_THOT_MESSAGES_01 is
            // registered below. A channel's sound, vibration and importance cannot be changed by
            // registering the same id again, so new settings need a new id.
            notificationManager?.deleteMessagesChannel()
            notificationManager?.deleteMemberMessagesChannel()
            notificationManager?.deleteThotMessagesChannel()
            notificationManager?.deleteGroupAndChannelChannel()
            notificationManager?.deleteNewWidgetChannel()
        }

        // run makes the Context the receiver, so the getString calls below resolve each channel's
        // name and description from the app's string resources.
        context.run {
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                // This channel is built inline rather than through createChannel. It therefore
                // gets no explicit sound or vibration settings and keeps the system defaults for
                // its importance.
                val id = "TRIDENT_CHANNEL_04"
                val name = getString(R.string.notification_channel_id_04_name)
                val description = getString(R.string.notification_channel_id_04_description)

                // Create channel
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = android.app.NotificationChannel(id, name, importance)
                channel.description = description

                // Register channel with the system
                notificationManager?.createNotificationChannel(channel)
            }

            // Each remaining block passes an id, its strings and an importance to createChannel.
            // IMPORTANCE_DEFAULT is used here and for SCREEN_SHARING_CHANNEL. IMPORTANCE_HIGH is
            // used for the message, group, widget, external conversation, screen sharing request
            // and TRIDENT_STORM channels.
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val id = "TRIDENT_CHANNEL_03"
                val name = getString(R.string.notification_channel_id_03_name)
                val description = getString(R.string.notification_channel_id_03_description)
                val importance = NotificationManager.IMPORTANCE_DEFAULT

                createChannel(id, name, description, importance)
            }

            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                // The id string is the key the system stores the channel under, so code posting
                // notifications to this channel must use exactly the same string.
                val id = "TRIDENT_CHANNEL_MESSAGES_02"
                val name = getString(R.string.notification_channel_id_messages_name)
                val description = getString(R.string.notification_channel_id_messages_description)
                val importance = NotificationManager.IMPORTANCE_HIGH

                createChannel(id, name, description, importance)
            }

            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val id = "TRIDENT_CHANNEL_THOT_MESSAGES_01"
                val name = getString(R.string.notification_channel_id_thot_messages_name)
                val description =
                    getString(R.string.notification_channel_id_thot_messages_description)
                val importance = NotificationManager.IMPORTANCE_HIGH

                createChannel(id, name, description, importance)
            }

            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val id = "TRIDENT_GROUP_AND_CHANNEL_CHANNEL_01"
                val name =
                    getString(R.string.notification_channel_id_group_and_channel_messages_name)
                val description =
                    getString(R.string.notification_channel_id_group_and_channel_messages_description)
                val importance = NotificationManager.IMPORTANCE_HIGH

                createChannel(id, name, description, importance)
            }

            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val id = "TRIDENT_WIDGET_CHANNEL"
                val name = getString(R.string.notification_channel_id_widget_name)
                val description = getString(R.string.notification_channel_id_widget_description)
                val importance = NotificationManager.IMPORTANCE_HIGH

                createChannel(id, name, description, importance)
            }

            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val id = "TRIDENT_EXTERNAL_CONVERSATION_CHANNEL"
                val name = getString(R.string.notification_channel_id_external_conversation_name)
                val description =
                    getString(R.string.notification_channel_id_external_conversation_description)
                val importance = NotificationManager.IMPORTANCE_HIGH

                createChannel(id, name, description, importance)
            }

            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val id = "SCREEN_SHARING_CHANNEL"
                val name = getString(R.string.notification_channel_id_screen_sharing_name)
                val description = getString(R.string.notification_channel_id_screen_sharing_description)
                val importance = NotificationManager.IMPORTANCE_DEFAULT

                createChannel(id, name, description, importance)
            }

            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val id = "INCOMING_SCREEN_SHARING_REQUESTS_CHANNEL"
                val name = getString(R.string.notification_channel_id_screen_sharing_requests_name)
                val description = getString(R.string.notification_channel_id_screen_sharing_requests_description)
                val importance = NotificationManager.IMPORTANCE_HIGH

                createChannel(id, name, description, importance)
            }

            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val id = "TRIDENT_STORM"
                val name = getString(R.string.notification_channel_id_trident_storm_name)
                val description = getString(R.string.notification_channel_id_trident_storm_name)
                val importance = NotificationManager.IMPORTANCE_HIGH

                createChannel(id, name, description, importance)
            }
        }
    }

    /**
     * Builds one channel with the companion's notification sound and vibration pattern, then
     * registers it. It is only called inside the SDK checks in createAllChannels, as the
     * annotation requires.
     */
    @RequiresApi(VERSION_CODES.O)
    private fun createChannel(id: String, name: String, description: String, importance: Int) {
        val channel = android.app.NotificationChannel(id, name, importance).apply {
            this.description = description
        }

        // CONTENT_TYPE_SONIFICATION with USAGE_NOTIFICATION marks the sound as a notification
        // alert for the system's audio routing and volume handling.
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        // Sound and vibration take effect only when the id is first created. A later call with the
        // same id leaves the existing channel's sound and vibration as they were.
        channel.setSound(defaultSoundUri, audioAttributes)
        channel.vibrationPattern = vibrationPattern
        channel.enableVibration(true)

        notificationManager?.createNotificationChannel(channel)
    }

    companion object {
        /**
         * Alternating off and on durations in milliseconds: start at once (0), vibrate for 1000
         * ms, then pause for 1500 ms. Every channel made through createChannel shares this
         * pattern.
         */
        private val vibrationPattern = longArrayOf(0, 1000, 1500)

        @Suppress("unused")
        val defaultRingtoneUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        /**
         * Resolved once, when the companion is initialised, to the system's default notification
         * sound. createChannel sets it on every channel it builds.
         */
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }
}

// Channel ids of earlier versions, deleted on start so they no longer show in the system settings.
@RequiresApi(VERSION_CODES.O)
private fun NotificationManager.deleteChannel02() = deleteNotificationChannel("TRIDENT_CHANNEL_02")

@RequiresApi(VERSION_CODES.O)
private fun NotificationManager.deleteChannel01() = deleteNotificationChannel("TRIDENT_CHANNEL_01")

@RequiresApi(VERSION_CODES.O)
private fun NotificationManager.deleteMessagesChannel() = deleteNotificationChannel("TRIDENT_CHANNEL_MESSAGES_01")

@RequiresApi(VERSION_CODES.O)
private fun NotificationManager.deleteMemberMessagesChannel() = deleteNotificationChannel("TRIDENT_CHANNEL_MEMBER_MESSAGES_01")

@RequiresApi(VERSION_CODES.O)
private fun NotificationManager.deleteThotMessagesChannel() = deleteNotificationChannel("TRIDENT_CHANNEL_THOT_MESSAGES")

@RequiresApi(VERSION_CODES.O)
private fun NotificationManager.deleteGroupAndChannelChannel() = deleteNotificationChannel("TRIDENT_GROUP_AND_CHANNEL_CHANNEL")

@RequiresApi(VERSION_CODES.O)
private fun NotificationManager.deleteNewWidgetChannel() = deleteNotificationChannel("TRIDENT_NEW_WIDGET_CHANNEL")
