package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSourceWriter
import trident.com.dialoga.apps.trident.domain.shortcuts.ShortcutsMediator
import trident.com.dialoga.apps.trident.domain.shortcuts.model.Shortcut
import trident.com.dialoga.apps.trident.domain.shortcuts.model.ShortcutSection
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.lang.reflect.Proxy
import java.net.URI
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessages
import trident.com.dialoga.apps.trident.domain.chatProtocol.HardcodedShortcutsPolicy
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.mezu.MezuShortcutListener
import trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags.HardcodedShortcutsEnabledDataSource
import trident.com.dialoga.apps.trident.domain.shortcuts.ShortcutsMediatorImpl
import trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts.InMemoryShortcutRepository
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutHandler
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutManager
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.domain.im.ImContactGroupDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.FetchExternalConversationsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationInactivityIntervalUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationLastMessageTimestampUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationNeedsReactivationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.ExternalConversationListViewDialogViewModel
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycleImpl
import trident.com.dialoga.apps.trident.domain.widget.WidgetMessageFlags
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.external.widget.WidgetsMediator
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallActivity
import trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallFragment
import trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallViewModel
import trident.com.dialoga.apps.trident.ui.incomingWidgetCall.ParcelableWidget
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory.InMemoryVideoWidgetRequestDataStore
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptWidgetVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuTranslationLanguageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.MezuWidgetAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.MezuWidgetMessageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CallToWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CloseWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.ChangeWidgetLanguageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.PingWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.ReceivedWidgetDetailsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.RequestWidgetDetailsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SendWidgetMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.TransferWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.UserAcceptWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.NoteEditorDialogFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.NoteEditorDialogViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.InMemoryPrecreatedNotesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableType
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.binding
import android.widget.EditText
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.ui.RoutingActivity
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.openWidgetMessaging
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment

/** Jobs 77-90: web-widget conversations, from the use cases the widget screens call down to the frames on the Mezu socket. */
@RunWith(RobolectricTestRunner::class)
class WidgetJobsTest {

    private val logger = stub(LoggerApi::class.java)
    private val me = User("u1", null, "d1", "", "34", emptyList(), emptyList(), "tok", false, false, false, null, null)
    private val users = object : UserDataSource() {
        override val userFlow = MutableStateFlow<User?>(me)
        override val user: User? = me
        override fun clear2() {}
        override fun save(user: User) {}
    }
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceUtils(context, logger, Preferences.getInstance(logger))

    /** Frames the app puts on the Mezu socket ("imMessage" payloads), through the graph's SocketMezuPresenceController. */
    private val sent = LinkedBlockingQueue<JSONObject>()
    private val socket = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", null) {
        override fun emit(event: String, vararg args: Any?): Emitter = also { if (event == "imMessage") sent += args[0] as JSONObject }
        override fun connect(): Socket = this
    }
    private val state = SocketConnectionState().apply { setState(SocketState.READY_TO_SEND) }
    private val controller by lazy { SocketIOController(object : SocketIOFactory { override fun createSocket() = socket }, state, logger) }
    private val presence: SocketMezuPresenceController by lazy {
        SocketMezuPresenceController(context, SocketEventMessageCreator(logger), WidgetConnectivityLifeCycleImpl(),
            users, TridentScope(Dispatchers.Unconfined), preferences, GsonAdapterBuilder(Gson()), stub(AuthTokenDataSource::class.java),
            controller, state, logger)
    }

    /** Frames queued until the Mezu session is ready go out once it reports its ready conditions. */
    private fun widgetPresence(): WidgetMezuPresenceManager {
        repeat(9) { presence.onConditionMet() }
        return WidgetMezuPresenceManager(MezuPresenceManager(SocketEventMessageCreator(logger), users, presence),
            DownloadsManager(OkHttpClient(), users, logger), users, presence)
    }

    private fun next(): JSONObject = sent.poll(5, TimeUnit.SECONDS)!!
    private fun JSONObject.fields(vararg keys: String) = keys.map { opt(it)?.toString() }

    private val widgets = mutableMapOf<String, WidgetConversation>()
    private val messages = mutableMapOf<String, MutableList<WidgetChatMessage>>()
    private val widgetData = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WidgetDataSource::class.java)) { _, m, a ->
        @Suppress("UNCHECKED_CAST")
        when (m.name) {
            "fetchWidget" -> widgets[a[0]]
            "deleteWidget" -> widgets.remove(a[0])
            "insertConversation" -> { (a[0] as WidgetConversation).let { widgets[it.conversationId] = it }; 1L }
            "appendWidgetMessages" -> { messages.getOrPut(a[0] as String) { mutableListOf() } += a[1] as List<WidgetChatMessage>; Unit }
            "clearWidgetMessages" -> { messages.remove(a[0]); Unit }
            "replaceWidgetMessages" -> { messages[a[0] as String] = (a[1] as List<WidgetChatMessage>).toMutableList(); Unit }
            else -> Unit
        }
    } as WidgetDataSource

    private fun chat(id: String) = WidgetConversation().apply { chatId = id; userId = "visitor9"; state = WidgetState.ACCEPTED }.also { widgets[id] = it }

    @Test
    fun tappingAWidgetRowOpensItsChatByTypeAndAWhatsAppRowItsConversation() {
        // Job 76 (and job 60 from the list)
        fun widget(type: String) = WidgetConversation().apply {
            when (type) { "chat" -> chatId = "w1"; "call" -> callId = "c1"; else -> videoId = "v1" }
            username = "Marta"; state = WidgetState.ACCEPTED
        }
        val whatsapp = ExternalConversation("bot", "600", "e1", "Ana", ExternalConversationState.ACCEPTED, "whatsapp", null, listOf(),
            listOf(), null, null, null, null, null, null, null, null, null, null, false, false)
        val list = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WidgetDataSource::class.java)) { _, m, _ ->
            if (m.name == "getWidgetsFlow") MutableStateFlow(listOf(widget("chat"), widget("call"), widget("video"))) else null
        } as WidgetDataSource
        val conversations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExternalConversationDataStore::class.java)) { _, m, _ ->
            when (m.name) { "observeAllConversations" -> MutableStateFlow(listOf(whatsapp)); "getMessages" -> emptyList<Any>(); else -> null }
        } as ExternalConversationDataStore
        val opened = mutableListOf<String>()
        val navigation = NavigationCoordinator().apply {
            navigateToWidgetChat { opened += "chat $it" }
            navigateToAudioWidgetChat { opened += "call $it" }
            navigateToVideoWidgetChat { opened += "video $it" }
            navigateToExternalConversationChat { opened += "whatsapp $it" }
        }
        val viewModel = ExternalConversationListViewDialogViewModel(list, conversations,
            preferences, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExternalConversationUnreadDataStore::class.java)) { _, _, _ -> 0 }
                as ExternalConversationUnreadDataStore, navigation, GetExternalConversationNeedsReactivationUseCase(
                GetExternalConversationLastMessageTimestampUseCase(conversations), conversations, GetExternalConversationInactivityIntervalUseCase()),
            users, stub(ImContactGroupDataSource::class.java), FetchExternalConversationsUseCase(users, stub(ExternalConversationAPI::class.java), logger))
        val state = runBlocking { viewModel.stateFlow.first() }
        state.widgets.forEach { it.action!!() }
        state.externalConversations.forEach { it.action!!() }
        assertEquals(listOf("chat w1", "call c1", "video v1", "whatsapp e1"), opened)
    }

    @Test
    fun acceptingANewOrTransferredChatAnswersTheServerAndAsksForTheVisitorDetails() {
        // Job 75 (the agent presses accept)
        chat("w1").state = WidgetState.UNASSIGNED
        chat("w2").state = WidgetState.IN_TRANSFER_TO_USER
        val widgetPresence = widgetPresence()
        val mediator = WidgetsMediator(WidgetRepository(widgetData), widgetPresence, preferences,
            AcceptWidgetVideoCallUseCase(users, widgetPresence, InMemoryVideoWidgetRequestDataStore()))
        val accept = UserAcceptWidgetUseCase(widgetData, users, mediator, RequestWidgetDetailsUseCase(users, widgetData, MezuWidgetAPI(presence)))
        runBlocking { accept("w1"); accept("w2") }
        val frames = List(4) { next() }.map { it.fields("action", "chatId").joinToString(" ") }.sorted()
        assertEquals(listOf("224 w1", "247 w2", "250 w1", "250 w2"), frames)
    }

    @Test
    fun visitorMessagesAndInternalNotesGoOutUnderTheirOwnActionsAndAreKept() {
        // Jobs 77 and 78
        chat("w1")
        val send = SendWidgetMessageUseCase(users, MezuWidgetMessageAPI(presence), widgetData)
        runBlocking {
            send.emitUserMessage("w1", "Hello visitor", WidgetMessageFlags(isShortcut = true), Date(1000))
            send.emitUserMessage("w1", "For colleagues", WidgetMessageFlags(isPrivate = true), Date(2000))
        }
        assertEquals(listOf("225", "w1", "Hello visitor", "w1.1000", "true", "u1"), next().fields("action", "chatId", "text", "messageId", "shortcut", "userId"))
        assertEquals(listOf("261", "w1", "For colleagues", "w1.2000", null), next().fields("action", "chatId", "text", "messageId", "shortcut"))
        val kept = messages["w1"]!!
        assertEquals(listOf("Hello visitor", "For colleagues"), kept.map { it.text })
        assertEquals(listOf(false, true), kept.map { it.isPinned })
        assertEquals(listOf(true, false), kept.map { it.isEdited })
    }

    @Test
    fun visitorDetailsAreAskedForAndTheAnswerIsStored() {
        // Job 80
        chat("w1")
        runBlocking {
            RequestWidgetDetailsUseCase(users, widgetData, MezuWidgetAPI(presence))("w1")
            RequestWidgetDetailsUseCase(users, widgetData, MezuWidgetAPI(presence))("unknown")
        }
        assertEquals(listOf("250", "w1", "u1"), next().fields("action", "chatId", "userId"))
        assertTrue(sent.isEmpty())
        runBlocking {
            ReceivedWidgetDetailsUseCase(widgetData)(ReceivedWidgetDetailsUseCase.Request("w1", 42L, "VIP customer", "Marta", "marta@mail.example",
                listOf(WidgetChatMessage("w1", "visitor9", "m1", 1L, true, "Hi"))))
        }
        val stored = widgets["w1"]!!
        assertEquals(listOf<Any?>("Marta", "marta@mail.example", "VIP customer", 42L), listOf(stored.username, stored.userEmail, stored.note, stored.sequenceNumber))
        assertEquals(listOf("Hi"), messages["w1"]!!.map { it.text })
    }

    @Test
    fun shortcutsFromTheServerAreOfferedFilteredIgnoringCaseAndAccents() {
        // Job 81
        val mediator = ShortcutsMediatorImpl(InMemoryShortcutRepository())
        ShortcutManager(ShortcutHandler(presence)).setDelegate(MezuShortcutListener(mediator))
        val sections = JSONArray("""[{"section":"Envíos","messages":[{"text":"Su pedido está en camino"},{"text":"Gracias por su compra"}]},
            {"section":"Devoluciones","messages":[{"text":"El PEDIDO se devolverá"}]}]""")
        controller.connect()
        socket.listeners("groups_shortcut_messages").forEach { it.call(sections) }
        val noBuiltIns = HardcodedShortcutsPolicy(users, object : HardcodedShortcutsEnabledDataSource { override fun isEnabled() = false })
        val offered = ChatProtocolMessages(mediator, noBuiltIns).getChatProtocolMessageList("pédido", false)
        assertEquals(listOf("Devoluciones", "El PEDIDO se devolverá", "Envíos", "Su pedido está en camino"), offered.map { it.text })
        assertEquals(listOf(true, false, true, false), offered.map { it.isTitle })
    }

    @Test
    fun noteEditorPublishesTheEditedNoteForItsChat() {
        // Job 82
        val viewModel = NoteEditorDialogViewModel(context, SavedStateHandle(mapOf(NoteEditorDialogFragment.chatIdKey to "w1",
            NoteEditorDialogFragment.widgetNoteKey to "old")), MezuPresenceManager(SocketEventMessageCreator(logger), users, presence),
            MezuPresenceNotifier(presence), InMemoryPrecreatedNotesDataSource())
        viewModel.onTextChange("Wants a refund")
        viewModel.publishNoteText()
        assertEquals(listOf("289", "w1", "Wants a refund"), next().fields("action", "chatId", "note"))
    }

    @Test
    fun transferRemovesTheChatHereAndSendsItToTheChosenMemberOrGroup() {
        // Job 83
        chat("w1")
        chat("w2")
        val widgetPresence = widgetPresence()
        val transfer = TransferWidgetUseCase(WidgetTransferer(WidgetRepository(widgetData), widgetPresence, users, widgetData))
        runBlocking {
            transfer("w1", "u2", WidgetTransferableType.CONTACT)
            transfer("w2", "g7", WidgetTransferableType.GROUP)
        }
        assertEquals(listOf("245", "w1", "u2", "u1"), next().fields("action", "chatId", "transferTo", "userId"))
        assertEquals(listOf("273", "w2", "g7"), next().fields("action", "id", "groupId"))
        assertTrue(widgets.isEmpty())
    }

    @Test
    fun closingSendsTheCloseFrameUnderTheWidgetsOwnIdKey() {
        // Job 84
        chat("w1")
        widgets["c1"] = WidgetConversation().apply { callId = "c1"; state = WidgetState.ACCEPTED }
        val close = CloseWidgetUseCase(users, widgetData, MezuWidgetAPI(presence), noCall())
        runBlocking { close("w1"); close("c1"); close("unknown") }
        assertEquals(listOf("244", "w1", "u1", "d1"), next().fields("action", "chatId", "userId", "duid"))
        assertEquals(listOf("244", "c1", null), next().fields("action", "callId", "chatId"))
        assertTrue(sent.isEmpty())
    }

    @Test
    fun languageChangeIsStoredAndSentForTheWidget() {
        // Job 85
        val stored = mutableListOf<String>()
        val languages = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImLanguageProfileDataSource::class.java)) { _, m, a ->
            when (m.name) {
                "setIncomingLanguage" -> { stored += a[0] as String; null }
                "getLoginLanguage" -> "es"
                else -> null
            }
        } as ImLanguageProfileDataSource
        val change = ChangeWidgetLanguageUseCase(users, languages, MezuTranslationLanguageAPI(presence))
        change("w1", "pt-BR")
        change("w1", "")
        assertEquals(listOf("pt-BR", ""), stored)
        assertEquals(listOf("331", "w1", "pt-BR", "es"), next().fields("action", "id", "incomingLanguage", "loginLanguage"))
        assertEquals("NONE", next().getString("incomingLanguage"))
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun incomingWidgetCallScreenShowsTheRequestAndClosesWhenTheVisitorHangsUp() {
        // Job 87
        val widget = ParcelableWidget("Marta", "c1", WidgetConversation.WidgetType.CALL, data = "Order 42")
        val intent = Intent(context, IncomingWidgetCallActivity::class.java).putExtra("bundle", bundleOf("widget" to widget))
        // The phone is locked: the screen wakes it and asks to dismiss the keyguard.
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(IncomingWidgetCallActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.fragments.single() as IncomingWidgetCallFragment
        assertEquals("Order 42", screen.requireView().findViewById<TextView>(R.id.tv_data)!!.text.toString())
        assertEquals(context.getString(R.string.incoming_video_call), screen.requireView().findViewById<View>(R.id.iv_widget_type)!!.contentDescription)
        assertTrue(!activity.isFinishing)
        ViewModelProvider(screen)[IncomingWidgetCallViewModel::class.java].notifyClosed("c1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun incomingWidgetCallScreenClosesWhenTheHangUpArrivesOnTheSocketThread() {
        // Job 87: widget events reach the screen from the socket handler's IO threads
        val widget = ParcelableWidget("Marta", "c1", WidgetConversation.WidgetType.CALL)
        val intent = Intent(context, IncomingWidgetCallActivity::class.java).putExtra("bundle", bundleOf("widget" to widget))
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(IncomingWidgetCallActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.fragments.single() as IncomingWidgetCallFragment
        val viewModel = ViewModelProvider(screen)[IncomingWidgetCallViewModel::class.java]
        var failure: Throwable? = null
        Thread { viewModel.notifyClosed("c1") }.apply { setUncaughtExceptionHandler { _, e -> failure = e }; start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, failure)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun acceptingAVideoCallAnswersTheVisitorAndKeepsTheRequestForItsAck() {
        // Job 88
        val requests = InMemoryVideoWidgetRequestDataStore()
        AcceptWidgetVideoCallUseCase(users, widgetPresence(), requests).accept("v1")
        assertEquals(listOf("252", "v1", "u1"), next().fields("action", "videoId", "userId"))
        assertEquals("v1", requests.findRequest("v1")?.widgetId)
    }

    @Test
    fun callingTheVisitorAnnouncesTheWidgetAndArmsAutoAnswerForItsCallBack() {
        // Job 89
        chat("w1")
        runBlocking { CallToWidgetUseCase(users, widgetPresence(), preferences, widgetData)("w1") }
        assertEquals(listOf("291", "w1", "u1"), next().fields("action", "id", "userId"))
        assertEquals("w1", preferences.autoAcceptAssociatedWidget)
        assertTrue(System.currentTimeMillis() - preferences.autoAcceptNextCall < 15_000)
    }

    @Test
    fun pingAsksTheVisitorForAttention() {
        // Job 90
        PingWidgetUseCase(MezuWidgetAPI(presence)).ping("w1")
        assertEquals(listOf("342", "w1"), next().fields("action", "id"))
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun aChatNotYetAcceptedOffersItsAcceptButtonByName() {
        // Job 75: the agent opens the visitor's chat and sees what to press
        val screen = openWidgetChat(WidgetConversation().apply { chatId = "w9"; username = "Rosa"; state = WidgetState.UNASSIGNED })
        val accept = MainWidgetMessagingFragment.accessBinding(screen).actionButton
        assertEquals(listOf<Any>(View.VISIBLE, "Accept"), listOf(accept.visibility, accept.text.toString()))
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun aCodeScannedFromTheChatGoesIntoItsInputAsAnEan() {
        // Job 86: the chat's scan control opens the scanner, and the code it detects goes into the input, which takes numbers
        val screen = openWidgetChat(WidgetConversation().apply { chatId = "w9"; username = "Rosa"; state = WidgetState.ACCEPTED })
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        // The device's back camera (Robolectric's device has none, and the scanner closes without one)
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0,
            android.hardware.Camera.CameraInfo().apply { facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK })
        MainWidgetMessagingFragment.accessBinding(screen).headerRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val scanner = screen.childFragmentManager.fragments.filterIsInstance<io.dialoga.barcodereader.BarcodeCaptureDialog>().single()
        scanner.onBarcodeDetected(com.google.android.gms.vision.barcode.Barcode().apply { rawValue = "8412345678905" })
        val input = MainWidgetMessagingFragment.accessBinding(screen).channelInput
        assertEquals("ean:::8412345678905" to android.text.InputType.TYPE_CLASS_NUMBER, input.text.toString() to input.inputType)
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun theChatTopBarOffersItsActionsMenuByName() {
        // Jobs 82, 83, 89 and 90: note, transfer, call and ping are items of the top bar's menu
        val screen = openWidgetChat(WidgetConversation().apply { chatId = "w9"; username = "Rosa"; state = WidgetState.ACCEPTED })
        val pressable = composeNodes(screen.requireView()).filter { SemanticsActions.OnClick in it.config }
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(pressable.toString(), "More actions" in pressable)
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun theNoteEditorOfAChatSavesTheNoteWithItsSaveButton() {
        // Job 82: the note editor opened from the chat, edited and saved
        val screen = openWidgetChat(WidgetConversation().apply { chatId = "w9"; username = "Rosa"; groupId = "g1"; state = WidgetState.ACCEPTED })
        MainWidgetMessagingFragment.editNote(screen)
        var editor: NoteEditorDialogFragment? = null
        repeat(100) { if (editor == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            editor = screen.parentFragmentManager.findFragmentByTag("note_editor_dialog_fragment") as NoteEditorDialogFragment? } }
        // The app's Mezu session, ready, on this test's socket.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
        val session = binding(SocketMezuPresenceController::class.java)
        (session.field("connectionStateStore").get(session) as SocketConnectionStateStore).setState(SocketState.READY_TO_SEND)
        session.field("socketIOController").get(session).let { it.field("socketHolder").set(it, lazyOf(socket)) }
        editor!!.requireView().findViewById<EditText>(R.id.noteEditText)!!.setText("Wants a refund")
        editor!!.requireView().findViewById<View>(R.id.saveButton)!!.performClick()
        // (The chat has asked for its details and sent its language before.)
        assertEquals(listOf("289", "w9", "Wants a refund"), generateSequence { next() }.first { it.optInt("action") !in listOf(250, 331) }.fields("action", "chatId", "note"))
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun theChatsInputOffersTheServersShortcutRepliesAsTheAgentTypes() {
        // Job 81: the server's shortcuts and the agent's own group contact arrived at sign-in; the chat is opened
        binding(ShortcutsMediator::class.java).saveShortcuts(arrayListOf(ShortcutSection(arrayListOf(Shortcut("Gracias por su compra")), "Cierre")))
        binding(LocalContactDataSourceWriter::class.java).contact = Contact("u1", "Ana", "Ana", "u1", false, "u1", type = ContactType.GROUP_MEMBER)
        val screen = openWidgetChat(WidgetConversation().apply { chatId = "w9"; username = "Rosa"; state = WidgetState.ACCEPTED })
        val input = MainWidgetMessagingFragment.accessBinding(screen).channelInput
        repeat(100) { if (input.adapter == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue("Gracias por su compra" in (0 until input.adapter.count).map { input.adapter.getItem(it) })
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun theServersCloseAckClosesTheChatTheAgentClosed() {
        // Job 84: the agent confirmed the close (244); Mezu's chatClosedWidgetAck reaches the widget repository
        val screen = openWidgetChat(WidgetConversation().apply { chatId = "w9"; username = "Rosa"; state = WidgetState.ACCEPTED })
        runBlocking { binding(WidgetRepository::class.java).closeAck("w9") }
        repeat(100) { if (screen.isAdded) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(WidgetState.CLOSED, runBlocking { binding(WidgetDataSource::class.java).fetchWidget("w9") }?.state)
        assertTrue(!screen.isAdded)
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun theChatsLanguageListChangesTheConversationsLanguage() {
        // Job 85: the agent picks French in the chat's language list
        val screen = openWidgetChat(WidgetConversation().apply { chatId = "w9"; username = "Rosa"; state = WidgetState.ACCEPTED })
        val languages = MainWidgetMessagingFragment.accessBinding(screen).textReplySpinner
        languages.setSelection((0 until languages.adapter.count).first { languages.adapter.getItem(it) == context.getString(R.string.language_fr_fr_name) })
        val chosen = MainWidgetMessagingFragment.accessViewModel(screen).translationCodeFlow
        repeat(100) { if (chosen.value != "fr") { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("fr", chosen.value)
    }

    @Test
    fun aFileSentToTheVisitorIsDrawnInItsTintedBubble() {
        // Job 79: the agent's file row in the widget chat, drawn once the file is uploaded
        val context = androidx.appcompat.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Trident)
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val row = trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalFileCellController(context,
            trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalFileViewModel(View.VISIBLE, 0, 0, "10:00",
                0xFF00FF00.toInt(), false, "factura.pdf", false, 0, false, true, "45 B", 45L, false, "", "u1/factura.pdf", null),
            unsafe.allocateInstance(trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver::class.java)
                as trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver,
            TridentScope(Dispatchers.Unconfined), {}, {}, {}, {}, {}, {}, {})
        val holder = trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalFileCellControllerViewHolder(
            trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalFile2Binding.inflate(
                android.view.LayoutInflater.from(context), android.widget.FrameLayout(context), false))

        row.onBindViewHolder(holder, 0)
        assertEquals("factura.pdf", holder.binding.secondText.text.toString())
    }

    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A widget conversation stored in the app's graph and its chat opened by the main shell, as a tap on its row opens it. */
    private fun openWidgetChat(widget: WidgetConversation): MainWidgetMessagingFragment {
        val first = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        first.userDataSource.save(User("u1", "a@b.example", "d1", "", "34", listOf(), listOf(), "", false, false, false, null, null))
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(routing).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { binding(WidgetDataSource::class.java).insertConversation(widget) }
        (main.supportFragmentManager.findFragmentById(R.id.main_frame) as MainFragment).openWidgetMessaging(widget.conversationId)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = main.supportFragmentManager.fragments.filterIsInstance<MainWidgetMessagingFragment>().last()
        // The stored conversation reaches the screen through its flows.
        repeat(100) { if (MainWidgetMessagingFragment.accessViewModel(screen).viewModelState.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        return screen
    }

    /** No call is running: a MessiClient with no current call, made without its 31 collaborators. */
    private fun noCall(): MessiClient {
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        return unsafe.allocateInstance(MessiClient::class.java) as MessiClient
    }

    private fun <T> stub(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
}
