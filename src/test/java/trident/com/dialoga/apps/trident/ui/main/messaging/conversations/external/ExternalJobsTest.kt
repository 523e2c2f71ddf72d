package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationContent
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationViewItems
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.binding
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileWithShortcutsPopupFragment
import android.app.NotificationManager
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.lang.reflect.Proxy
import java.net.URI
import androidx.lifecycle.SavedStateHandle
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentApplication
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
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationTimestampDataStore
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationInactivityMonitor
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.MezuExternalConversationHandler
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.external.conversation.ScheduledStartTask
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.locale.LocaleUserLanguageResolver
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add.AddExternalScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add.AddExternalScheduleMessageViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.MezuExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.MoshiExternalConversationCreationDecoder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationBot
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationTemplateParameterValue
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationNewConversationsFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.usecase.CreateExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.local.InMemoryLocallyAcceptedExternalConversationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.MezuExternalConversationLanguageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.AcceptIncomingConversationTransferUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.AcceptPendingExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.CancelOutgoingConversationTransferUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.ChangeExternalConversationLanguageProfileUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.CloseExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.EmitExternalConversationFileMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.EmitExternalConversationMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationDetailsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationInactivityIntervalUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationLastMessageTimestampUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationNeedsReactivationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.HasExternalConversationExpiredUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.RejectIncomingConversationTransferUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.RejectPendingExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.TransferWhatsappToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppAssignationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppAssignationUseCaseRequest
import trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu.MezuSearchInExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu.MoshiSearchExternalConvDecoder
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.usecases.SearchInExternalConversationUseCase
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import unnamed.MezuExternalConversationMessagesAPI
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils2
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/** Jobs 59-73: WhatsApp conversations, from the use cases the screens call down to the frames on the Mezu socket. */
@RunWith(RobolectricTestRunner::class)
class ExternalJobsTest {

    private val logger = stub(LoggerApi::class.java)
    private val me = User("u1", null, "d1", "", "34", emptyList(), emptyList(), "tok", false, false, false, null, null)
    private val users = object : UserDataSource() {
        override val userFlow = MutableStateFlow<User?>(me)
        override val user: User? = me
        override fun clear2() {}
        override fun save(user: User) {}
    }

    /** Frames the app puts on the Mezu socket, through the graph's SocketMezuPresenceController. */
    private val sent = mutableListOf<Pair<String, JSONObject>>()
    private val socketState = SocketConnectionState().apply { setState(SocketState.READY_TO_SEND) }
    private val socket = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", null) {
        override fun emit(event: String, vararg args: Any?): Emitter = also { sent += event to (args[0] as JSONObject) }
    }
    private val presence: SocketMezuPresenceController by lazy {
        val controller = SocketIOController(object : SocketIOFactory { override fun createSocket() = socket }, socketState, logger)
        val context = RuntimeEnvironment.getApplication()
        SocketMezuPresenceController(context, SocketEventMessageCreator(logger), stub(WidgetConnectivityLifeCycle::class.java),
            users, TridentScope(Dispatchers.Unconfined), PreferenceUtils(context, logger, Preferences.getInstance(logger)),
            GsonAdapterBuilder(Gson()), stub(AuthTokenDataSource::class.java), controller, socketState, logger)
    }
    private val api by lazy { MezuExternalConversationAPI(presence, presence, users, MoshiExternalConversationCreationDecoder(Moshi.Builder().build())) }

    /** The "/whatsapp {...}" command each frame carries, as JSON. */
    private fun commands() = sent.map { (_, data) -> JSONObject(data.getString("text").removePrefix("/whatsapp ")) }
    private fun types() = commands().map { it.getString("type") + ":" + it.getString("convId") }

    private val conversations = linkedMapOf<String, ExternalConversation>()
    private val savedMessages = mutableListOf<ExternalConversationMessage>()
    private val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExternalConversationDataStore::class.java)) { _, m, a ->
        when (m.name) {
            "findConversation" -> conversations[a[0]]
            "getConversations" -> conversations.values.toList()
            "saveConversation" -> (a[0] as ExternalConversation).let { conversations[it.convId] = it; Unit }
            "saveMessage" -> { savedMessages += a[0] as ExternalConversationMessage; Unit }
            "saveMessages" -> { @Suppress("UNCHECKED_CAST") savedMessages += a[0] as List<ExternalConversationMessage>; Unit }
            "getMessages" -> savedMessages.filter { it.convId == a[0] }
            "deleteMessages" -> { if (a[0] is List<*>) savedMessages.removeAll(a[0] as List<*>); Unit }
            else -> Unit
        }
    } as ExternalConversationDataStore

    private fun conversation(id: String, state: ExternalConversationState, lastActivity: Long? = System.currentTimeMillis()) =
        ExternalConversation("bot1", "600111222", id, "Ana", state, "whatsapp", lastActivity, listOf(), listOf(), null, null,
            null, null, null, null, null, null, null, null, false, false).also { conversations[id] = it }

    private val needsReactivation by lazy {
        GetExternalConversationNeedsReactivationUseCase(GetExternalConversationLastMessageTimestampUseCase(store), store,
            GetExternalConversationInactivityIntervalUseCase())
    }

    @Test
    fun createConversationSendsTheStartCommandThenTheChosenTemplate() {
        // Job 59
        val contacts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMContactListDataSource::class.java)) { _, m, a ->
            if (m.name == "findContact" && a[0] == "u1") Contact("c", "Ana Agent", "Ana Agent", "u1", false, "600", type = ContactType.GROUP_MEMBER) else null
        } as IMContactListDataSource
        runBlocking {
            CreateExternalConversationUseCase(api, ExternalConversationNewConversationsFlow(), users, contacts)
                .create("600999888", ExternalConversationBot("bot7", "Sales", listOf("hello")), "hello",
                    listOf(ExternalConversationTemplateParameterValue("customer", "Marta")), true)
        }
        assertEquals(listOf("imMessage", "sendWhatsappTemplate"), sent.map { it.first })
        val start = JSONObject(sent[0].second.getString("text").removePrefix("/whatsapp "))
        assertEquals(listOf("start_im", "u1", "600999888", "bot7", "true"),
            listOf("type", "userId", "tel", "bot", "startWithVA").map { start.getString(it) })
        val template = sent[1].second
        assertEquals(listOf("bot7", "600999888", "Ana Agent", "hello", "Marta"),
            listOf("bot", "tel", "AGENT_NAME", "name", "customer").map { template.getString(it) })
    }

    @Test
    fun openingAConversationRequestsItsDetailsAndStoresTheMessagesThatCameBack() {
        // Job 60
        val c1 = conversation("c1", ExternalConversationState.ACCEPTED)
        val timestamps = mutableListOf<String>()
        val stamps = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExternalConversationTimestampDataStore::class.java)) { _, m, a ->
            if (m.name == "saveTimestamp") timestamps += "${a[0]} ${a[1]} ${a[2]}"; null
        } as ExternalConversationTimestampDataStore
        // A message still being sent shows under a temporary id until the server's copy comes back.
        savedMessages += ExternalConversationMessage("x_temporal_id_", "whatsapp_out", Date(1), "c1", "text").apply { body = "Hola" }
        runBlocking {
            val open = async(Dispatchers.Unconfined) { GetExternalConversationDetailsUseCase(store, api, users, stamps)("c1", 0L) }
            yield()
            assertEquals("get_conv_detail:c1", types().single())
            val message = JSONObject().put("msgId", "m1").put("convId", "c1").put("timestamp", 1_700_000_000_000L).put("type", "in")
                .put("message", JSONObject().put("type", "text").put("body", "Hola"))
            api.handleConversationDetailsResponse(JSONObject().put("text", JSONObject().put("convId", "c1").put("isFinal", true)
                .put("translation", true).put("convData", JSONArray().put(message.toString()))))
            open.await()
        }
        assertEquals(listOf("m1 Hola"), savedMessages.map { "${it.id} ${it.body}" })
        assertEquals(listOf("c1 true 1700000000000"), timestamps)
        assertTrue(c1.isRead)
    }

    @Test
    fun acceptingAndRejectingFollowTheConversationState() {
        // Job 61 (and the reactivation branch of job 69)
        val pending = conversation("p", ExternalConversationState.PENDING)
        val transfer = conversation("t", ExternalConversationState.TRANSFER)
        val idle = conversation("i", ExternalConversationState.INACTIVE)
        val old = conversation("old", ExternalConversationState.ACCEPTED, System.currentTimeMillis() - 2 * 86_400_000L)
        val locallyAccepted = InMemoryLocallyAcceptedExternalConversationDataSource()
        val contact = object : LocalContactDataSource {
            override val contact = Contact("c", "Ana Agent", "Ana Agent", "u1", false, "600", type = ContactType.GROUP_MEMBER)
        }
        val accept = AcceptPendingExternalConversationUseCase(AcceptIncomingConversationTransferUseCase(api, users),
            MezuPresenceManager(SocketEventMessageCreator(logger), users, presence), contact, needsReactivation, api, users, locallyAccepted)
        val reject = RejectPendingExternalConversationUseCase(RejectIncomingConversationTransferUseCase(api, users), api, users)
        runBlocking {
            accept(pending, "reactivation")
            accept(transfer, "reactivation")
            listOf(pending, idle, transfer).forEach { reject.rejectPendingConversation(it) }
        }
        assertEquals(listOf("accepted:p", "transferAccepted:t", "rejected:p", "closed:i", "transferRejected:t"), types())
        assertTrue(locallyAccepted.isAccepted("p") && locallyAccepted.isAccepted("t"))
        sent.clear()
        runBlocking { accept(old, "reactivation") }
        val (event, template) = sent.single()
        assertEquals("sendWhatsappTemplate", event)
        assertEquals(listOf("old", "Ana Agent"), listOf(template.getString("convId"), template.getString("AGENT_NAME")))
        assertTrue(!locallyAccepted.isAccepted("old"))
    }

    @Test
    fun sentTextGoesOutSignedByTheAgentAndShowsAsATemporaryMessage() {
        // Job 62
        conversation("c1", ExternalConversationState.ACCEPTED)
        val contact = object : LocalContactDataSource {
            override val contact = Contact("c", "Ana", "Ana", "u1", false, "600", type = ContactType.GROUP_MEMBER)
        }
        runBlocking {
            EmitExternalConversationMessageUseCase(contact, store, MezuExternalConversationMessagesAPI(presence), users)("c1", "Hola", Date(5000))
        }
        val command = commands().single()
        assertEquals(listOf("c1", "600111222", "5000"), listOf("convId", "tel", "tms").map { command.getString(it) })
        assertEquals("*Ana by Trident:* Hola", command.getJSONObject("message").getString("body"))
        val shown = savedMessages.single()
        assertEquals(listOf("c1", "*Ana by Trident:* Hola"), listOf(shown.convId, shown.body))
        assertTrue(shown.id.endsWith("_temporal_id_"))
    }

    @Test
    fun uploadedFileGoesOutAsAWhatsAppFileMessageAndIsKeptWithItsLink() {
        // Job 63 (the step after the upload to the file server)
        conversation("c1", ExternalConversationState.ACCEPTED)
        val contact = object : LocalContactDataSource { override val contact: Contact? = null }
        runBlocking {
            EmitExternalConversationFileMessageUseCase(contact, store, MezuExternalConversationMessagesAPI(presence), users)(
                EmitExternalConversationFileMessageUseCase.Request("c1", "f1", "document", Date(5000), "application/pdf", "bill.pdf",
                    "https://files.example/bill.pdf", 4000))
        }
        val file = commands().single().getJSONObject("message")
        assertEquals(listOf("document", "https://files.example/bill.pdf", "application/pdf", "bill.pdf"),
            listOf("type", "url", "mime_type", "filename").map { file.getString(it) })
        val kept = savedMessages.single()
        assertEquals(listOf<Any?>("f1", "c1", "https://files.example/bill.pdf", "bill.pdf"), listOf(kept.id, kept.convId, kept.url, kept.filename))
    }

    @Test
    fun aFileMessageNamesTheDeviceAsATextMessageDoes() {
        // Job 63: the file frame carries the device type that the text frame carries
        conversation("c1", ExternalConversationState.ACCEPTED)
        val contact = object : LocalContactDataSource {
            override val contact = Contact("c", "Ana", "Ana", "u1", false, "600", type = ContactType.GROUP_MEMBER)
        }
        val messages = MezuExternalConversationMessagesAPI(presence)
        runBlocking {
            EmitExternalConversationMessageUseCase(contact, store, messages, users)("c1", "Hola", Date(5000))
            EmitExternalConversationFileMessageUseCase(contact, store, messages, users)(
                EmitExternalConversationFileMessageUseCase.Request("c1", "f1", "document", Date(6000), "application/pdf", "bill.pdf",
                    "https://files.example/bill.pdf", 4000))
        }
        val (text, file) = sent.map { it.second }
        assertEquals(text.get("deviceType"), file.opt("deviceType"))
    }

    @Test
    fun closingSendsTheCloseCommandOnlyForAKnownConversation() {
        // Job 64
        conversation("c1", ExternalConversationState.ACCEPTED)
        val close = CloseExternalConversationUseCase(api, users, store)
        runBlocking { close("c1"); close("missing") }
        assertEquals(listOf("closed:c1"), types())
        assertEquals(listOf("600111222", "bot1", "u1"), commands().single().let { c -> listOf("tel", "bot", "userId").map { c.getString(it) } })
    }

    @Test
    fun transferToAMemberAsksTheServerAndPinsTheConversationAsTransferred() {
        // Job 65
        val c1 = conversation("c1", ExternalConversationState.ACCEPTED)
        runBlocking { TransferWhatsappToMemberUseCase(api, users, store).transferToMember("c1", "u2") }
        val command = commands().single()
        assertEquals(listOf("transferRequest", "u2", "u1", "c1"), listOf("type", "userId", "transferSender", "convId").map { command.getString(it) })
        assertEquals(ExternalConversationState.TRANSFER, conversations["c1"]!!.state)
        assertEquals(listOf<Any?>("u2", "u1", true), listOf(c1.lastMessageAuthor, c1.priority, c1.pinned))
    }

    @Test
    fun cancellingMyTransferSendsTheCancelCommand() {
        // Job 66
        conversation("c1", ExternalConversationState.TRANSFER)
        runBlocking { CancelOutgoingConversationTransferUseCase(api, users, store)("c1") }
        assertEquals(listOf("transferCanceled:c1"), types())
    }

    @Test
    fun incomingTransferIsStoredThenAcceptedOrRejected() {
        // Job 67
        conversation("known", ExternalConversationState.ACCEPTED)
        val context = RuntimeEnvironment.getApplication()
        val notifications = NotificationUtils(context, stub(ChannelDataStore::class.java), PreferenceUtils(context, logger, Preferences.getInstance(logger)),
            store, stub(IMContactListDataSource::class.java), stub(ImMemberMessageNotificationDataSource::class.java), users,
            context.getSystemService(NotificationManager::class.java)!!, stub(ImChannelMessageNotificationDataSource::class.java),
            PhoneUtils(context, users, DeviceUtils(context), PhoneUtils2(context, PreferenceManager.getDefaultSharedPreferences(context), users), logger))
        val tabs = mutableListOf<Int>()
        val incoming = IncomingWhatsAppTransferUseCase(store, users, NavigationCoordinator().apply { onIndexSelected = { tabs += it } }, notifications)
        TridentApplication.ready = true
        try {
            runBlocking {
                incoming(IncomingWhatsAppTransferUseCaseRequest("bot1", "600", "known", "whatsapp", "g1"))
                incoming(IncomingWhatsAppTransferUseCaseRequest("bot1", "600333", "new", "whatsapp", "g1"))
            }
        } finally {
            TridentApplication.ready = false
        }
        // Only the new conversation opens the transfers tab.
        assertEquals(listOf(R.id.menu_transfer), tabs)
        assertEquals(listOf(ExternalConversationState.TRANSFER, ExternalConversationState.TRANSFER),
            listOf(conversations["known"]!!.state, conversations["new"]!!.state))
        assertEquals(listOf<Any?>("u1", true), listOf(conversations["new"]!!.lastMessageAuthor, conversations["new"]!!.pinned))
        runBlocking {
            AcceptIncomingConversationTransferUseCase(api, users)(conversations["known"]!!)
            RejectIncomingConversationTransferUseCase(api, users).rejectTransfer(conversations["new"]!!)
        }
        assertEquals(listOf("transferAccepted:known", "transferRejected:new"), types())
    }

    @Test
    fun changingTheLanguageStoresItAndTellsTheServerTheBareLanguage() {
        // Job 68
        val stored = mutableListOf<String>()
        val languages = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImLanguageProfileDataSource::class.java)) { _, m, a ->
            if (m.name == "setIncomingLanguage") stored += a[0] as String; null
        } as ImLanguageProfileDataSource
        ChangeExternalConversationLanguageProfileUseCase(users, languages, MezuExternalConversationLanguageAPI(presence),
            LocaleUserLanguageResolver(Locale.GERMANY))("pt-BR", "c1")
        assertEquals(listOf("pt-BR"), stored)
        val (event, data) = sent.single()
        assertEquals("imMessage", event)
        assertEquals(listOf("331", "c1", "pt", "de"), listOf("action", "id", "incomingLanguage", "loginLanguage").map { data.getString(it) })
    }

    @Test
    fun searchAsksTheServerAndListsTheMatchingMessages() {
        // Job 70
        val found = runBlocking {
            val search = async(Dispatchers.Unconfined) {
                SearchInExternalConversationUseCase(MezuSearchInExternalConversationAPI(presence,
                    MoshiSearchExternalConvDecoder(Moshi.Builder().build()), logger), users).searchConversation("refund", "c1")
            }
            val (event, query) = sent.single()
            assertEquals(listOf("searchInIMConv", "refund", "u1", "c1"), listOf(event) + listOf("search", "tridentAgentId", "convId").map { query.getString(it) })
            val hit = JSONObject().put("type", "whatsapp_in").put("bot", "bot1").put("tel", "600").put("timestamp", 7L)
                .put("convId", "c1").put("message", JSONObject().put("body", "I want a refund"))
            socket.listeners("searchInIMConv").forEach { it.call(JSONObject().put("success", true).put("data", JSONArray().put(hit))) }
            search.await()
        }
        assertEquals(listOf("c1 7 I want a refund"), found.data.map { "${it.convId} ${it.timestamp} ${it.text}" })
    }

    @Test
    fun scheduledMessageGoesOutSignedWithItsConversationAndTime() {
        // Job 71
        val keys = AddExternalScheduleMessageViewModel
        val viewModel = AddExternalScheduleMessageViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle(mapOf(
            keys.getScheduledBotKey() to "bot1", keys.getScheduledTelKey() to "600111222", keys.getScheduledConvIdKey() to "c1",
            keys.getScheduledUsernameKey() to "Ana")), MezuPresenceManager(SocketEventMessageCreator(logger), users, presence),
            MezuPresenceNotifier(presence), users)
        val inTwoHours = Instant.now().plus(2, ChronoUnit.HOURS)
        viewModel.setMessageText("See you tomorrow")
        viewModel.setScheduledTime(inTwoHours)
        viewModel.scheduleMessage()
        val (event, data) = sent.single()
        assertEquals("imMessage", event)
        assertEquals(listOf("277", "*Ana by Trident:* See you tomorrow", "bot1", "600111222", "c1", inTwoHours.toEpochMilli().toString()),
            listOf("action", "text", "bot", "tel", "convId", "scheduledDate").map { data.getString(it) })
    }

    @Test
    fun aScheduledMessageWithNoTextOrAPastTimeIsNotSent() {
        // Job 71
        val keys = AddExternalScheduleMessageViewModel
        val viewModel = AddExternalScheduleMessageViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle(mapOf(
            keys.getScheduledBotKey() to "bot1", keys.getScheduledTelKey() to "600111222", keys.getScheduledConvIdKey() to "c1")),
            MezuPresenceManager(SocketEventMessageCreator(logger), users, presence), MezuPresenceNotifier(presence), users)
        viewModel.setScheduledTime(Instant.now().plus(2, ChronoUnit.HOURS))
        viewModel.scheduleMessage()
        assertTrue(!viewModel.getErrorMessage().value.isNullOrEmpty())
        viewModel.setMessageText("See you tomorrow")
        viewModel.setScheduledTime(Instant.now().minus(1, ChronoUnit.HOURS))
        viewModel.scheduleMessage()
        assertTrue(!viewModel.getWarningMessage().value.isNullOrEmpty())
        assertEquals(emptyList<Any>(), sent)
    }

    @Test
    fun theServersAckOfAScheduledMessageClosesTheDialogFromTheSocketThread() {
        // Job 71
        val keys = AddExternalScheduleMessageViewModel
        val viewModel = AddExternalScheduleMessageViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle(mapOf(
            keys.getScheduledBotKey() to "bot1", keys.getScheduledTelKey() to "600111222", keys.getScheduledConvIdKey() to "c1")),
            MezuPresenceManager(SocketEventMessageCreator(logger), users, presence), MezuPresenceNotifier(presence), users)
        var failure: Throwable? = null
        val socketThread = Thread { viewModel.onScheduledAck(trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent()) }
        socketThread.setUncaughtExceptionHandler { _, e -> failure = e }
        socketThread.start(); socketThread.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, failure)
        assertEquals(true, viewModel.getFinishEvent().value?.consume())
    }

    @Test
    fun withNoSignedInUserNoConversationCommandLeaves() {
        // Jobs 61, 64-67: every command carries the user, so none goes out without one
        val nobody = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(null)
            override val user: User? = null
            override fun clear2() {}
            override fun save(user: User) {}
        }
        val pending = conversation("p", ExternalConversationState.PENDING)
        val transfer = conversation("t", ExternalConversationState.TRANSFER)
        val locallyAccepted = InMemoryLocallyAcceptedExternalConversationDataSource()
        val contact = object : LocalContactDataSource { override val contact: Contact? = null }
        runBlocking {
            AcceptPendingExternalConversationUseCase(AcceptIncomingConversationTransferUseCase(api, nobody),
                MezuPresenceManager(SocketEventMessageCreator(logger), nobody, presence), contact, needsReactivation, api, nobody,
                locallyAccepted)(pending, "reactivation")
            RejectPendingExternalConversationUseCase(RejectIncomingConversationTransferUseCase(api, nobody), api, nobody)
                .rejectPendingConversation(transfer)
            CloseExternalConversationUseCase(api, nobody, store)("p")
            TransferWhatsappToMemberUseCase(api, nobody, store).transferToMember("p", "u2")
            CancelOutgoingConversationTransferUseCase(api, nobody, store)("t")
        }
        assertEquals(emptyList<Any>(), sent)
        assertEquals(listOf(ExternalConversationState.PENDING, ExternalConversationState.TRANSFER), listOf(pending.state, transfer.state))
        assertTrue(!locallyAccepted.isAccepted("p"))
    }

    @Test
    fun theConversationListsAnswerNamesTheAssigneeWhoAloneMayCloseTheConversation() {
        // Job 64: get_convs' user is the assigned agent's id; Close conversation is enabled for that user
        conversation("c1", ExternalConversationState.PENDING)
        trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.GetExternalConversationsHandler(
            store, stub(ExternalConversationUnreadDataStore::class.java), api, TridentScope(Dispatchers.Unconfined)).onJsonCall(JSONObject(
            """{"type":"get_convs","text":{"convs":{"c1":{"bot":"bot1","tel":"600111222","status":"accepted","subtype":"whatsapp","user":"u1"}},"isFinal":true}}"""))
        repeat(250) { if (conversations["c1"]?.state != ExternalConversationState.ACCEPTED) Thread.sleep(20) }
        assertTrue(runBlocking { trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.CanBeClosedExternalConversationUseCase(store, users)("c1") })
    }

    @Test
    fun assignationEventStoresANewPendingConversation() {
        // Job 72
        runBlocking { WhatsAppAssignationUseCase(store).assign(WhatsAppAssignationUseCaseRequest("bot1", "600444", "a1", false, "whatsapp", "g9")) }
        val stored = conversations["a1"]!!
        assertEquals(listOf<Any?>(ExternalConversationState.PENDING, "600444", "bot1"), listOf(stored.state, stored.tel, stored.bot))
    }

    @Test
    fun inactivityCheckMarksSilentConversationsInactiveAndLeavesTheRest() {
        // Job 73
        conversation("old", ExternalConversationState.ACCEPTED, System.currentTimeMillis() - 2 * 86_400_000L)
        conversation("recent", ExternalConversationState.ACCEPTED)
        conversation("back", ExternalConversationState.REACTIVATING)
        conversation("pending", ExternalConversationState.PENDING, System.currentTimeMillis() - 2 * 86_400_000L)
        val monitor = ExternalConversationInactivityMonitor(store, TridentScope(Dispatchers.Unconfined), needsReactivation,
            HasExternalConversationExpiredUseCase(GetExternalConversationLastMessageTimestampUseCase(store), store,
                GetExternalConversationInactivityIntervalUseCase()), logger)
        val done = CountDownLatch(1)
        ScheduledStartTask(monitor).run()
        // The task runs on the IO dispatcher: wait until the last conversation it saves has its new state.
        val deadline = System.currentTimeMillis() + 5_000
        while (conversations["back"]!!.state != ExternalConversationState.ACCEPTED && System.currentTimeMillis() < deadline) done.await(20, TimeUnit.MILLISECONDS)
        assertEquals(listOf(ExternalConversationState.INACTIVE, ExternalConversationState.ACCEPTED, ExternalConversationState.ACCEPTED,
            ExternalConversationState.PENDING), listOf("old", "recent", "back", "pending").map { conversations[it]!!.state })
    }

    @Test
    fun startedMonitorChecksAgainOnItsTimer() {
        // Job 73: MainActivity starts the monitor; a conversation that goes silent after the first check is caught by a later one.
        conversation("later", ExternalConversationState.ACCEPTED)
        val monitor = ExternalConversationInactivityMonitor(store, TridentScope(Dispatchers.Unconfined), needsReactivation,
            HasExternalConversationExpiredUseCase(GetExternalConversationLastMessageTimestampUseCase(store), store,
                GetExternalConversationInactivityIntervalUseCase()), logger)
        monitor.start(50)
        Thread.sleep(200)
        conversations["later"]!!.lastActivityTime = System.currentTimeMillis() - 2 * 86_400_000L
        val deadline = System.currentTimeMillis() + 5_000
        while (conversations["later"]!!.state != ExternalConversationState.INACTIVE && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(ExternalConversationState.INACTIVE, conversations["later"]!!.state)
    }

    @Test
    fun theServersCopyOfASentMessageReplacesTheTemporaryOne() {
        // Job 62: the echo of the agent's message arrives on the socket
        savedMessages += ExternalConversationMessage("x_temporal_id_", "whatsapp_out", Date(1), "c1", "text").apply { body = "Hola" }
        val echo = ExternalConversationMessage("wamid-1", "whatsapp_out", Date(2), "c1", "text").apply { body = "Hola" }
        runBlocking { MezuExternalConversationHandler(store, stub(ExternalConversationUnreadDataStore::class.java)).onExternalConversationMessage("c1", echo) }
        assertEquals(listOf("wamid-1"), savedMessages.map { it.id })
    }

    @Test
    fun searchDialogsButtonReadsSearchAndSendsTheTypedText() {
        // Job 70: the button of the search dialog carries its label
        val sentQueries = mutableListOf<String>()
        val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        host.setContent {
            SearchInExternalConversationContent(SearchInExternalConversationViewItems(emptyList()), { sentQueries += it }, {})
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = host.window.decorView.rootView as android.view.ViewGroup
        val owner = generateSequence(listOf<View>(root)) { level -> level.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().first()
        val button = owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single {
            androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config &&
                it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { t -> t.text == "Search" }
        }
        button.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        assertEquals(listOf(""), sentQueries)
    }

    /** The conversation screen as the list opens it, over the app's own store, once [ready] holds. */
    private fun openScreen(state: ExternalConversationState, ready: (MainExternalMessagingFragment) -> Boolean): MainExternalMessagingFragment {
        val conversation = ExternalConversation("b1", "34633000333", "w1", "Rosa", state, "whatsapp", System.currentTimeMillis(), listOf(),
            listOf(), null, null, null, null, null, null, null, null, null, null, false, false)
        runBlocking { binding(ExternalConversationDataStore::class.java).saveConversation(conversation) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainExternalMessagingActivity::class.java).putExtra("externalConvId", "w1")
        val screen = Robolectric.buildActivity(MainExternalMessagingActivity::class.java, intent).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentByTag(MainExternalMessagingFragment.LOG_TAG) as MainExternalMessagingFragment
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (ready(fragment)) return fragment; Thread.sleep(20) }
        return fragment
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun pendingConversationShowsAcceptAndRejectInPlaceOfTheInput() {
        // Job 61: the controls follow acceptRejectVisible, and each has its word
        val fragment = openScreen(ExternalConversationState.PENDING) { it.binding.messageInput.visibility == View.GONE }
        with(fragment.binding) {
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
                listOf(panelActionFileRetry, buttonActionBarPanelLeft, messageInput, statusText).map { it.visibility })
            assertEquals(listOf("Accept", "Reject"), listOf(panelActionFileRetry, buttonActionBarPanelLeft).map { it.text.toString() })
        }
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun attachButtonOpensTheUploadPopupThatAnswersToTheScreen() {
        // Jobs 63 and 71: file and schedule are offered by the popup the attach button opens
        val fragment = openScreen(ExternalConversationState.ACCEPTED) { it.binding.messageInput.visibility == View.VISIBLE }
        fragment.binding.buttonMicrophonePull.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = fragment.childFragmentManager.findFragmentByTag(UploadFileWithShortcutsPopupFragment.TAG)
        assertTrue(popup is UploadFileWithShortcutsPopupFragment && popup.listener === fragment)
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun scheduleDialogIsGivenTheConversationsNumber() {
        // Job 71: the schedule dialog sends to the conversation's number, not to its contact's name
        val fragment = openScreen(ExternalConversationState.ACCEPTED) { it.binding.messageInput.visibility == View.VISIBLE }
        fragment.onCancelled()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.fragments.single { it is AddExternalScheduleMessageDialogFragment }
        assertEquals("34633000333", dialog.requireArguments().getString("AddExternalScheduleMessageDialogFragment_tel"))
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun theFileTheAgentSentShowsInItsRow() {
        // Job 63: once uploaded, the file is a local file row; binding it tints the row's bubble
        val row = localFileRow(progress = 100, isOpenVisible = true, areUploadButtonsVisible = false, fileKey = "whatsapp/u1/factura.pdf")
        assertEquals("factura.pdf", row.secondText.text.toString())
    }

    /** A WhatsApp local file row for factura.pdf, bound by the chat's cell controller with these accept and cancel callbacks. */
    private fun localFileRow(progress: Int, isOpenVisible: Boolean, areUploadButtonsVisible: Boolean, fileKey: String, onAccept: () -> Unit = {}, onCancel: () -> Unit = {}):
        trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalFile2Binding {
        val context = RuntimeEnvironment.getApplication()
        val row = trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalFile2Binding.inflate(android.view.LayoutInflater.from(context), null, false)
        val file = trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalMessageLocalFileViewModel(dateText = "12:00",
            backgroundColor = 0, clearBackground = true, filename = "factura.pdf", isProgressVisible = false, progress = progress,
            isDownloadVisible = false, isOpenVisible = isOpenVisible, areUploadButtonsVisible = areUploadButtonsVisible, text = "", fileKey = fileKey)
        trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalMessageLocalFileCellController(context, file,
            trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask(),
            binding(trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver::class.java),
            TridentScope(Dispatchers.Unconfined), {}, {}, {}, {}, onAccept, onCancel, {})
            .onBindViewHolder(trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalMessageLocalFileCellControllerViewHolder(row), 0)
        return row
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun aFileWaitingForItsUploadShowsAcceptAndCancel() {
        // Job 63: a row whose view model shows the upload buttons shows them, and each reaches its callback
        val taps = mutableListOf<String>()
        val row = localFileRow(progress = 0, isOpenVisible = false, areUploadButtonsVisible = true, fileKey = "", onAccept = { taps += "accept" }, onCancel = { taps += "cancel" })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(row.firstButton.visibility, row.secondButton.visibility))
        row.firstButton.performClick()
        row.secondButton.performClick()
        assertEquals(listOf("accept", "cancel"), taps)
    }

    @Test
    fun aVideoWhoseStillCannotBeReadStillOpensOnATap() {
        // Job 60: the video's still frame cannot be fetched (no network); a tap on the row still opens the video
        val context = RuntimeEnvironment.getApplication()
        val url = "https://bot1.whatsapp.example/media/clip.mp4"
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addException(org.robolectric.shadows.util.DataSource.toDataSource(url), IllegalStateException("no network"))
        val taps = mutableListOf<String>()
        val received = trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingVideoItemRemoteBinding.inflate(android.view.LayoutInflater.from(context), null, false)
        trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteVideoCellController(
            ExternalConversationMessage("m1", "whatsapp_in", Date(1), "c1", "video", url = url),
            object : trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteVideoCellControllerListener {
                override fun onRemoteVideoTapped() { taps += "received" } })
            .onBindViewHolder(trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteVideoCellControllerViewHolder(received), 0)
        val sentRow = trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingVideoItemLocalBinding.inflate(android.view.LayoutInflater.from(context), null, false)
        trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalVideoCellController(
            ExternalConversationMessage("m2", "whatsapp_out", Date(2), "c1", "video", url = url),
            object : trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalVideoCellControllerListener {
                override fun onLocalVideoTapped() { taps += "sent" } })
            .onBindViewHolder(trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalVideoCellControllerViewHolder(sentRow), 0)
        received.imageView.performClick()
        sentRow.constraintLayout.performClick()
        assertEquals(listOf("received", "sent"), taps)
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun theLanguagePickedShowsInTheConversationsLanguageMenu() {
        // Job 68: the use case stores the pick in the graph's language profile, and the menu reads it from there
        val pick = ChangeExternalConversationLanguageProfileUseCase(users, binding(ImLanguageProfileDataSource::class.java),
            MezuExternalConversationLanguageAPI(presence), LocaleUserLanguageResolver(Locale.GERMANY))
        val menu = trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationLanguageTranslationDropDownMenuViewModel(
            "w1", binding(ExternalConversationDataStore::class.java), pick, binding(ImLanguageProfileDataSource::class.java))
        val shown = mutableListOf<String>()
        val watching = kotlinx.coroutines.CoroutineScope(Dispatchers.Unconfined).launch { menu.selectedLanguage.collect { shown += it.iso3166 } }
        menu.onLanguageSelected("en-US")
        shadowOf(Looper.getMainLooper()).idle()
        watching.cancel()
        assertEquals("en-US", shown.last())
    }

    private fun <T> stub(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
}
