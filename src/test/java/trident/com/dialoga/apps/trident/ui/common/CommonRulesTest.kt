package trident.com.dialoga.apps.trident.ui.common

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.lang.reflect.Proxy
import java.net.URI
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add.AddExternalScheduleMessageViewModel
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/** Rules the common dialogs rest on (job: schedule a message to an external conversation). */
@RunWith(RobolectricTestRunner::class)
class CommonRulesTest {

    private val logger = stub(LoggerApi::class.java)

    @Test
    fun externalScheduledMessageGoesOutSignedWithItsTimeAndConversation() {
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
        state.setState(SocketState.READY_TO_SEND)
        val handle = SavedStateHandle(mapOf(
            AddExternalScheduleMessageViewModel.getScheduledBotKey() to "bot1",
            AddExternalScheduleMessageViewModel.getScheduledTelKey() to "34600",
            AddExternalScheduleMessageViewModel.getScheduledConvIdKey() to "conv1",
            AddExternalScheduleMessageViewModel.getScheduledUsernameKey() to "Ana",
            AddExternalScheduleMessageViewModel.getInitialTextKey() to "Hi",
        ))
        val viewModel = AddExternalScheduleMessageViewModel(context, handle,
            MezuPresenceManager(SocketEventMessageCreator(logger), users, presence), MezuPresenceNotifier(presence), users)

        // An empty text with a time less than a minute away is refused with a warning.
        viewModel.setMessageText("")
        viewModel.setScheduledTime(Instant.now())
        viewModel.scheduleMessage()
        assertTrue(sent.isEmpty())
        assertTrue(!viewModel.getWarningMessage().value.isNullOrEmpty())

        val time = Instant.now().plus(2, ChronoUnit.HOURS)
        viewModel.setMessageText("Hi")
        viewModel.setScheduledTime(time)
        viewModel.scheduleMessage()
        val (event, data) = sent.single()
        assertEquals("imMessage", event)
        assertEquals(277, data.getInt("action"))
        assertEquals("*Ana by Trident:* Hi", data.getString("text"))
        assertEquals(time.toEpochMilli(), data.getLong("scheduledDate"))
        assertEquals("bot1", data.getString("bot"))
        assertEquals("34600", data.getString("tel"))
        assertEquals("conv1", data.getString("convId"))
    }

    private fun <T> stub(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
}
