package trident.com.dialoga.apps.trident.ui.main.messaging.channel

import com.google.gson.Gson
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.lang.reflect.Proxy
import java.net.URI
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuChannelMessageRequester
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuGroupMessageRequester
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.pojos.SendableType
import trident.com.dialoga.apps.trident.infrastructure.data.locale.LocaleUserLanguageResolver
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.ForwardChannelMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.RequestPreviousChannelMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListViewDialogViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuSendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuSendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToBroadcastListUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToGroupUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToBroadcastListUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToGroupUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.IsValidTextToSendUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.PersistThotFileUploadUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendUploadedFileMetadataToMezuUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadChatOrderDataSource
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowNetworkCapabilities
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.SendFileToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFields
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFieldsWrapper
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetadataResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask

/** Jobs of channels and groups: browse, page history, send text and files, forward (jobs.md 47-51, 53). */
@RunWith(RobolectricTestRunner::class)
class ChannelsJobsTest {

    private val me = User("u1", null, "d1", "", "34", emptyList(), emptyList(), "tok", false, false, false, null, null)
    private val users = object : UserDataSource() {
        override val userFlow = MutableStateFlow<User?>(me)
        override val user: User? = me
        override fun clear2() {}
        override fun save(user: User) {}
    }
    private val sent = mutableListOf<Emitable>()
    private val protocol = fake<ConnectionProtocol> { name, a -> if (name == "attachHandlers") sent += a[0] as Emitable; null }
    private val stored = mutableListOf<ChannelMessage>()
    private val channelMessages = fake<ChannelMessageDataSource> { name, a -> if (name == "insertMessage") stored += a[0] as ChannelMessage; Unit }

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    @Test
    fun channelPickerListsChannelsByNameAndHandsTheClickedOneOn() {
        // Job 47
        val news = Channel("c1", "g1", "news", Channel.Type.CHANNEL, listOf())
        val team = Channel(null, "g2", "Alpha team", Channel.Type.GROUP, listOf())
        val viewModel = ChannelListViewDialogViewModel(fake<ChannelDataStore> { name, _ ->
            if (name == "getAllFlow") flowOf(listOf(news, team)) else null
        })
        shadowOf(Looper.getMainLooper()).idle()
        val picked = mutableListOf<Channel>()
        viewModel.channelCallback = { picked += it }

        val items = viewModel.items.value
        assertEquals(listOf("g2", "c1"), items.map { it.key })
        items[1].onClick()
        assertEquals(listOf(news), picked)
    }

    @Test
    fun pagingBackAsksChannelsAndGroupsForTheirOwnHistoryFromTheLastCursor() {
        // Job 48
        val emitted = mutableListOf<Pair<String, JSONObject>>()
        val presence = presence(emitted)
        val cursors = fake<trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore> { name, a ->
            if (name == "getLastRequestTime") (if (a[0] == "c1") 1_500L else 0L) else null
        }
        val useCase = RequestPreviousChannelMessagesUseCase(MezuChannelMessageRequester(presence, cursors), MezuGroupMessageRequester(presence, cursors))

        useCase.requestPreviousMessages(Channel("c1", "g1", "News", Channel.Type.CHANNEL, listOf()))
        useCase.requestPreviousMessages(Channel(null, "g2", "Team", Channel.Type.SUPRA_GROUP, listOf()))

        assertEquals(listOf("messages", "messages"), emitted.map { it.first })
        val (channel, group) = emitted.map { it.second }
        assertEquals(listOf("getChannelMessages", "c1", 1_500.0), listOf(channel.getString("action"), channel.getString("channelId"), channel.getDouble("next")))
        assertEquals(listOf("getGroupMessages", "g2"), listOf(group.getString("action"), group.getString("groupId")))
    }

    @Test
    fun theChannelScreenShowsItsMessagesBetweenItsTitleAndItsInput() {
        // Job 48
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val screen = trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingChannelBinding.inflate(activity.layoutInflater, null)
        activity.setContentView(screen.root)
        shadowOf(Looper.getMainLooper()).idle()
        val height = screen.root.height

        assertEquals(screen.subtitleText.bottom, screen.messagesList.top)
        assertTrue(screen.messagesList.bottom <= screen.sendButton.top && screen.sendButton.bottom < height)
    }

    @Test
    fun channelMessageGoesOutAsAn112AndIsStoredAsSent() {
        // Job 49
        val reply = ImResponseTo(1L, "Agenda?", "ana.d.1", "ana")
        runBlocking {
            EmitMessageToChannelUseCase(users, channelMessages, GenerateMessageId(users), MezuSendChannelMessagesAPI(protocol))
                .emitMessage("c1", "Meeting at 10", reply, Date(7_000L), null)
        }
        val payload = sent.single().payload
        assertEquals(listOf(112, "c1", "u1", "u1", "Meeting at 10", 7_000L, "ana.d.1"),
            listOf(payload.getInt("action"), payload.getString("channelId"), payload.getString("userId"), payload.getString("owner"),
                payload.getString("text"), payload.getLong("tms"), payload.getJSONObject("responseTo").getString("messageId")))
        val message = stored.single()
        assertEquals(listOf("u1.d1.7000", "c1", MessageStatus.SENT, 12), listOf(message.id, message.channelId, message.status, message.messageType))
    }

    @Test
    fun groupMessageGoesOutAsAn113ToTheGroupId() {
        // Job 50
        runBlocking {
            EmitMessageToGroupUseCase(users, channelMessages, GenerateMessageId(users), MezuSendChannelMessagesAPI(protocol))
                .emitMessage("g2", "Hi team", null, Date(8_000L), null)
        }
        val payload = sent.single().payload
        assertEquals(listOf(113, "g2", "Hi team"), listOf(payload.getInt("action"), payload.getString("groupId"), payload.getString("text")))
        val message = stored.single()
        assertEquals(listOf("g2", "u1", 2), listOf(message.channelId, message.from, message.messageType))
    }

    @Test
    fun forwardedChannelMessagesReachTheChosenMemberOrGroupInOrder() {
        // Job 53
        val saved = mutableListOf<ImMessage>()
        val imMessages = fake<ImMessageDataSource> { name, a -> if (name == "saveMessage") saved += a[0] as ImMessage; Unit }
        val ids = GenerateMessageId(users)
        val member = MezuSendMemberMessagesAPI(protocol)
        val channel = MezuSendChannelMessagesAPI(protocol)
        val manager = MezuPresenceManager(SocketEventMessageCreator(fake()), users, presence(mutableListOf()))
        val thotFiles = EmitFileMessageToThotUseCase(SendUploadedFileMetadataToMezuUseCase(fake(), users, LocaleUserLanguageResolver(Locale.ENGLISH)),
            PersistThotFileUploadUseCase(imMessages), ids)
        val useCase = ForwardChannelMessagesUseCase(
            EmitMessageToMemberUseCase(users, imMessages, member, ids, fake<ReadChatOrderDataSource> { _, _ -> Unit }),
            SendMessageToThotUseCase(users, IsValidTextToSendUseCase(), imMessages, fake(), fake(), ids),
            EmitMessageToChannelUseCase(users, channelMessages, ids, channel), EmitMessageToGroupUseCase(users, channelMessages, ids, channel),
            EmitMessageToBroadcastListUseCase(manager), EmitFileMessageToMemberUseCase(imMessages, users, member, ids), thotFiles,
            EmitFileMessageToChannelUseCase(users, channelMessages, ids, channel), EmitFileMessageToGroupUseCase(users, channelMessages, ids, channel),
            EmitFileMessageToBroadcastListUseCase(manager))
        val messages = listOf("first", "second").map {
            ChannelMessage(it, it, "c1", "bob", Date(1L), "d2", MessageStatus.READ, null, false, null)
        }

        runBlocking { useCase.forwardMessages("ana", SendableType.Member, messages) }
        assertEquals(listOf("first", "second"), sent.map { it.payload.getString("text") })
        assertEquals(listOf("ana", "ana"), sent.map { it.payload.getString("to") })
        val (t1, t2) = sent.map { it.payload.getLong("tms") }
        assertEquals(1L, t2 - t1)
        assertEquals(2, saved.size)

        sent.clear()
        runBlocking { useCase.forwardMessages("g2", SendableType.Group, messages.take(1)) }
        assertEquals(listOf(113 to "g2"), sent.map { it.payload.getInt("action") to it.payload.getString("groupId") })
    }

    private fun presence(emitted: MutableList<Pair<String, JSONObject>>): SocketMezuPresenceController {
        val logger = fake<LoggerApi>()
        val socket = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", null) {
            override fun emit(event: String, vararg args: Any?): Emitter = also { emitted += event to (args[0] as JSONObject) }
        }
        val state = SocketConnectionState()
        val controller = SocketIOController(object : SocketIOFactory { override fun createSocket() = socket }, state, logger)
        val context = RuntimeEnvironment.getApplication()
        return SocketMezuPresenceController(context, SocketEventMessageCreator(logger), fake<WidgetConnectivityLifeCycle>(), users,
            TridentScope(Dispatchers.Unconfined), PreferenceUtils(context, logger, Preferences.getInstance(logger)), GsonAdapterBuilder(Gson()),
            fake<AuthTokenDataSource>(), controller, state, logger).also { state.setState(SocketState.READY_TO_SEND) }
    }

    @Test
    fun aFileForAGroupIsStoredWhileUploadingAndAnnouncedToTheGroupWithItsKey() {
        // Job 51
        val context = RuntimeEnvironment.getApplication()
        val dir = kotlin.io.path.createTempDirectory().toFile()
        var task: UploadTask? = null
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork!!,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val fields = UploadMetaDataFields("files/plan.png", "b", "alg", "cred", "date", "policy", "sig")
        val useCase = SendFileToChannelUseCase(users, fake { _, _ -> "image/png" }, fake { _, _ -> "plan.png" }, fake<FileSizeCalculator> { _, _ -> 30L },
            fake { _, _ -> UploadMetadataResponse("ok", UploadMetaDataFieldsWrapper("https://bucket", fields), "t") }, fake(),
            fake<CachedFileResolver> { _, a -> java.io.File(dir, (a[0] as String).hashCode().toString()) },
            fake<FileCopier> { _, a -> (a[1] as java.io.File).writeText("png"); Unit }, fake { _, _ -> Unit }, TridentScope(Dispatchers.Unconfined),
            fake<MultiUploadManager> { name, a -> if (name == "upload") task = a[0] as UploadTask; Unit }, channelMessages, GenerateMessageId(users),
            NetworkConnectivityObserver(context, fake()), MezuSendChannelMessagesAPI(protocol))

        runBlocking { useCase(android.net.Uri.parse("content://files/plan.png"), Channel(null, "g2", "Team", Channel.Type.SUPRA_GROUP, listOf())) }
        val file = stored.single() as ChannelMessageFile
        assertEquals(listOf("g2", "files/plan.png", MessageStatus.UPLOADING_FILE), listOf(file.channelId, file.key, file.status))
        assertTrue(sent.isEmpty())

        task!!.setStatus(UploadStatus.COMPLETED)
        val payload = sent.single().payload
        assertEquals(listOf(113, "g2"), listOf(payload.getInt("action"), payload.getString("groupId")))
        assertTrue(payload.getString("text").contains("files/plan.png"))
    }
}
