/*
 * Turns a widget push payload into a local notification action. Gson parses the JSON body into a
 * WidgetNotificationEvent, which is then checked in order: a current user must exist, the event
 * must have a type, and its recipient must equal that user's id. Any failed check logs a warning
 * and drops the push. The type then picks one NotificationUtils call: show an event, status,
 * action or plain notification, cancel the chat's notification, or show a conversation message
 * unless that chat is already open.
 */
package trident.com.dialoga.apps.trident.notifications

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetNotificationEvent
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import javax.inject.Inject

class GcmNotificationWidgetHandler @Inject constructor(
    private val notificationUtils: NotificationUtils,
    private val userDataSource: UserDataSource,
    private val loggerApi: LoggerApi
) {

    companion object {
        private val logTag = GcmNotificationWidgetHandler::class.java.simpleName
    }

    /**
     * Parsing runs before any check, so a body that Gson cannot read as this event class throws
     * here.
     */
    fun handleNotification(notificationBody: JSONObject) {
        // Parse the push payload into a widget event
        val pn: WidgetNotificationEvent = Gson().fromJson(notificationBody.toString(), WidgetNotificationEvent::class.java)
        val user = userDataSource.getUser()
        if (user == null) {
            loggerApi.logWarning(logTag, "Cannot handle widget notification due to invalid current user")
            return
        }
        if (pn.type == null) {
            loggerApi.logWarning(logTag, "Invalid widget type notification")
            //Firebase crashlytics
            val exception = Exception(
                "Invalid widget type notification " + pn.type
            )
            // Records the untyped push in Crashlytics as a non-fatal exception before dropping it.
            FirebaseCrashlytics.getInstance().recordException(exception)
            return
        }
        // Only handle pushes addressed to the current user
        if (pn.to != user.userId) {
            loggerApi.logWarning(logTag, "Notification push belongs to another user. Skip")
            return
        }
        // Types not listed fall through, and nothing is shown or cancelled for them. The cancel
        // branch uses as its id the hash of "widget_" plus the resolved chat id, so the same chat
        // always gives the same integer.
        when (pn.type) {
            "newWidgetCall", "newWidgetChat", "newWidgetVideo" -> notificationUtils.showWidgetEventNotification(
                pn
            )

            "callTransferRejected", "videoTransferRejected", "chatTransferRejected" -> notificationUtils.showWidgetStatusNotification(
                pn
            )

            "agentTransferCall", "agentTransferVideo", "agentTransferChat" -> notificationUtils.showWidgetActionNotification(
                pn
            )

            "cancelTransferCall", "cancelTransferVideo", "cancelTransferChat" -> notificationUtils.showWidgetNotification(
                pn
            )

            "chatClosedWidgetAck", "callClosedWidgetAck", "videoClosedWidgetAck", "widgetChatAttended", "widgetCallAttended", "widgetVideoAttended", "widgetCanceled", "widgetDisconnected", "widgetChatAlreadyAttended", "widgetCallAlreadyAttended", "widgetVideoAlreadyAttended", "widgetChatAcceptedAck", "widgetCallAcceptedAck", "widgetVideoAcceptedAck" -> notificationUtils.cancelNotification(
                "widget_${pn.resolveChatId()}".hashCode()
            )

            "widgetChatMessage", "widgetCallMessage", "widgetVideoMessage" -> {
                // Skips the message notification when the messaging screen's current widget id
                // equals this chat. A null id never matches.
                if (MainWidgetMessagingFragment.currentWidgetId != null && MainWidgetMessagingFragment.currentWidgetId == pn.resolveChatId()) {
                    return
                }
                notificationUtils.showWidgetConversationNotification(pn.toConversation())
            }
        }
    }
}
