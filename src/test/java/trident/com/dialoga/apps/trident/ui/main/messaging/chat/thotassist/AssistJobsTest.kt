package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist

import android.os.Looper
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.PlaintextResponseAssistantEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di.ThotAssistModule
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType.LLM
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType.LOCAL
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.GetTHOTAssistWelcomeMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistExternalConversationMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistMemberMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistWidgetMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ReceivedThotAssistExternalConversationMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ReceivedThotAssistMemberMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ReceivedThotAssistMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ReceivedThotAssistWidgetMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistExternalConversationRequestUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistMemberRequestUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistWidgetRequestUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistChatMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation.ThotAssistExternalConversationViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member.ThotAssistMemberViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget.ThotAssistWidgetViewModel
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.im.ImThotAssistChat
import trident.com.dialoga.apps.trident.domain.im.ImThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.api.ThotMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource.ThotLanguageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.IsValidTextToSendUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.FetchRemoteThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistImLogMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog.ThotAssistCallLogViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog.ThotAssistExternalConversationLogViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di.ExternalConversationModule
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.SaveImThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.SendMessageToChannelUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.SendMessageToMemberUseCase
import kotlinx.coroutines.runBlocking
import com.google.gson.Gson
import io.socket.client.Manager
import io.socket.client.Socket
import java.net.URI
import kotlinx.coroutines.flow.emptyFlow
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.webrtc.SessionDescription
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.comms.webrtc.TurnData
import trident.com.dialoga.apps.trident.messi.IncomingMessiCall
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.domain.CallEventEmitter
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageIncomingAudioCall
import trident.com.dialoga.apps.trident.pojos.IncomingCallHandles
import trident.com.dialoga.apps.trident.pojos.WebRTCDto
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.AudioCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistRequestUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistViewModel
import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistChat
import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistWidgetLogMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SaveWidgetThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallToWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CallToWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CancelWidgetTransferUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CloseWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.PingWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.TransferWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetTopBarActionsViewModel
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource

/**
 * THOT Assist jobs (98-104): the assist view models built as the graph builds them, over a mezu
 * socket double; the assistant's answers come in through the app's plaintextResponseAssistant handler.
 */
@RunWith(RobolectricTestRunner::class)
class AssistJobsTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    private val users = object : UserDataSource() {
        override val userFlow = MutableStateFlow<User?>(null)
        override fun clear2() = Unit
        override fun save(user: User) = Unit
        override val user = User("u1", null, "d1", "", "ES", listOf(), listOf(), "", false, false, false, null, null)
    }
    private val sent = mutableListOf<Emitable>()
    private val module = ThotAssistModule()
    /** mezu answers a handler registered under one of these names at once. */
    private val socketReplies = mutableMapOf<String, String>()
    private val socket = object : ConnectionProtocol {
        override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) { synchronized(sent) { sent += emitable } }
        override fun unregisterHandler(handler: SocketHandler) = Unit
        override fun registerHandler(handler: SocketHandler) { socketReplies[handler.name]?.let { handler.callback(arrayOf(it)) } }
    }
    private val api = module.providesThotAssistAPI(socket)
    private val logger = fake<LoggerApi>()
    private val welcome = GetTHOTAssistWelcomeMessageUseCase(RuntimeEnvironment.getApplication())
    private val welcomeText = RuntimeEnvironment.getApplication().getString(R.string.thot_assist_welcome_message)
    private val members = module.providesThotAssistMemberMessagesDataSource(welcome)
    private val widgets = module.providesThotAssistWidgetMessagesDataSource(welcome)
    private val conversations = module.providesThotAssistExternalConversationMessagesDataSource(welcome)
    private val replies = PlaintextResponseAssistantEventHandler(module.providesMoshiThotAssistEventParser(Moshi.Builder().build()),
        ReceivedThotAssistMessageUseCase(module.providesThotAssistMessagesDataSource(welcome, TridentScope(Dispatchers.Unconfined))),
        ReceivedThotAssistMemberMessageUseCase(members), ReceivedThotAssistExternalConversationMessageUseCase(conversations),
        ReceivedThotAssistWidgetMessageUseCase(widgets), TridentScope(Dispatchers.Unconfined), logger)
    private val forward = ForwardMessageUseCase(NavigationCoordinator())

    private fun answer(responseType: String, key: String, text: String) =
        replies.onJsonCall(JSONObject("""{"type":"plaintextResponseAssistant","responseType":"$responseType","text":"$text",
            "tms":${System.currentTimeMillis() + 1000},"from":"thot","messageId":"r1","chatFrom":"u1",$key}"""))

    /** What the chat screen shows once [count] messages are there (the screen collects on the main thread). */
    private fun shown(messages: StateFlow<THOTAssistChatMessages>, count: Int): List<Pair<String, ThotAssistMessageType>> {
        val screen = CoroutineScope(Dispatchers.Main.immediate).launch { messages.collect {} }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (messages.value.messages.size >= count) return@repeat
            Thread.sleep(20)
        }
        screen.cancel()
        return messages.value.messages.map { it.text to it.type }
    }

    // Job 99
    @Test
    fun aQuestionOnAMemberChatGoesToMezuAndOnlyThatMembersAnswerShowsUnderIt() {
        val viewModel = ThotAssistMemberViewModel("ana", logger, SendThotAssistMemberRequestUseCase(api, users, members,
            module.providesCurrentSelectedThotAssistPersonalizationDataSource()), LoadThotAssistMemberMessagesUseCase(members), forward)
        viewModel.onSend("How do I close this deal?")
        assertEquals(listOf(welcomeText to LLM, "How do I close this deal?" to LOCAL), shown(viewModel.messages, 2))
        sent.single().run {
            assertEquals("imMessage", action)
            assertEquals(listOf(343, "u1", "ana", "How do I close this deal?", true),
                listOf(payload["action"], payload["from"], payload["to"], payload["text"], payload["isChat"]))
        }
        answer("chat", "\"chatTo\":\"bob\"", "Not for ana")
        answer("chat", "\"chatTo\":\"ana\"", "Offer a discount")
        assertEquals(listOf(welcomeText to LLM, "How do I close this deal?" to LOCAL, "Offer a discount" to LLM),
            shown(viewModel.messages, 3))
        viewModel.onSend("   ")
        Thread.sleep(200)
        assertEquals(1, sent.size)
    }

    // Job 99: a long press on a message while none is selected selects it, for sharing
    @Test
    fun aLongPressOnAMemberChatsAssistMessageSelectsIt() {
        val viewModel = ThotAssistMemberViewModel("ana", logger, SendThotAssistMemberRequestUseCase(api, users, members,
            module.providesCurrentSelectedThotAssistPersonalizationDataSource()), LoadThotAssistMemberMessagesUseCase(members), forward)
        val screen = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.messages.collect {} }
        val greeting = { repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }; viewModel.messages.value.messages.single() }
        greeting().onLongPress!!()
        assertTrue(greeting().isSelected)
        screen.cancel()
    }

    // Job 100
    @Test
    fun aQuestionOnAWhatsAppConversationGoesWithItsBotAndPhone() {
        val conversation = ExternalConversation("bot1", "34600111222", "c1", null, ExternalConversationState.ACCEPTED, "", null,
            listOf(), listOf(), null, null, null, null, null, null, null, null, null, null, null, false)
        val store = fake<ExternalConversationDataStore> { name, args -> if (name == "findConversation" && args[0] == "c1") conversation else null }
        val viewModel = ThotAssistExternalConversationViewModel("c1", logger,
            SendThotAssistExternalConversationRequestUseCase(api, users, conversations, store),
            LoadThotAssistExternalConversationMessagesUseCase(conversations), forward)
        viewModel.onSend("Summarise the customer's problem")
        assertEquals(listOf(welcomeText to LLM, "Summarise the customer's problem" to LOCAL), shown(viewModel.messages, 2))
        val payload = sent.single().payload
        assertEquals(200, payload["action"])
        val inner = JSONObject((payload["text"] as String).removePrefix("/whatsapp "))
        assertEquals(listOf("userToThotAssistant", "u1", "34600111222", "bot1", "c1", "Summarise the customer's problem"),
            listOf("type", "userId", "tel", "bot", "convId", "text").map { inner[it] })
        answer("whatsapp", "\"convId\":\"c1\"", "The parcel is late")
        assertEquals("The parcel is late" to LLM, shown(viewModel.messages, 3).last())

        // A conversation the app doesn't know sends nothing.
        ThotAssistExternalConversationViewModel("c2", logger, SendThotAssistExternalConversationRequestUseCase(api, users, conversations, store),
            LoadThotAssistExternalConversationMessagesUseCase(conversations), forward).onSend("hello")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sent.size)
    }

    // Job 101
    @Test
    fun aQuestionOnAWidgetChatGoesToMezuAndItsAnswerShows() {
        val viewModel = ThotAssistWidgetViewModel("w1", logger, SendThotAssistWidgetRequestUseCase(api, users, widgets),
            LoadThotAssistWidgetMessagesUseCase(widgets), forward)
        viewModel.onSend("What did the visitor ask?")
        assertEquals(listOf(welcomeText to LLM, "What did the visitor ask?" to LOCAL), shown(viewModel.messages, 2))
        val payload = sent.single().payload
        assertEquals(listOf(347, "w1", "What did the visitor ask?"), listOf(payload["action"], payload["chatId"], payload["text"]))
        assertTrue((payload["messageId"] as String).startsWith("w1"))
        answer("widget", "\"chatId\":\"w1\"", "Opening hours")
        assertEquals("Opening hours" to LLM, shown(viewModel.messages, 3).last())
    }

    // Job 101: the widget chat's THOT Assist button opens THOT Assist on that chat, through the handler the main screen registers
    @Test
    fun theWidgetChatsThotAssistButtonOpensTheAssistOnThatChat() {
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        fun <T> unused(type: Class<T>): T = type.cast(unsafe.allocateInstance(type))
        val opened = mutableListOf<String>()
        val navigation = NavigationCoordinator().apply { navigateToThotAssistWidgetChat { opened += it } }
        val flows = { name: String, _: Array<out Any?> -> if (name == "observeStatus" || name == "getWidgetFlow") emptyFlow<Any>() else null }
        val topBar = WidgetTopBarActionsViewModel("w1", fake<WidgetDataSource>(flows), fake<LocalContactStatusDataSource>(flows), navigation,
            unused(CloseWidgetUseCase::class.java), unused(CallToWidgetUseCase::class.java), unused(TransferWidgetUseCase::class.java),
            unused(CancelWidgetTransferUseCase::class.java), unused(VideoCallToWidgetUseCase::class.java), unused(PingWidgetUseCase::class.java),
            fake<ThotAssistAvailableDataSource>())
        topBar.invokeActionCallback()
        assertEquals(listOf("w1"), opened)
    }

    // Job 102
    @Test
    fun aCallLogShowsTheAssistChatHeldForThatCall() {
        socketReplies["getThotAsisstMessages"] = """{"success":true,"error":null,"data":{"messages":[
            {"text":"What was agreed?","source":"trident","keyword":"","timestamp":1000},
            {"text":"A refund by Friday","source":"thot","keyword":"","timestamp":2000},
            {"text":"","source":"thot","keyword":"","timestamp":3000}]}}"""
        val viewModel = ThotAssistCallLogViewModel("call1",
            FetchRemoteThotAssistMessagesUseCase(module.providesTHOTAssistMessagesAPI(socket,
                module.providesMoshiTHOTAssistMessagesDecoder(Moshi.Builder().build()), logger)), forward,
            SendMessageToChannelUseCase(users, fake<ChannelMessageDataSource>(), GenerateMessageId(users), fake<SendChannelMessagesAPI>()),
            SendMessageToThotUseCase(users, IsValidTextToSendUseCase(), fake<ImMessageDataSource>(), fake<ThotMessagesAPI>(),
                fake<ThotLanguageDataSource>(), GenerateMessageId(users)),
            SendMessageToMemberUseCase(fake<ImMessageDataSource>(), users, fake<SendMemberMessagesAPI>(), GenerateMessageId(users)))
        viewModel.loadMessages()
        assertEquals(listOf("What was agreed?" to LOCAL, "A refund by Friday" to LLM), shown(viewModel.chatMessages, 2))
        assertEquals(listOf("getThotAsisstMessages" to "call1"), sent.map { it.action to it.payload["uid"] })
    }

    // Job 103
    @Test
    fun anImLogShowsTheAssistChatSavedForThatConversation() {
        val store = ExternalConversationModule().providesImThotAssistMessagesDataSource()
        runBlocking {
            SaveImThotAssistMessagesUseCase(store).saveMessages(listOf(
                ImThotAssistChat("c1", arrayListOf(ImThotAssistMessage("Summarise", 1L, "u1"), ImThotAssistMessage("Late parcel", 2L, null))),
                ImThotAssistChat("c2", arrayListOf(ImThotAssistMessage("Other", 3L, null)))))
        }
        val viewModel = ThotAssistExternalConversationLogViewModel("c1", LoadThotAssistImLogMessagesUseCase(store), forward)
        assertEquals(listOf("Summarise" to LOCAL, "Late parcel" to LLM), shown(viewModel.messages, 2))
    }

    // Job 104
    @Test
    fun aWidgetLogShowsTheAssistChatSavedForThatWidget() {
        val store = module.providesWidgetThotAssistMessagesDataSource()
        runBlocking {
            SaveWidgetThotAssistMessagesUseCase(store).save(listOf(
                WidgetThotAssistChat("w1", listOf(WidgetThotAssistMessage("Who is the visitor?", 1L, "k1"),
                    WidgetThotAssistMessage("", 2L, null), WidgetThotAssistMessage("A returning client", 3L, null))),
                WidgetThotAssistChat("w2", listOf(WidgetThotAssistMessage("Other", 4L, null)))))
        }
        val viewModel = ThotAssistWidgetLogViewModel("w1", LoadThotAssistWidgetLogMessagesUseCase(store), forward)
        assertEquals(listOf("Who is the visitor?" to LOCAL, "A returning client" to LLM), shown(viewModel.messages, 2))
    }

    // Job 98
    @Test
    @Config(application = HostTridentApplication::class)
    fun aQuestionDuringACallGoesToMezuWithTheCallAndItsAnswerShows() {
        // The graph's MessiClient (from a call screen opened with no call, which closes at once) holds a
        // ringing call as MessiClient.incomingAudioCall builds it from push 101.
        val app = RuntimeEnvironment.getApplication()
        val client = Robolectric.buildActivity(CallActivity::class.java).setup().get().messiClient
        fun <T> part(name: String): T = @Suppress("UNCHECKED_CAST")
            (MessiClient::class.java.getDeclaredField(name).apply { isAccessible = true }.get(client) as T)
        val voice = SocketIOVoiceController(object : SocketIOFactory {
            override fun createSocket() = Socket(Manager(URI("http://127.0.0.1:9")), "/", Manager.Options()) },
            SocketConnectionState(), logger)
        val emitter = CallEventEmitter(users.user, voice, Gson())
        val push = GcmNotificationMessageIncomingAudioCall(101, 0L, IncomingCallHandles("911000111", "34600999888"),
            TurnData("turn.example", "t", "p"), null, WebRTCDto(SessionDescription(SessionDescription.Type.OFFER, "v=0")),
            "u1", "uid-9", false)
        client.setCurrentCall(IncomingMessiCall(app, users.user, part("phoneUtils"), part("phoneUtils2"), push,
            part("mezuPresenceManager"), part("messiCallDelegate"), part("callLogMediator"), logger, part("callStatsAnalyzer"),
            voice, emitter, emitter, AudioModeModule(app, logger, false), false))

        val store = module.providesThotAssistMessagesDataSource(welcome, TridentScope(Dispatchers.Unconfined))
        val viewModel = ThotAssistViewModel(logger, SendThotAssistRequestUseCase(api, users, client, store,
            module.providesCurrentSelectedThotAssistPersonalizationDataSource()), LoadThotAssistMessagesUseCase(store), forward,
            fake<AudioCallStateDataSource> { _, _ -> emptyFlow<Any>() })
        viewModel.onSend("Is this customer a VIP?")
        assertEquals("Is this customer a VIP?" to LOCAL, shown(viewModel.messages, 2).last())
        val payload = sent.single().payload
        assertEquals(listOf(343, "uid-9", "Is this customer a VIP?"), listOf(payload["action"], payload["uid"], payload["text"]))
        PlaintextResponseAssistantEventHandler(module.providesMoshiThotAssistEventParser(Moshi.Builder().build()),
            ReceivedThotAssistMessageUseCase(store), ReceivedThotAssistMemberMessageUseCase(members),
            ReceivedThotAssistExternalConversationMessageUseCase(conversations), ReceivedThotAssistWidgetMessageUseCase(widgets),
            TridentScope(Dispatchers.Unconfined), logger).onJsonCall(JSONObject("""{"type":"plaintextResponseAssistant",
            "responseType":"call","text":"Yes, since 2019","tms":${System.currentTimeMillis() + 1000},"from":"thot","messageId":"r2","uid":"uid-9"}"""))
        assertEquals("Yes, since 2019" to LLM, shown(viewModel.messages, 3).last())
    }

    // Job 107: the call LLM's send button shows its icon, which carries its words
    @Test
    @Config(application = HostTridentApplication::class)
    fun theCallLlmSendButtonShowsItsIcon() {
        // Animations off, as on a test device: the field's endless animation would keep the looper busy.
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(),
            trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMActivity::class.java).putExtra("CALL_UID", "c1")
        val screen = Robolectric.buildActivity(trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMActivity::class.java, intent)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val owner = generateSequence(listOf<android.view.View>(screen.window.decorView)) { level ->
            level.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().first()
        val labels = owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
            .flatMap { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(labels.toString(), "Send question" in labels)
    }
}
