package trident.com.dialoga.apps.trident.comms.sockets

import android.app.NotificationManager
import android.os.Looper
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.lang.reflect.Proxy
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel.GetGroupChannelEventHandler
import trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel.GroupChannelEventMapper
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.pojos.ImChannelNotification
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils2
import trident.com.dialoga.apps.trident.comms.sockets.requester.GetChatMessagesEvent
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor
import trident.com.dialoga.apps.trident.mezu.MezuClient
import trident.com.dialoga.apps.trident.observers.BackgroundChecker
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/** Rules the Mezu/Messi socket jobs rest on: call types on the wire, socket states, requests. */
@RunWith(RobolectricTestRunner::class)
class SocketRulesTest {

    // Logging is not under test: every LoggerApi call is a no-op.
    private val logger = Proxy.newProxyInstance(LoggerApi::class.java.classLoader, arrayOf(LoggerApi::class.java)) { _, _, _ -> null } as LoggerApi

    @Test
    fun callTypeTravelsAsItsOrdinal() {
        val gson = GsonBuilder().registerTypeAdapter(CallType::class.java, CallTypeAdapter()).create()
        assertEquals("1", gson.toJson(CallType.OUTGOING_CALL))
        assertEquals(CallType.INCOMING_CALL, gson.fromJson("0", CallType::class.java))
        assertEquals(CallType.OUTGOING_CALL.toCode(), 1)
        assertNull(CallTypeAdapter().deserialize(JsonPrimitive(7), null, null))
    }

    @Test
    fun onlyLiveSocketStatesCountAsConnected() {
        val store = SocketConnectionState()
        assertEquals(SocketState.DISCONNECTED, store.getState())
        listOf(SocketState.CONNECTED, SocketState.READY_TO_SEND, SocketState.RECONNECTING, SocketState.DISCONNECTING)
            .forEach { store.setState(it); assertTrue(it.name, store.isConnected()) }
        listOf(SocketState.CONNECTING, SocketState.DISCONNECTED, SocketState.FAILED_TO_CONNECT)
            .forEach { store.setState(it); assertFalse(it.name, store.isConnected()) }
        assertEquals(SocketState.FAILED_TO_CONNECT, store.observeState().value)
    }

    @Test
    fun chatHistoryRequestIsAMessagesEventWithCursorAndPeer() {
        val event = GetChatMessagesEvent(42L, "user-7")
        assertEquals("messages", event.action)
        assertEquals("getChatMessages", event.payload.getString("action"))
        assertEquals(42L, event.payload.getLong("next"))
        assertEquals("user-7", event.payload.getString("to"))
    }

    @Test
    fun controllerConnectsAndOnlyAnExplicitDisconnectEndsTheSession() {
        val state = SocketConnectionState()
        val factory = object : SocketIOFactory {
            override fun createSocket() = SocketFactory.createSocket("http://127.0.0.1:9", "/presence-im/", mapOf("userId" to "u"))
        }
        val controller = SocketIOController(factory, state, logger)
        controller.connect()
        assertEquals(SocketState.CONNECTING, state.getState())
        controller.disconnect()
        assertEquals(SocketState.DISCONNECTED, state.getState())
        // Late events of the dropped socket no longer change the state.
        Thread.sleep(300)
        assertEquals(SocketState.DISCONNECTED, state.getState())
    }

    @Test
    fun aListenerGivenBeforeTheFirstConnectIsOnTheSocketBuiltThenWithTheUserSignedInByThen() {
        var user = ""
        val built = mutableListOf<Socket>()
        val factory = object : SocketIOFactory {
            override fun createSocket() = SocketFactory.createSocket("http://127.0.0.1:9", "/presence-im/", mapOf("userId" to user)).also { built += it }
        }
        val controller = SocketIOController(factory, SocketConnectionState(), logger)
        controller.on("groups_shortcut_messages") {}
        assertTrue(built.isEmpty())
        user = "u1"
        controller.connect()
        assertTrue(built.single().hasListeners("groups_shortcut_messages"))
        controller.disconnect()
    }

    @Test
    fun callTranscriptSettingsGoOutOnlyOnAReadySocket() {
        val sent = mutableListOf<Pair<String, JSONObject>>()
        val socket = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", null) {
            override fun emit(event: String, vararg args: Any?): Emitter = also { sent += event to (args[0] as JSONObject) }
        }
        val state = SocketConnectionState()
        val controller = SocketIOController(object : SocketIOFactory { override fun createSocket() = socket }, state, logger)
        val me = User("u1", null, "d1", "", "34", emptyList(), emptyList(), "tok", false, false, false, null, null)
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(me)
            override val user: User? = me
            override fun clear2() {}
            override fun save(user: User) {}
        }
        val context = RuntimeEnvironment.getApplication()
        val presence = SocketMezuPresenceController(context, SocketEventMessageCreator(logger), stub(WidgetConnectivityLifeCycle::class.java),
            users, TridentScope(Dispatchers.Unconfined), PreferenceUtils(context, logger, Preferences.getInstance(logger)),
            GsonAdapterBuilder(Gson()), stub(AuthTokenDataSource::class.java), controller, state, logger)
        val manager = MezuPresenceManager(SocketEventMessageCreator(logger), users, presence)

        state.setState(SocketState.CONNECTING)
        manager.sendTranscriptSettings("es-ES", "outgoing")
        assertTrue(sent.isEmpty())

        state.setState(SocketState.READY_TO_SEND)
        manager.sendTranscriptSettings("es-ES", "outgoing")
        val (event, data) = sent.single()
        assertEquals("transcript", event)
        assertEquals("set", data.getString("action"))
        assertEquals("es-ES", data.getString("language"))
        assertEquals("outgoing", data.getString("callType"))
        assertEquals("tok", data.getString("token"))
    }

    @Test
    fun groupChannelReplySetsTheUnreadTotalAndClearsReadChannels() {
        val context = RuntimeEnvironment.getApplication()
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(null)
            override val user: User? = null
            override fun clear2() {}
            override fun save(user: User) {}
        }
        val cleared = mutableListOf<String>()
        val channelNotifications = object : ImChannelMessageNotificationDataSource {
            override suspend fun saveChannelNotification(notification: ImChannelNotification) {}
            override suspend fun getChannelNotifications(channelId: String) = ArrayList<ImChannelNotification>()
            override suspend fun clearChannelNotifications(channelId: String) { cleared += channelId }
        }
        val prefs = PreferenceUtils(context, logger, Preferences.getInstance(logger))
        val notificationUtils = NotificationUtils(context, stub(ChannelDataStore::class.java), prefs,
            stub(ExternalConversationDataStore::class.java), stub(IMContactListDataSource::class.java),
            stub(ImMemberMessageNotificationDataSource::class.java), users,
            context.getSystemService(NotificationManager::class.java)!!, channelNotifications,
            PhoneUtils(context, users, DeviceUtils(context), PhoneUtils2(context, PreferenceManager.getDefaultSharedPreferences(context), users), logger))
        val counter = UnreadChannelMessagesCounter(stub(ChannelDataStore::class.java))
        val handler = GetGroupChannelEventHandler(GroupChannelEventMapper(), counter, notificationUtils, channelNotifications,
            TridentScope(Dispatchers.Unconfined))

        handler.parseGroupChannelResponse(arrayOf(JSONObject(
            """{"data":{"body":{"data":[{"groupId":"g1","count":2},{"groupId":"c2","count":0},{"groupId":"c3","count":3}]}}}""")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5, counter.getCount().value)
        assertEquals(listOf("c2"), cleared)
    }

    @Test
    fun ownStatusSwitchSetsTheChosenFlagAndClearsTheOtherOnes() {
        val sent = mutableListOf<String>()
        val socket = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", null) {
            override fun emit(event: String, vararg args: Any?): Emitter =
                also { if (event == "updatePresence") sent += (args[0] as JSONObject).getString("type") }
        }
        val controller = SocketIOController(object : SocketIOFactory { override fun createSocket() = socket }, SocketConnectionState(), logger)
        val me = User("u1", null, "d1", "", "34", emptyList(), emptyList(), "tok", false, false, false, null, null)
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(me)
            override val user: User? = me
            override fun clear2() {}
            override fun save(user: User) {}
        }
        val switcher = MezuPresenceStatusSwitcher(controller, users)

        switcher.switchStatus(PresenceState.USER_DO_NOT_DISTURB)
        assertEquals(listOf("W0", "N1", "R0", "T0"), sent)
        sent.clear()
        switcher.switchStatus(PresenceState.USER_AVAILABLE)
        assertEquals(listOf("W0", "N0", "R0", "T0"), sent)
    }

    @Test
    fun aMezuSocketStillConnectingIsRestartedOnlyOnceThreeChecksInARowFindItSo() {
        val built = mutableListOf<Socket>()
        val state = SocketConnectionState()
        val controller = SocketIOController(object : SocketIOFactory {
            override fun createSocket() = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", null) {
                override fun connect(): Socket = this
            }.also { built += it }
        }, state, logger)
        val me = User("u1", null, "d1", "", "34", emptyList(), emptyList(), "tok", false, false, false, null, null)
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(me)
            override val user: User? = me
            override fun clear2() {}
            override fun save(user: User) {}
        }
        val widget = object : WidgetConnectivityLifeCycle { override val connectivityState = MutableStateFlow(false) }
        val context = RuntimeEnvironment.getApplication()
        val presence = SocketMezuPresenceController(context, SocketEventMessageCreator(logger), widget, users, TridentScope(Dispatchers.Unconfined),
            PreferenceUtils(context, logger, Preferences.getInstance(logger)), GsonAdapterBuilder(Gson()), stub(AuthTokenDataSource::class.java),
            controller, state, logger)
        val monitor = MezuSocketMonitor(users, MezuClient(presence, widget), state, object : BackgroundChecker {
            override fun isInBackground() = false
        }, logger)

        presence.connect()
        repeat(2) { monitor.checkConnection() }
        assertEquals(1, built.size)
        monitor.checkConnection()
        assertEquals(2, built.size)
    }

    private fun <T> stub(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
}
