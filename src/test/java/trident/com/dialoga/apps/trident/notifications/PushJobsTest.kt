package trident.com.dialoga.apps.trident.notifications

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationListenerService
import trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationRegistrationService
import trident.com.dialoga.apps.trident.infrastructure.fcm.FcmTokenCallback
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.receivers.MessageNotificationDismissReceiver
import trident.com.dialoga.apps.trident.receivers.NotificationDismissReceiver

/** Push jobs (190-194) on the started app: FCM service, dispatch, notifications, dismissal, channels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class)
class PushJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val shownNotifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun listener() = Robolectric.buildService(FcmNotificationListenerService::class.java).create().get()

    private fun push(service: FcmNotificationListenerService, type: Int, body: String) =
        service.onMessageReceived(RemoteMessage.Builder("to").addData("notification", """{"type":$type,"sentDate":1,"body":$body}""").build())

    // The dispatched types run on the IO dispatcher.
    private fun waitFor(done: () -> Boolean) {
        repeat(150) { if (done()) return; Thread.sleep(20) }
        assertTrue("timed out", done())
    }

    private fun signIn(): FcmNotificationRegistrationService =
        Robolectric.buildService(FcmNotificationRegistrationService::class.java).create().get().also {
            it.userDataSource.save(User("u1", null, "d1", "t1", "34", listOf(), listOf(), "", false, false, false, null, null))
        }

    private fun chat(type: String, from: String, text: String) =
        """{"from":"$from","messageId":"m-$text","text":{"text":"$text"},"tms":"1000","type":"$type","userId":"u1"}"""

    // Job 190, 192
    @Test
    fun pushesAreDispatchedByTypeAndShownOnTheirChannels() {
        val service = listener()
        push(service, 203, chat("thot", "remote", "Your summary is ready"))
        waitFor { shownNotifications.isNotEmpty() }
        val thot = shownNotifications.single()
        assertEquals("TRIDENT_CHANNEL_THOT_MESSAGES_01", thot.channelId)
        assertEquals("Your summary is ready", thot.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        push(service, 207, """{"userId":"u1","text":{"text":{"timePreviewEnd":${System.currentTimeMillis() + 60_000}}},"tms":1,"type":"stormAssign"}""")
        waitFor { shownNotifications.size == 2 }
        assertEquals("TRIDENT_STORM", shownNotifications.last().channelId)
        push(service, 207, """{"type":"stormUnassign"}""")
        waitFor { shownNotifications.size == 1 }

        // Without a signed-in user a member chat push shows nothing; a payload without sentDate is dropped.
        push(service, 201, chat("chatMessage", "ana", "hi"))
        service.onMessageReceived(RemoteMessage.Builder("to").addData("notification", """{"type":203,"body":${chat("thot", "remote", "x")}}""").build())
        Thread.sleep(300)
        assertEquals(listOf("Your summary is ready"), shownNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() })
    }

    // Job 191
    @Test
    fun aNewTokenRestartsRegistrationAndIsStoredForTheSignedInUser() {
        val service = listener()
        service.onNewToken("t2")
        assertEquals(FcmNotificationRegistrationService::class.java.name, shadowOf(service).nextStartedService.component?.className)

        val registration = signIn()
        FcmTokenCallback(registration)("")
        FcmTokenCallback(registration)("t2")
        waitFor { registration.userDataSource.user?.gcmId == "t2" }
    }

    // Job 193
    @Test
    fun dismissingAMemberNotificationCancelsItAndForgetsItsLines() {
        signIn()
        val service = listener()
        push(service, 201, chat("chatMessage", "ana", "first"))
        waitFor { shownNotifications.size == 1 }
        val intent = shadowOf(shownNotifications.single().deleteIntent).savedIntent
        val receiver = MessageNotificationDismissReceiver()
        receiver.onReceive(app, intent)
        assertTrue(shownNotifications.isEmpty())
        // The lines are forgotten in the background.
        waitFor { runBlocking(Dispatchers.IO) { receiver.imMemberMessageNotificationDataSource.getNotifications(10, "ana") }.isNullOrEmpty() }

        // Lines of a dismissed notification don't come back with the next message.
        push(service, 201, chat("chatMessage", "ana", "second"))
        waitFor { shownNotifications.size == 1 }
        val lines = shownNotifications.single().extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)!!.map { it.toString() }
        assertEquals(listOf("second"), lines)

        NotificationDismissReceiver().onReceive(app, android.content.Intent().putExtra(NotificationDismissReceiver.notificationIdExtra, "ana".hashCode()))
        assertTrue(shownNotifications.isEmpty())
    }

    // Job 194
    @Test
    fun theStartedAppHasItsNotificationChannelsAndNoRetiredOnes() {
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.associateBy { it.id }
        assertEquals(setOf("TRIDENT_CHANNEL_04", "TRIDENT_CHANNEL_03", "TRIDENT_CHANNEL_MESSAGES_02", "TRIDENT_CHANNEL_THOT_MESSAGES_01",
            "TRIDENT_GROUP_AND_CHANNEL_CHANNEL_01", "TRIDENT_WIDGET_CHANNEL", "TRIDENT_EXTERNAL_CONVERSATION_CHANNEL",
            "SCREEN_SHARING_CHANNEL", "INCOMING_SCREEN_SHARING_REQUESTS_CHANNEL", "TRIDENT_STORM"), channels.keys)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channels.getValue("TRIDENT_CHANNEL_MESSAGES_02").importance)
    }
}
