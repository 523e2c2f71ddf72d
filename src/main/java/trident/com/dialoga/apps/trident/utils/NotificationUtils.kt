package trident.com.dialoga.apps.trident.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotification
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetNotificationEvent
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageChatMessage
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageExternalConversation
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageMissedCall
import trident.com.dialoga.apps.trident.pojos.ImChannelNotification

/**
 * Posts and cancels the app's notifications. Ids follow one rule so that each conversation keeps a
 * single notification: a member chat uses the sender's hashCode (THOT: "remote"), a channel or group
 * its id, an external conversation its convId, a widget "widget_<chatId>" and a WhatsApp assignation
 * "whatsapp_assignation_<convId>". Tapping one opens MainActivity on that conversation.
 */
class NotificationUtils(
    private val context: Context,
    private val channelDataStore: ChannelDataStore,
    private val preferenceUtils: PreferenceUtils,
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val imContactListDataSource: IMContactListDataSource,
    private val imMemberMessageNotificationDataSource: ImMemberMessageNotificationDataSource,
    private val userDataSource: UserDataSource,
    private val notificationManager: NotificationManager,
    private val imChannelMessageNotificationDataSource: ImChannelMessageNotificationDataSource,
    private val phoneUtils: PhoneUtils,
) {

    fun cancelNotification(notificationId: Int) = notificationManager.cancel(notificationId)

    fun cancelAllNotifications() = notificationManager.cancelAll()

    fun clearNotifications() = notificationManager.cancelAll()

    /** Tells the open screens that a message status changed. */
    fun sendMessageStatusUpdate() = context.sendBroadcast(Intent(ACTION_MESSAGE_STATUS_UPDATE).setPackage(context.packageName))

    /** Tells the open screens that the unread counters changed. */
    fun sendUnreadUpdate() = context.sendBroadcast(Intent(ACTION_UNREAD_UPDATE).setPackage(context.packageName))

    /** One notification per sender listing its newest unread messages. */
    suspend fun createChatMessageNotification(message: GcmNotificationMessageChatMessage) {
        val sender = message.from ?: return
        imMemberMessageNotificationDataSource.saveNotification(
            ImMemberMessageNotification(message.tms?.toLongOrNull() ?: System.currentTimeMillis(), message.messageId ?: "", messageText(message.text), sender)
        )
        val lines = imMemberMessageNotificationDataSource.getNotifications(MAX_LINES, sender)?.map { it.text } ?: emptyList()
        val title = imContactListDataSource.findContact(sender)?.displayName ?: phoneUtils.formatPhoneNumber(sender)
        // Dismissing it clears the stored lines (MessageNotificationDismissReceiver).
        val dismiss = Intent().setClassName(context, DISMISS_RECEIVER)
            .putExtra("notificationId", sender.hashCode())
            .putExtra("userId", sender)
        post(sender.hashCode(), CHANNEL_MESSAGES, title, lines, "messaging_chat_user", sender) {
            setDeleteIntent(PendingIntent.getBroadcast(context, sender.hashCode(), dismiss, PendingIntent.FLAG_IMMUTABLE))
        }
    }

    /** Cancels the sender's notification once none of its messages is left unread. */
    suspend fun resetNotificationsFromMemberIfNone(memberId: String) {
        if (imMemberMessageNotificationDataSource.getNotifications(MAX_LINES, memberId).isNullOrEmpty()) {
            cancelNotification(memberId.hashCode())
        }
    }

    /** One notification per channel or group listing its newest messages. */
    suspend fun createChannelMessageNotification(message: GcmNotificationMessageChatMessage) {
        val channelId = message.groupId ?: return
        imChannelMessageNotificationDataSource.saveChannelNotification(
            ImChannelNotification(messageText(message.text), message.tms?.toLongOrNull() ?: System.currentTimeMillis(), message.from ?: "", channelId, message.messageId ?: "")
        )
        val lines = imChannelMessageNotificationDataSource.getChannelNotifications(channelId)?.mapNotNull { it?.text } ?: emptyList()
        val title = channelDataStore.get(channelId)?.name ?: context.getString(R.string.notification_new_channel_message)
        post(channelId.hashCode(), CHANNEL_GROUPS, title, lines.takeLast(MAX_LINES), "messaging_channel", channelId)
    }

    fun showThotChatNotification(message: GcmNotificationMessageChatMessage) =
        post(THOT_SENDER.hashCode(), CHANNEL_THOT, context.getString(R.string.notification_thot_title), listOf(messageText(message.text)), "messaging_chat_thot", THOT_SENDER)

    fun showMissedCallNotification(missedCallNotificationUtils: MissedCallNotificationUtils, missedCall: GcmNotificationMessageMissedCall) =
        missedCallNotificationUtils.createMissedCallSingleNotification(context, missedCall, preferenceUtils)

    fun showWhatsappAssignationNotification(conversation: GcmNotificationMessageExternalConversation) =
        post("whatsapp_assignation_${conversation.convId}".hashCode(), CHANNEL_EXTERNAL, context.getString(R.string.notification_whatsapp_assignation),
            listOf(phoneUtils.formatPhoneNumber(conversation.tel)), "messaging_whatsapp", conversation.convId)

    fun showExternalConversationNotification(conversation: GcmNotificationMessageExternalConversation) =
        post(conversation.convId.hashCode(), CHANNEL_EXTERNAL, context.getString(R.string.notification_whatsapp_accepted),
            listOf(phoneUtils.formatPhoneNumber(conversation.tel)), "messaging_whatsapp", conversation.convId)

    /** Adds an incoming WhatsApp message to its conversation's notification. */
    suspend fun createExternalMessageMultipleNotification(message: ExternalConversationMessage) {
        val lines = externalConversationDataStore.getMessages(message.convId).mapNotNull { it.body ?: it.filename }.takeLast(MAX_LINES)
        post(message.convId.hashCode(), CHANNEL_EXTERNAL, context.getString(R.string.notification_whatsapp_message),
            lines.ifEmpty { listOfNotNull(message.body ?: message.filename) }, "messaging_whatsapp", message.convId)
    }

    fun showExternalConversationPhoneNotification(tel: String, convId: String) =
        post(convId.hashCode(), CHANNEL_EXTERNAL, context.getString(R.string.notification_whatsapp_transfer), listOf(phoneUtils.formatPhoneNumber(tel)), "messaging_whatsapp", convId)

    fun showExternalConversationAssignedNotification(convId: String) =
        post(convId.hashCode(), CHANNEL_EXTERNAL, context.getString(R.string.notification_whatsapp_deleted), emptyList(), "messaging_whatsapp", convId)

    fun showExternalConversationStatusNotification(convId: String) =
        post(convId.hashCode(), CHANNEL_EXTERNAL, context.getString(R.string.notification_whatsapp_transfer_accepted), emptyList(), "messaging_whatsapp", convId)

    fun showExternalConversationTransferNotification(convId: String) =
        post(convId.hashCode(), CHANNEL_EXTERNAL, context.getString(R.string.notification_whatsapp_transfer_rejected), emptyList(), "messaging_whatsapp", convId)

    fun showWidgetEventNotification(event: WidgetNotificationEvent) = showWidget(event, R.string.notification_widget_new)

    fun showWidgetStatusNotification(event: WidgetNotificationEvent) = showWidget(event, R.string.notification_widget_transfer_rejected)

    fun showWidgetActionNotification(event: WidgetNotificationEvent) = showWidget(event, R.string.notification_widget_transfer)

    fun showWidgetNotification(event: WidgetNotificationEvent) = showWidget(event, R.string.notification_widget_transfer_canceled)

    fun showWidgetConversationNotification(conversation: WidgetConversation?) {
        val chatId = conversation?.let { it.chatId ?: it.videoId ?: it.callId } ?: return
        post("widget_$chatId".hashCode(), CHANNEL_WIDGET, context.getString(R.string.notification_widget_message),
            listOfNotNull(conversation.username ?: conversation.userEmail), "messaging_widget", chatId)
    }

    /** Shows the storm preview notification and removes it when the preview ends at timestamp. */
    fun scheduleStormNotification(timestamp: Long?) {
        post(STORM_NOTIFICATION_ID, CHANNEL_STORM, context.getString(R.string.notification_storm_title),
            listOf(context.getString(R.string.notification_storm_text)), null, null) {
            timestamp?.let { setTimeoutAfter((it - System.currentTimeMillis()).coerceAtLeast(0)) }
        }
    }

    fun cancelStormNotification() = cancelNotification(STORM_NOTIFICATION_ID)

    private fun showWidget(event: WidgetNotificationEvent, title: Int) {
        val chatId = event.resolveChatId()
        post("widget_$chatId".hashCode(), CHANNEL_WIDGET, context.getString(title),
            listOfNotNull(event.username ?: event.usermail), "messaging_widget", chatId)
    }

    /** A chat text arrives as JSON {"text": ...}; anything else is shown as it is. */
    private fun messageText(text: String?): String =
        text?.let { runCatching { org.json.JSONObject(it).optString("text", it) }.getOrDefault(it) } ?: ""

    private fun post(
        id: Int,
        channel: String,
        title: String,
        lines: List<String>,
        extraKey: String?,
        extraValue: String?,
        extra: NotificationCompat.Builder.() -> Unit = {},
    ) {
        val intent = Intent().setClassName(context, MAIN_ACTIVITY).putExtras(Bundle().apply {
            putBoolean("main_screen_imposed", true)
            putInt("main_screen", 3)
            if (extraKey != null) putString(extraKey, extraValue)
        })
        val style = NotificationCompat.InboxStyle().setBigContentTitle(title)
        lines.forEach { style.addLine(it) }
        val builder = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(lines.lastOrNull() ?: "")
            .setStyle(style)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        builder.extra()
        notificationManager.notify(id, builder.build())
    }

    companion object {
        const val ACTION_MESSAGE_STATUS_UPDATE = "trident.com.dialoga.apps.trident.MESSAGE_STATUS_UPDATE"
        const val ACTION_UNREAD_UPDATE = "trident.com.dialoga.apps.trident.UNREAD_UPDATE"
        private const val DISMISS_RECEIVER = "trident.com.dialoga.apps.trident.receivers.MessageNotificationDismissReceiver"
        private const val MAIN_ACTIVITY = "trident.com.dialoga.apps.trident.ui.MainActivity"
        private const val THOT_SENDER = "remote"
        private const val STORM_NOTIFICATION_ID = 2977
        private const val MAX_LINES = 5
        private const val CHANNEL_MESSAGES = "TRIDENT_CHANNEL_MESSAGES_02"
        private const val CHANNEL_THOT = "TRIDENT_CHANNEL_THOT_MESSAGES_01"
        private const val CHANNEL_GROUPS = "TRIDENT_GROUP_AND_CHANNEL_CHANNEL_01"
        private const val CHANNEL_WIDGET = "TRIDENT_WIDGET_CHANNEL"
        private const val CHANNEL_EXTERNAL = "TRIDENT_EXTERNAL_CONVERSATION_CHANNEL"
        private const val CHANNEL_STORM = "TRIDENT_STORM"
    }
}
