package trident.com.dialoga.apps.trident.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.telecom.TelecomManager
import android.view.View
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.lang.reflect.ParameterizedType
import java.net.URI
import java.util.Date
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.mezu.contact.ContactRepository
import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentApplication
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.data.hyperlog.HyperlogLocalLogsDataSource
import trident.com.dialoga.apps.trident.logger.domain.api.LogFileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.logger.domain.entities.LogFileUploadRequest
import trident.com.dialoga.apps.trident.logger.domain.usecase.UploadLogsToBackendUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFields
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFieldsWrapper
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetadataResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask
import trident.com.dialoga.apps.trident.domain.useCases.logout.LogoutService
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.login.LoginActivity
import trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneFragment
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListFragment

/** The start jobs, through the app as it starts (HostTridentApplication with its real graph). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class)
class StartJobsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun appStartCreatesTheNotificationChannelsAndRegistersThePhoneAccount() {
        // Job 1
        val channels = context.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }
        assertTrue(channels.toString(), "TRIDENT_CHANNEL_04" in channels)
        val telecom = context.getSystemService(TelecomManager::class.java)!!
        assertEquals(1, shadowOf(telecom).allPhoneAccounts.count { it.accountHandle.componentName.packageName == context.packageName })
    }

    @Test
    fun storedUserStartsOnTheMainShellWhoseTabsSwitchAndClearingTheUserGoesBackToLogin() {
        // Job 2 (signed-in branch), jobs 3 and 4
        val main = startSignedIn()
        val shell = main.supportFragmentManager.findFragmentById(R.id.main_frame) as MainFragment
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameLayoutHolderMain) is DialPhoneFragment)

        val tabs = shell.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        tabs.findViewById<View>(R.id.navigation_history)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameLayoutHolderMain) is TotalHistoryListFragment)
        assertEquals(R.id.navigation_history, tabs.selectedItemId)

        main.userDataSource.clear2()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == LoginActivity::class.java.name })
        assertTrue(main.isFinishing)
    }

    @Test
    fun aCleanSessionOrderClearsTheUserAndTheMainShellGoesBackToLogin() {
        // Job 9
        val main = startSignedIn()
        val service = Robolectric.buildService(LogoutService::class.java).create().get()
        LogoutService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent(context, LogoutService::class.java).setAction(LogoutService.clearSessionAction))
        val deadline = System.currentTimeMillis() + 10_000
        while (main.userDataSource.getUser() != null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertNull(main.userDataSource.getUser())
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == LoginActivity::class.java.name })
    }

    @Test
    fun mainShellAsksForTheMissingRuntimePermissionsAndTheOverlayPermission() {
        // Job 5
        val main = startSignedIn()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(6782, request.requestCode)
        assertTrue(request.requestedPermissions.toList().containsAll(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_OWN_CALLS)))
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION })
    }

    @Test
    fun diagnosticLogsGoToTheTransferServiceOnlyForASignedInUserAndAreClearedOnceUploaded() {
        // Job 10
        var current: User? = null
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(null)
            override fun clear2() {}
            override fun save(user: User) {}
            override val user: User? get() = current
        }
        val tokens = object : AuthTokenDataSource {
            override fun register(token: String) {}
            override fun getLatestToken() = "tok"
        }
        val requests = mutableListOf<LogFileUploadRequest>()
        val fetcher = object : LogFileUploadMetadataFetcher {
            override suspend fun fetch(request: LogFileUploadRequest) = UploadMetadataResponse(
                "ok", UploadMetaDataFieldsWrapper("https://bucket.example/", UploadMetaDataFields("k", "b", "a", "c", "d", "p", "s")), "t"
            ).also { requests += request }
        }
        val uploads = mutableListOf<UploadTask>()
        val upload = UploadLogsToBackendUseCase(HyperlogLocalLogsDataSource(context), fetcher, users, tokens, object : MultiUploadManager {
            override fun upload(task: UploadTask) { uploads += task }
        })
        assertTrue(runCatching { runBlocking { upload() } }.isFailure)
        assertTrue(requests.isEmpty())

        current = User("u1", "a@b.example", "d1", "", "34", listOf(), listOf(), "", false, false, false, null, null)
        runBlocking { upload() }
        val request = requests.single()
        assertEquals(listOf("d1", "tok", "u1"), listOf(request.duid, request.token, request.userId))
        assertTrue(request.filename, request.filename.matches(Regex("d1_\\d{9}\\.txt")))
        val task = uploads.single()
        assertEquals(listOf(request.filename, "text/plain", "https://bucket.example/"), listOf(task.filename, task.fileType, task.getMetadataField()))
        assertTrue(task.sourceFile.exists())
        task.setStatus(UploadStatus.COMPLETED)
        assertFalse(task.sourceFile.exists())
    }

    @Test
    fun theAppIsReadyWhileInTheForegroundAndNotOnceInTheBackground() {
        // Job 11
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertFalse(TridentApplication.getReady())
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(TridentApplication.getReady())
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertFalse(TridentApplication.getReady())
    }

    @Test
    fun onMezuConnectPendingContactsAndUnsentMessagesGoOutAndOnAssignmentWhatsAppConversationsReload() {
        // Job 8
        graph<UserDataSource>().save(User("u1", "a@b.example", "d1", "", "34", listOf(), listOf(), "tok", false, false, false, null, null))
        graph<TridentEngine>()
        val socket = MezuRecorder(answers = true).also { useMezuSocket(it) }
        graph<ContactRepository>().addContacts(listOf(ContactPhone().apply { name = "Ana"; number = "600111222" }))
        runBlocking {
            graph<ImMessageDataSource>().saveMessage(ImMessage("u1.d1.10", Date(10L), JSONObject().put("text", "Hola").toString(),
                type = 2, sender = "ana", status = MessageStatus.SENT))
            graph<ExternalConversationDataStore>().saveConversation(ExternalConversation("bot1", "600111222", "c1", "Ana", ExternalConversationState.ACCEPTED,
                "whatsapp", 1L, listOf(), listOf(), null, null, null, null, null, null, null, null, null, null, false, false))
        }
        graph<SocketMezuPresenceController>().connect()
        socket.listeners("connect_success").forEach { it.call(JSONObject().put("success", true).put("token", "t9")) }
        socket.awaitSent(2)
        assertEquals("t9", graph<AuthTokenDataSource>().getLatestToken())
        val contacts = socket.sent.single { it.first == "contact" }.second as JSONObject
        assertEquals("addBulk", contacts.getString("action"))
        assertEquals("600111222", contacts.getJSONArray("contacts").getJSONObject(0).getString("number"))
        val resent = socket.sent.single { it.first == "imMessage" }.second as JSONObject
        assertEquals(listOf("u1.d1.10", "ana", "Hola"), listOf("messageId", "to", "text").map { resent.getString(it) })

        socket.listeners("onImMessage").forEach { it.call(JSONObject().put("type", "userAssigned")) }
        socket.awaitSent(4)
        assertTrue(runBlocking { graph<ExternalConversationDataStore>().getConversations() }.isEmpty())
        val texts = socket.sent.drop(2).map { (it.second as JSONObject).optString("text") }
        assertTrue(texts.toString(), texts.any { it.startsWith("/whatsapp ") && JSONObject(it.removePrefix("/whatsapp ")).getString("type") == "get_convs" })
    }

    @Test
    fun theMezuMonitorConnectsADroppedSocketAndRestartsOneStuckConnecting() {
        // Job 7
        graph<UserDataSource>().save(User("u1", "a@b.example", "d1", "", "34", listOf(), listOf(), "tok", false, false, false, null, null))
        val socket = MezuRecorder(answers = false).also { useMezuSocket(it) }
        val monitor = graph<MezuSocketMonitor>()
        monitor.checkConnection()
        assertEquals(1, socket.connects)
        monitor.checkConnection()
        monitor.checkConnection()
        assertEquals(listOf(1, 0), listOf(socket.connects, socket.disconnects))
        monitor.checkConnection()
        assertEquals(listOf(2, 1), listOf(socket.connects, socket.disconnects))
    }

    /** The graph's Mezu socket controller builds its sockets on [socket] from now on. */
    private fun useMezuSocket(socket: Socket) {
        val controller = graph<SocketIOController>()
        SocketIOController::class.java.getDeclaredField("socketFactory").apply { isAccessible = true }
            .set(controller, object : SocketIOFactory { override fun createSocket(): Socket = socket })
        SocketIOController::class.java.getDeclaredField("socketHolder").apply { isAccessible = true }
            .set(controller, lazyOf(SocketIOController.provideSocket(controller)))
    }

    /** The Mezu socket, never reaching a server: records what the app emits; the server accepts a connect if [answers]. */
    private class MezuRecorder(private val answers: Boolean) : Socket(Manager(URI("http://127.0.0.1:9")), "/", Manager.Options()) {
        val sent = java.util.concurrent.CopyOnWriteArrayList<Pair<String, Any?>>()
        var connects = 0
        var disconnects = 0
        override fun connect(): Socket = apply { connects++; if (answers) listeners(EVENT_CONNECT).forEach { it.call() } }
        override fun disconnect(): Socket = apply { disconnects++ }
        override fun emit(event: String, vararg args: Any?): Emitter = apply { sent += event to args.firstOrNull() }
        fun awaitSent(count: Int) {
            val deadline = System.currentTimeMillis() + 10_000
            while (sent.size < count && System.currentTimeMillis() < deadline) Thread.sleep(50)
        }
    }

    /** The binding the app's Dagger graph holds for T. */
    private inline fun <reified T> graph(): T {
        val component = (context as GeneratedComponentManagerHolder).generatedComponent()
        val field = component.javaClass.declaredFields.first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java }
        return (field.apply { isAccessible = true }.get(component) as javax.inject.Provider<*>).get() as T
    }

    /** A user stored as login stores it, then the launcher, and the screen it hands on to. */
    private fun startSignedIn(): MainActivity {
        val first = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        first.userDataSource.save(User("u1", "a@b.example", "d1", "", "34", listOf(), listOf(), "", false, false, false, null, null))
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        val next = shadowOf(routing).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }
}
