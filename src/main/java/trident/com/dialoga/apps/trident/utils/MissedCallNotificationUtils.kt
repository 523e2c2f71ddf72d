/*
 * Builds and posts a missed-call notification from a push message on a background coroutine. The
 * caller number becomes a contact name, or a formatted number if no contact matches, and that text
 * is shown in the notification. Tapping the notification opens the main activity. A call-back
 * action sends the number and a chosen caller ID to a notification action service. That caller ID
 * comes from the current user's ANI list, picked by a stored preference index.
 */
package trident.com.dialoga.apps.trident.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageMissedCall
import javax.inject.Inject

class MissedCallNotificationUtils @Inject constructor(
    private val contactDataSource: ContactDataSource,
    private val phoneUtils: PhoneUtils,
    private val userDataSource: UserDataSource,
    private val tridentScope: TridentScope
) {

    fun createMissedCallSingleNotification(
        context: Context,
        gcmNotificationMessageMissedCall: GcmNotificationMessageMissedCall,
        preferenceUtils: PreferenceUtils
    ) {
        // Work runs in tridentScope, so this method returns before the notification is posted and
        // createCallAction runs inside the coroutine.
        tridentScope.launch {
            val callerId = gcmNotificationMessageMissedCall.callerId
            val contact = contactDataSource.getContactByPhone(callerId)
            val callerDisplayName = contact?.name
                ?: phoneUtils.formatPhoneNumber(callerId)

            val builder = NotificationCompat.Builder(context, "TRIDENT_CHANNEL_03")
            builder.color = ContextCompat.getColor(context, R.color.orange_indicator)
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.nova_missed_call_inbox))
            builder.setContentTitle(context.getString(R.string.missed_call))
            builder.setContentText(callerDisplayName)

            val style = NotificationCompat.BigTextStyle()
            style.bigText(callerDisplayName)
            builder.setStyle(style)

            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)

            val intent = Intent().setClassName(context, "trident.com.dialoga.apps.trident.ui.MainActivity")
            val bundle = Bundle()
            bundle.putBoolean("main_screen_imposed", true)
            bundle.putInt("main_screen", 0)
            intent.putExtras(bundle)
            builder.setContentIntent(PendingIntent.getActivity(context, 2976, intent, PendingIntent.FLAG_IMMUTABLE))
            // The action is built per call, so the caller ID reflects the user and preference at
            // posting time.
            builder.addAction(createCallAction(context, gcmNotificationMessageMissedCall, preferenceUtils))
            builder.setChannelId("TRIDENT_CHANNEL_03")
            builder.setAutoCancel(true)
            // The notify call below uses a fixed id, so a newer missed call replaces one still
            // shown instead of adding a second notification.
            builder.priority = NotificationCompat.PRIORITY_HIGH
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(3491, builder.build())
        }
    }

    /**
     * Returns a "Call back" action whose service intent carries the missed number as "destination"
     * and the selected caller ID as "ani", which may be null.
     */
    private fun createCallAction(
        context: Context,
        missedCall: GcmNotificationMessageMissedCall,
        preferenceUtils: PreferenceUtils
    ): NotificationCompat.Action {
        val callIntent = Intent().setClassName(context, "trident.com.dialoga.apps.trident.services.NotificationActionService").apply {
            action = "call"
        }
        callIntent.putExtra("destination", missedCall.callerId)

        // Determine preferred ANI (caller ID)
        val currentUser = userDataSource.getUser()
        val anis = currentUser?.anis ?: listOf()
        val defaultCallerId = preferenceUtils.getDefaultPreferenceInt()
        // An out-of-range preference falls back to the first ANI. For example, anis [A, B] with
        // preference 1 gives B, and preference 5 gives A. An empty list gives null, and so does a
        // negative preference, because getOrNull returns null.
        var callerId: String? = anis.getOrNull(if (defaultCallerId >= anis.size) 0 else defaultCallerId)
        // For an 11-character number starting with 890, the user's own id replaces the ANI choice,
        // but only when a user exists.
        if (currentUser != null && missedCall.callerId.isEleven890Number()) {
            callerId = currentUser.userId
        }

        callIntent.putExtra("ani", callerId)
        val answerPendingIntent = PendingIntent.getService(context, 0, callIntent, PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Action(0, context.getString(R.string.call_back), answerPendingIntent)
    }

}
