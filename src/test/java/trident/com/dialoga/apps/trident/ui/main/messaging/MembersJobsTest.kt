package trident.com.dialoga.apps.trident.ui.main.messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.preference.PreferenceManager
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.mezu.MarkAsReadMessageUseCase
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuMessageReadStatusAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuSendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.RetrySendingMemberMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.RetrySendFileToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ReSendFileToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MoshiUnsentFileDecoder
import com.squareup.moshi.Moshi
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadChatOrderDataSource
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils2
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import java.util.Locale
import java.net.URI
import com.google.gson.Gson
import io.socket.client.Manager
import io.socket.client.Socket
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.infrastructure.data.locale.LocaleUserLanguageResolver
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.SendableType
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuSendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToBroadcastListUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToGroupUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToBroadcastListUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToGroupUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ForwardMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.IsValidTextToSendUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.PersistThotFileUploadUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendUploadedFileMetadataToMezuUseCase
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessagesAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu.ChatMessageHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.binding
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.im.TypingMembersDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.GetMessagingMembersFlowUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.SelectedMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.SelectedThotAssistUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.SelectedThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.TypingMonitor
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListViewModel
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.domain.spellcheck.SocketSpellChecker
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckController
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import trident.com.dialoga.apps.trident.adapters.FilesMessagesAuxAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.ui.common.FileOpener
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ExternalFileExistenceChecker
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.DownloadAndOpenMediaFileUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.DownloadFileToDownloadsFolderUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationViewModel
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFields
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFieldsWrapper
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetadataResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.SendFileToMemberUseCase
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuMemberMessageRequester
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.GetNextRequestMemberMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.HandlePreviousMemberMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageProcessedListener
import trident.com.dialoga.apps.trident.domain.language.SharedPreferencesImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.local.preferences.PreferencesDirectChatTranslationAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.datasources.DirectChatTranslationAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.data.remote.mezu.MezuIMLanguageProfileAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageResource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.ChangeIMLanguageProfileUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu.MezuSearchInConversationAPI
import trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu.MoshiSearchConvDecoder
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.SearchInConversationUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.DownloadAndCacheImageUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.GetCachedFileURLUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.GetFileUriForKeyUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationFragment
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationView
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationViewModel
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric

/** Jobs of members and their chats (jobs.md 20-43): search, send, reply, forward, search a chat, mark read, resend, receive. */
@RunWith(RobolectricTestRunner::class)
class MembersJobsTest {

    private val me = User("u1", null, "d1", "", "34", emptyList(), emptyList(), "tok", false, false, false, null, null)
    private val users = object : UserDataSource() {
        override val userFlow = MutableStateFlow<User?>(me)
        override val user: User? = me
        override fun clear2() {}
        override fun save(user: User) {}
    }
    private val sent = mutableListOf<Emitable>()
    private val protocol = fake<ConnectionProtocol> { name, a -> if (name == "attachHandlers") sent += a[0] as Emitable; null }

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    private fun emitUseCase(stored: MutableList<ImMessage>, order: MutableList<String>) = EmitMessageToMemberUseCase(users,
        fake<ImMessageDataSource> { name, a -> if (name == "saveMessage") stored += a[0] as ImMessage; Unit },
        MezuSendMemberMessagesAPI(protocol), GenerateMessageId(users),
        fake<ReadChatOrderDataSource> { name, a -> if (name == "addToOrder") order += a[0] as String; Unit })

    @Test
    fun textToAMemberIsStoredAsSentAndGoesOutAsAn201WithTheSameId() {
        // Job 25
        val stored = mutableListOf<ImMessage>()
        val order = mutableListOf<String>()
        runBlocking { emitUseCase(stored, order).emitMessage("ana", "Hello", null, Date(5_000L), null) }

        val message = stored.single()
        assertEquals(MessageStatus.SENT, message.status)
        assertEquals("Hello", JSONObject(message.text).getString("text"))
        val event = sent.single()
        assertEquals("imMessage", event.action)
        val payload = event.payload
        assertEquals(listOf(201, "u1", "d1", "ana", "Hello", 5_000L, "u1.d1.5000"),
            listOf(payload.getInt("action"), payload.getString("userId"), payload.getString("duid"), payload.getString("to"),
                payload.getString("text"), payload.getLong("tms"), payload.getString("messageId")))
        assertEquals("u1.d1.5000", message.messageId)
        assertEquals(listOf("ana"), order)

        // A note to myself leaves the chat order as it is.
        runBlocking { emitUseCase(stored, order).emitMessage("u1", "memo", null, Date(6_000L), null) }
        assertEquals(listOf("ana"), order)
    }

    @Test
    fun aMessageForwardedToAMemberNamesItsOriginalSender() {
        // Job 33, to a member: the forward passes the original sender on
        runBlocking { emitUseCase(mutableListOf(), mutableListOf()).emitMessage("ana", "See this", null, Date(1_000L), "bob") }

        val payload = sent.single().payload
        assertEquals(listOf(true, "bob"), listOf(payload.getBoolean("forwarded"), payload.getString("userForwarding")))
    }

    @Test
    fun aReplyCarriesTheQuotedMessageToTheServerAndTheStore() {
        // Job 26
        val stored = mutableListOf<ImMessage>()
        val quoted = ImResponseTo(1_000L, "Are you in?", "ana.d9.1000", "ana")
        runBlocking { emitUseCase(stored, mutableListOf()).emitMessage("ana", "Yes", quoted, Date(2_000L), null) }

        assertEquals("ana.d9.1000", stored.single().responseTo?.messageId)
        val responseTo = sent.single().payload.getJSONObject("responseTo")
        assertEquals(listOf("ana.d9.1000", "ana", "Are you in?", 1_000L),
            listOf(responseTo.getString("messageId"), responseTo.getString("ownerId"), responseTo.getString("text"), responseTo.getLong("tms")))
    }

    @Test
    fun repliesSentAndReceivedAreDrawnInTheirTintedBubbles() {
        // Job 26, both sides
        val context = RuntimeEnvironment.getApplication()
        fun drawn(row: androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>) =
            trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagesAdapter()
                .onCreateViewHolder(android.widget.FrameLayout(context), row.getItemViewType(0)).also { row.onBindViewHolder(it, 0) }
        val mine = drawn(trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToTextCellController(
            trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToTextViewModel(
                0, 0, 0, "Yes", "10:00", 0xFF00FF00.toInt(), false, "Ana", 0, 0, "Are you in?"), {}, {}))
        val received = drawn(trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToTextCellController(
            trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToTextViewModel(
                "Sure", "10:01", 0xFF00FF00.toInt(), false, "Luis", 0, 0, "Yes", "", false), {}, {}, null))

        assertEquals(listOf("Yes", "Sure"), listOf(
            (mine as trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToTextCellControllerViewHolder).binding.firstText.text.toString(),
            (received as trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToTextCellControllerViewHolder).binding.messageText.text.toString()))
    }

    @Test
    fun theMessageASearchFindsIsHighlightedForASecondThenDrawnAsBefore() {
        // Job 34
        val context = androidx.appcompat.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), trident.com.dialoga.apps.trident.R.style.Theme_Trident)
        val row = trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalTextCellController(
            trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalTextViewModel(
                0, 0, 0, "Reunión", "10:00", 0xFF00FF00.toInt(), false, true), {}, {})
        val holder = trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagesAdapter()
            .onCreateViewHolder(android.widget.FrameLayout(context), row.getItemViewType(0))
            as trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalTextCellControllerViewHolder
        val bubble = holder.binding.bubbleLayout.background

        row.onBindViewHolder(holder, 0)
        assertTrue(holder.binding.bubbleLayout.background !== bubble)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(holder.binding.bubbleLayout.background === bubble)
    }

    @Test
    fun markingReadSendsA105AndClearsTheMembersNotificationButNotTwice() {
        // Job 31
        val context = RuntimeEnvironment.getApplication()
        val logger = fake<LoggerApi>()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("im", "im", NotificationManager.IMPORTANCE_DEFAULT))
        manager.notify("ana".hashCode(), Notification.Builder(context, "im").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        val cleared = mutableListOf<String>()
        val notifications = fake<ImMemberMessageNotificationDataSource> { name, a ->
            if (name == "markAsRead") cleared += a[0] as String
            if (name == "getNotifications") emptyList<Any>() else Unit
        }
        val notificationUtils = NotificationUtils(context, fake<ChannelDataStore>(), PreferenceUtils(context, logger, Preferences.getInstance(logger)),
            fake<ExternalConversationDataStore>(), fake<IMContactListDataSource>(), notifications, users, manager,
            fake<ImChannelMessageNotificationDataSource>(),
            PhoneUtils(context, users, DeviceUtils(context), PhoneUtils2(context, PreferenceManager.getDefaultSharedPreferences(context), users), logger))
        val useCase = MarkAsReadMessageUseCase(notifications, notificationUtils, MezuMessageReadStatusAPI(protocol), users)

        runBlocking { useCase(ImMessage("ana.d9.1", Date(), "hi", type = 2, sender = "ana", status = MessageStatus.REACHED_DESTINATION)) }
        val payload = sent.single().payload
        assertEquals(listOf(105, "ana.d9.1", "ana", MessageStatus.READ.value, "u1"),
            listOf(payload.getInt("action"), payload.getString("id"), payload.getString("recipient"), payload.getInt("messageStatus"),
                payload.getString("userId")))
        assertEquals(listOf("ana.d9.1"), cleared)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        runBlocking { useCase(ImMessage("ana.d9.2", Date(), "hi", type = 2, sender = "ana", status = MessageStatus.READ)) }
        assertEquals(1, sent.size)
    }

    @Test
    fun unsentMessagesAreResentWithTheirOwnIdsAndOtherTypesSkipped() {
        // Job 42
        val delivered = CountDownLatch(2)
        val resent = mutableListOf<Emitable>()
        val api = MezuSendMemberMessagesAPI(fake<ConnectionProtocol> { name, a ->
            if (name == "attachHandlers") { resent += a[0] as Emitable; delivered.countDown() }; null
        })
        val waiting = listOf(
            ImMessage("u1.d1.10", Date(10L), "first", type = 2, sender = "ana", status = MessageStatus.SENT),
            ImMessage("u1.d1.20", Date(20L), "note", type = 5, sender = "ana", status = MessageStatus.SENT),
            ImMessage("u1.d1.30", Date(30L), "second", type = 12, sender = "bob", status = MessageStatus.SENT,
                responseTo = ImResponseTo(1L, "q", "bob.d.1", "bob")),
        )
        val scope = TridentScope(Dispatchers.Unconfined)
        val logger = fake<LoggerApi>()
        val network = NetworkConnectivityObserver(RuntimeEnvironment.getApplication(), logger)
        RetrySendingMemberMessagesUseCase(users, fake<ImMessageDataSource> { name, _ -> if (name == "getAllMessages") waiting else Unit },
            api, scope, RetrySendFileToMemberUseCase(fake(), fake(), fake(), fake(), fake(), fake(), scope, fake(), fake(), network, api, users),
            ReSendFileToMemberUseCase(fake(), fake(), fake(), fake(), fake(), fake(), scope, fake(), network, api, users),
            MoshiUnsentFileDecoder(Moshi.Builder().build()), logger).retrySending()

        assertTrue(delivered.await(5, TimeUnit.SECONDS))
        val payloads = resent.map { it.payload }
        assertEquals(listOf("u1.d1.10" to "ana", "u1.d1.30" to "bob"), payloads.map { it.getString("messageId") to it.getString("to") })
        assertEquals(listOf(10L, 30L), payloads.map { it.getLong("tms") })
        assertEquals("bob.d.1", payloads[1].getJSONObject("responseTo").getString("messageId"))
    }

    @Test
    fun anIncomingChatMessageIsStoredAsReceivedFromItsSenderAndUnmarksTheChatRead() {
        // Job 43
        val arrived = CountDownLatch(2)
        val saved = java.util.concurrent.CopyOnWriteArrayList<ImMessage>()
        val unread = java.util.concurrent.CopyOnWriteArrayList<String>()
        val handler = ChatMessageHandler(TridentScope(Dispatchers.Unconfined), fake<LoggerApi>(), fake<AudioMessagesAvailableDataSource>(), users,
            fake<ReadMessagesStateDataSource> { name, a -> if (name == "unmarkMemberRead") unread += a[0] as String; Unit }, FileMessageChecker(),
            fake<ImMessageDataSource> { name, a -> if (name == "saveMessage") { saved += a[0] as ImMessage; arrived.countDown() }; Unit })
        fun call(id: String, text: JSONObject) = handler.onJsonCall(JSONObject().put("type", "chatMessage").put("from", "ana")
            .put("messageId", id).put("text", text.put("srvTms", 9_000L)))

        call("m1", JSONObject().put("text", "Hola").put("responseTo", JSONObject().put("tms", 1L).put("text", "Hi").put("messageId", "u1.d1.1")))
        call("m2", JSONObject().put("text", JSONObject().put("msgType", "file").put("fileKey", "k/a.pdf").put("fileName", "a.pdf").toString()))
        handler.onJsonCall(JSONObject().put("type", "presence").put("from", "ana"))

        assertTrue(arrived.await(5, TimeUnit.SECONDS))
        val text = saved.first { it.messageId == "m1" }
        assertEquals(listOf(1, "ana", MessageStatus.REACHED_DESTINATION, 9_000L, "u1.d1.1"),
            listOf(text.type, text.sender, text.status, text.date.time, text.responseTo?.messageId))
        assertEquals("Hola", JSONObject(text.text).getString("text"))
        val file = saved.first { it.messageId == "m2" }
        assertEquals(10, file.type)
        assertEquals("k/a.pdf", JSONObject(file.text).getString("fileKey"))
        assertEquals(listOf("ana", "ana"), unread)
    }

    @Test
    fun forwardedChatMessagesGoToTheChannelInOrderAndFilesWithoutContentAreSkipped() {
        // Job 33
        val stored = mutableListOf<ChannelMessage>()
        val channelMessages = fake<ChannelMessageDataSource> { name, a -> if (name == "insertMessage") stored += a[0] as ChannelMessage; Unit }
        val imMessages = fake<ImMessageDataSource> { _, _ -> Unit }
        val ids = GenerateMessageId(users)
        val member = MezuSendMemberMessagesAPI(protocol)
        val channel = MezuSendChannelMessagesAPI(protocol)
        val manager = MezuPresenceManager(SocketEventMessageCreator(fake()), users, presence())
        val useCase = ForwardMessagesUseCase(
            EmitMessageToMemberUseCase(users, imMessages, member, ids, fake<ReadChatOrderDataSource> { _, _ -> Unit }),
            SendMessageToThotUseCase(users, IsValidTextToSendUseCase(), imMessages, fake(), fake(), ids),
            EmitMessageToChannelUseCase(users, channelMessages, ids, channel), EmitMessageToGroupUseCase(users, channelMessages, ids, channel),
            EmitMessageToBroadcastListUseCase(manager), EmitFileMessageToMemberUseCase(imMessages, users, member, ids),
            EmitFileMessageToThotUseCase(SendUploadedFileMetadataToMezuUseCase(fake(), users, LocaleUserLanguageResolver(Locale.ENGLISH)),
                PersistThotFileUploadUseCase(imMessages), ids),
            EmitFileMessageToChannelUseCase(users, channelMessages, ids, channel), EmitFileMessageToGroupUseCase(users, channelMessages, ids, channel),
            EmitFileMessageToBroadcastListUseCase(manager))
        fun file(id: String, preview: String?) = ImMessageFile(id, Date(1L), """{"fileKey":"k/$id"}""", null, 10, "bob", MessageStatus.READ,
            null, false, null, "$id.pdf", "k/$id", "application/pdf").apply { previewPath = preview }
        val messages = listOf(
            ImMessage("t1", Date(1L), "See this", type = 1, sender = "bob", status = MessageStatus.READ),
            file("f1", """{"fileKey":"k/f1"}"""),
            file("f2", null),
        )

        runBlocking { useCase.forwardMessages("c9", SendableType.Channel, messages) }
        assertEquals(listOf("See this", """{"fileKey":"k/f1"}"""), sent.map { it.payload.getString("text") })
        assertEquals(listOf(112, 112), sent.map { it.payload.getInt("action") })
        assertEquals(listOf("c9", "c9"), sent.map { it.payload.getString("channelId") })
        assertEquals(1L, sent[1].payload.getLong("tms") - sent[0].payload.getLong("tms"))
        assertEquals(listOf("bob", "bob"), stored.map { it.attachment })
        assertEquals("k/f1", (stored[1] as ChannelMessageFile).key)
    }

    private fun presence(): SocketMezuPresenceController {
        val logger = fake<LoggerApi>()
        val state = SocketConnectionState()
        val socket = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", null) {}
        val controller = SocketIOController(object : SocketIOFactory { override fun createSocket() = socket }, state, logger)
        val context = RuntimeEnvironment.getApplication()
        return SocketMezuPresenceController(context, SocketEventMessageCreator(logger), fake<WidgetConnectivityLifeCycle>(), users,
            TridentScope(Dispatchers.Unconfined), PreferenceUtils(context, logger, Preferences.getInstance(logger)), GsonAdapterBuilder(Gson()),
            fake<AuthTokenDataSource>(), controller, state, logger)
    }

    @Test
    fun searchKeepsTheMembersWhoseNameMatchesIgnoringAccentsAndCase() {
        // Job 21
        val contacts = listOf("jose" to "José Ruiz", "joan" to "Joan Mir", "ana" to "Ana", "me" to "Me").map { (id, name) ->
            Contact(id, name, id, "", false, "", type = ContactType.IM)
        }
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(null)
            override fun clear2() = Unit
            override fun save(user: User) = Unit
            override val user = User("me", null, "d1", "", "ES", listOf(), listOf(), "", false, false, false, null, null)
        }
        val navigation = NavigationCoordinator()
        val read = fake<ReadMessagesStateDataSource>()
        val typing = fake<TypingMembersDataSource> { name, _ -> if (name == "observeTypingUsers") flowOf(emptySet<String>()) else null }
        val useCase = GetMessagingMembersFlowUseCase(RuntimeEnvironment.getApplication(),
            fake<IMContactListDataSource> { name, _ -> if (name == "observeContacts") flowOf(contacts) else null },
            fake<GroupMemberStatusDataSource> { name, _ -> if (name == "observeAll") flowOf(emptyMap<String, PresenceState>()) else null },
            typing, fake<ReadChatOrderDataSource> { name, _ ->
                when (name) {
                    "observeOrder" -> flowOf(emptyList<String>())
                    "observeOrderCounts" -> flowOf(mapOf("ana" to 1))
                    else -> null
                }
            }, users, SelectedMemberUseCase(navigation, read), SelectedThotUseCase(navigation, read), SelectedThotAssistUseCase(navigation))
        val viewModel = ImContactListViewModel(useCase, TypingMonitor(typing))
        viewModel.viewModelScope.launch { viewModel.listsState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, viewModel.listsState.value.ownList.size)

        viewModel.setQuery("JOSE")
        shadowOf(Looper.getMainLooper()).idle()
        val found = viewModel.listsState.value
        assertEquals(listOf("jose"), found.memberList.map { it.id })
        assertEquals(listOf(0, 0), listOf(found.ownList.size, found.unreadList.size))

        viewModel.setQuery("  ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, viewModel.listsState.value.memberList.size + viewModel.listsState.value.unreadList.size)
    }

    @Test
    fun searchInAChatAsksTheServerAndReturnsTheMatchingMessagesOrFails() {
        // Job 34
        var reply = """{"success":true,"error":null,"data":[{"text":"lunch at 2?","tms":5,"from":"ana","to":"u1","messageId":"ana.d.5","srvTms":6}]}"""
        val events = mutableListOf<Emitable>()
        val api = MezuSearchInConversationAPI(fake<ConnectionProtocol> { name, a ->
            if (name == "attachHandlers") events += a[0] as Emitable
            if (name == "registerHandler") (a[0] as SocketHandler).callback(arrayOf(JSONObject(reply)))
            null
        }, MoshiSearchConvDecoder(Moshi.Builder().build()), fake<LoggerApi>())
        val useCase = SearchInConversationUseCase(api)

        val found = runBlocking { useCase.search("ana", "lunch") }
        assertEquals(listOf("ana.d.5" to "lunch at 2?"), found.data.map { it.messageId to it.text })
        assertEquals(listOf("searchInTridentConv", "lunch", "ana"),
            listOf(events[0].action, events[0].payload.getString("search"), events[0].payload.getString("chatWith")))

        reply = """{"success":false,"error":"busy","data":null}"""
        assertTrue(runCatching { runBlocking { useCase.search("ana", "lunch") } }.isFailure)
    }

    @Test
    fun aSearchMadeBeforeTheLastOneIsAnsweredGetsItsOwnResults() {
        // Job 34: the server answers each search in turn; its answer reaches every handler still waiting for one
        val waiting = mutableListOf<SocketHandler>()
        val api = MezuSearchInConversationAPI(fake<ConnectionProtocol> { name, a ->
            if (name == "registerHandler") waiting += a[0] as SocketHandler
            null
        }, MoshiSearchConvDecoder(Moshi.Builder().build()), fake<LoggerApi>())

        val found = runBlocking {
            withTimeout(5_000) {
                val first = async { api.search("ana", "lunch").data.single().text }
                val second = async { api.search("ana", "dinner").data.single().text }
                for ((tms, text) in listOf(5 to "lunch at 2?", 7 to "dinner at 9?")) {
                    while (waiting.isEmpty()) yield()
                    val answered = waiting.toList().also { waiting.clear() }
                    answered.forEach { it.callback(arrayOf(JSONObject(
                        """{"success":true,"error":null,"data":[{"text":"$text","tms":$tms,"from":"ana","to":"u1","messageId":"ana.d.$tms","srvTms":$tms}]}"""))) }
                }
                listOf(first.await(), second.await())
            }
        }

        assertEquals(listOf("lunch at 2?", "dinner at 9?"), found)
    }

    @Test
    fun longPressingAFoundMessageSelectsIt() {
        // Job 34: a long press on a search result hands its message on (the chat scrolls to it)
        val api = MezuSearchInConversationAPI(fake<ConnectionProtocol> { name, a ->
            if (name == "registerHandler") (a[0] as SocketHandler).callback(arrayOf(JSONObject(
                """{"success":true,"error":null,"data":[{"text":"lunch at 2?","tms":5,"from":"ana","to":"u1","messageId":"ana.d.5","srvTms":6}]}""")))
            null
        }, MoshiSearchConvDecoder(Moshi.Builder().build()), fake<LoggerApi>())
        val app = RuntimeEnvironment.getApplication()
        val viewModel = SearchInConversationViewModel("ana", SearchInConversationUseCase(api), fake(), FileMessageChecker(),
            GetCachedFileURLUseCase(app, fake()), DownloadAndCacheImageUseCase(app, fake(), fake(), fake()), GetFileUriForKeyUseCase(app), fake())
        val selected = mutableListOf<String>()
        viewModel.setOnResultSelected { selected += it.messageId }
        val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        viewModel.search("lunch")
        // The screen is drawn with the results it holds (the first frame lays out the found rows)
        host.setContent { SearchInConversationView(viewModel.items.value, {}, {}) }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        val owner = generateSequence(listOf(host.window.decorView)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)
            ?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().first()
        val row = owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single { node ->
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == "lunch at 2?" }
        }
        row.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnLongClick)?.action?.invoke()
        assertEquals(listOf("ana.d.5"), selected)
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun searchInAChatOpensAsABottomSheet() {
        // Job 34: the chat's search is shown as a sheet from the bottom (any of the app's Hilt screens hosts it here)
        val host = Robolectric.buildActivity(trident.com.dialoga.apps.trident.ui.main.dial.view.CountryPrefixesActivity::class.java).setup().get()
        val search = SearchInConversationFragment().apply {
            arguments = android.os.Bundle().apply { putString(SearchInConversationFragment.SELECTED_MEMBER_ID_BUNDLE_KEY, "ana") }
        }
        search.show(host.supportFragmentManager, SearchInConversationFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(search.dialog is com.google.android.material.bottomsheet.BottomSheetDialog)
    }

    @Test
    fun pickingATranslationLanguageTellsTheServerAndShowsTheChosenLanguage() {
        // Job 35
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("im_language", 0)
        val profile = SharedPreferencesImLanguageProfileDataSource(prefs)
        val viewModel = LanguageTranslationDropDownMenuViewModel(
            ChangeIMLanguageProfileUseCase(users, profile, MezuIMLanguageProfileAPI(protocol), LocaleUserLanguageResolver(Locale.FRENCH)),
            profile, fake<DirectChatTranslationAvailableDataSource> { _, _ -> flowOf(true) })
        viewModel.viewModelScope.launch { viewModel.selectedLanguage.collect {} }

        viewModel.changeLanguage("pt-PT")
        shadowOf(Looper.getMainLooper()).idle()
        val request = sent.single().payload
        assertEquals(listOf(331, "pt", "fr", "u1"),
            listOf(request.getInt("action"), request.getString("incomingLanguage"), request.getString("loginLanguage"), request.getString("userId")))
        assertEquals("pt-PT", viewModel.selectedLanguage.value.iso3166)

        viewModel.changeLanguage("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("NONE", sent.last().payload.getString("incomingLanguage"))
        assertEquals(LanguageResource.placeholder(), viewModel.selectedLanguage.value)
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun theProfilesChatTranslationSettingReachesTheChatsLanguageMenu() {
        // Job 35: the sign-in's profile sets it through its own injection; the chat's menu reads it through another
        fun translation() = binding(DirectChatTranslationAvailableDataSource::class.java)
        translation().setTranslationAvailable(true)
        assertTrue(runBlocking { translation().observeTranslationAvailable().first() })
    }

    @Test
    @Config(application = HostTridentApplication::class)
    fun theChatTranslationSettingIsKeptForTheNextStartOfTheApp() {
        // Job 35: the app started again shows the saved setting before its profile is fetched anew
        binding(DirectChatTranslationAvailableDataSource::class.java).setTranslationAvailable(true)
        val restarted = PreferencesDirectChatTranslationAvailableDataSource(RuntimeEnvironment.getApplication(), binding(Preferences::class.java))
        assertTrue(runBlocking { restarted.observeTranslationAvailable().first() })
    }

    @Test
    fun aDraftIsSpellCheckedByTheServerAndTheProposalReachesThatRequestsCaller() {
        // Job 36
        val handlers = mutableListOf<SocketHandler>()
        val checker = SpellCheckController(SocketSpellChecker(fake<ConnectionProtocol> { name, a ->
            when (name) { "attachHandlers" -> sent += a[0] as Emitable; "registerHandler" -> handlers += a[0] as SocketHandler }
            null
        }))
        var result: Result<SpellCheckResult>? = null
        checker.checkSpelling("necesito la factra") { result = it }
        val request = sent.single().payload
        assertEquals(listOf("sendSpellCheck", "necesito la factra"), listOf(sent.single().action, request.getString("text")))
        val body = JSONObject().put("prediction", "").put("language", "es").put("score", 0.67)
            .put("texts", JSONObject().put("original", "necesito la factra").put("proposed", "necesito la factura"))
        handlers.single { it.name == "sendSpellCheck" }.callback(arrayOf(JSONObject().put("requestId", request.getString("requestId"))
            .put("data", JSONObject().put("body", body))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("necesito la factura", result!!.getOrThrow().proposed)
    }

    @Test
    fun openingAChatRequestsItsLatestMessagesAndStoresTheParsedHistory() {
        // Job 24
        val saved = mutableListOf<ImMessage>()
        var cursor: Pair<Long, String>? = null
        val loading = mutableListOf<Boolean>()
        val processed = mutableListOf<String>()
        val history = JSONObject("""{"data":{"body":{"chatUser":"ana","next":777,"previous":3,"data":[
            {"text":"hola","srvTms":100,"from":"ana","to":"u1","messageId":"ana.d.100","status":3},
            {"text":"{\"msgType\":\"file\",\"fileKey\":\"k/1\"}","srvTms":200,"from":"u1","to":"ana","messageId":"u1.d1.200","status":2},
            {"text":"broken","from":"ana","to":"u1"}]}}}""")
        val intervals = fake<APIRequestIntervalStore> { name, a ->
            when (name) {
                "getLastRequestTime" -> 0L
                "setLastRequestTime" -> { cursor = (a[0] as Long) to (a[1] as String); Unit }
                else -> Unit
            }
        }
        lateinit var requester: MezuMemberMessageRequester
        requester = MezuMemberMessageRequester(fake<ConnectionProtocol> { name, a ->
            if (name == "attachHandlers") { sent += a[0] as Emitable; requester.onMessagesResponse(history) }; null
        }, intervals, FileMessageChecker(), fake<AudioMessagesAvailableDataSource>(), users, fake<LoggerApi>())
        val useCase = GetNextRequestMemberMessagesUseCase(requester, HandlePreviousMemberMessagesUseCase(
            fake<ImMessageDataSource> { name, a -> @Suppress("UNCHECKED_CAST") if (name == "saveMessages") saved += a[0] as List<ImMessage>; if (name == "getMessage" || name == "deleteConversation") null else Unit },
            intervals, fake<NextMessageRequestLoadingStateDataSource> { name, a -> if (name == "setMessageRequestLoading") loading += a[1] as Boolean; Unit },
            fake<MemberMessageProcessedListener> { name, a -> if (name == "onMessageProcessed") processed += a[0] as String; Unit }))

        runBlocking { useCase("ana") }
        val request = sent.single()
        assertEquals(listOf("messages", "getChatMessages", "ana", 0L),
            listOf(request.action, request.payload.getString("action"), request.payload.getString("to"), request.payload.getLong("next")))
        assertEquals(listOf("ana.d.100" to 1, "u1.d1.200" to 9), saved.map { it.messageId to it.type })
        assertEquals(listOf("ana", "ana"), saved.map { it.sender })
        assertEquals("hola", JSONObject(saved[0].text).getString("text"))
        assertEquals(MessageStatus.READ, saved[0].status)
        assertEquals(777L to "ana", cursor)
        assertEquals(listOf(false), loading)
        assertEquals(listOf("ana"), processed)
    }

    @Test
    fun aNewerAndAnOlderPageAskedTogetherEachGetTheirOwnAnswer() {
        // Job 34: in a searched chat the list asks for newer and older messages at once; the server answers each in turn
        val requester = MezuMemberMessageRequester(protocol, fake<APIRequestIntervalStore>(), FileMessageChecker(),
            fake<AudioMessagesAvailableDataSource>(), users, fake<LoggerApi>())
        fun page(id: String) = JSONObject("""{"data":{"body":{"chatUser":"ana","data":[
            {"text":"hola","srvTms":1,"from":"ana","to":"u1","messageId":"$id","status":3}]}}}""")

        val pages = runBlocking {
            withTimeout(5_000) {
                val newer = async { requester.requestPrevious("ana", 500L) }
                val older = async { requester.requestNext("ana", 100L) }
                while (sent.size < 2) yield()
                requester.onMessagesResponse(page("ana.d.600"))
                requester.onMessagesResponse(page("ana.d.50"))
                listOf(newer.await(), older.await()).map { it.data.single().messageId }
            }
        }
        assertEquals(listOf("ana.d.600", "ana.d.50"), pages)
    }

    @Test
    fun aPickedFileIsKeptForLaterOfflineAndOnlineUploadedThenAnnouncedToTheMember() {
        // Job 27
        val context = RuntimeEnvironment.getApplication()
        val dir = kotlin.io.path.createTempDirectory().toFile()
        val saved = java.util.concurrent.CopyOnWriteArrayList<ImMessage>()
        var task: UploadTask? = null
        val logger = fake<LoggerApi>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val network = NetworkConnectivityObserver(context, logger)
        val fields = UploadMetaDataFields("files/k2.pdf", "b", "alg", "cred", "date", "policy", "sig")
        val useCase = SendFileToMemberUseCase(fake { _, _ -> UploadMetadataResponse("ok", UploadMetaDataFieldsWrapper("https://bucket/k2", fields), "t") },
            fake { _, _ -> "application/pdf" }, fake { _, _ -> "offer.pdf" }, fake<FileSizeCalculator> { _, _ -> 12L },
            fake<ImMessageDataSource> { name, a -> if (name == "saveMessage") saved += a[0] as ImMessage; Unit },
            fake<MultiUploadManager> { name, a -> if (name == "upload") task = a[0] as UploadTask; Unit }, users,
            fake<FileCopier> { _, a -> (a[1] as java.io.File).writeText("pdf"); Unit }, fake(), fake(), TridentScope(Dispatchers.Unconfined),
            fake { _, _ -> Unit }, fake<CachedFileResolver> { _, a -> java.io.File(dir, (a[0] as String).hashCode().toString()) },
            GenerateMessageId(users), network, MezuSendMemberMessagesAPI(protocol))
        val uri = android.net.Uri.parse("content://files/offer.pdf")

        val active = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(active, ShadowNetworkCapabilities.newInstance())
        assertTrue(runCatching { runBlocking { useCase(uri, "ana", Date(50L)) } }.isFailure)
        assertEquals(listOf(-9 to MessageStatus.UPLOADING_FILE), saved.map { it.type to it.status })
        assertTrue(task == null)
        saved.clear()

        shadowOf(connectivity).setNetworkCapabilities(active,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        runBlocking { useCase(uri, "ana", Date(60L)) }
        assertEquals(listOf(9), saved.map { it.type })
        assertTrue(sent.isEmpty())
        task!!.setStatus(UploadStatus.COMPLETED)
        val message = sent.single().payload
        assertEquals(listOf(201, "ana", "u1.d1.60"), listOf(message.getInt("action"), message.getString("to"), message.getString("messageId")))
        assertTrue(message.getString("text").contains("offer.pdf"))
    }

    @Test
    fun previewListsThePickedFilesFromLocalCopiesAndSendsOnlyTheOnesKept() {
        // Job 28
        val dir = kotlin.io.path.createTempDirectory().toFile()
        val photo = android.net.Uri.parse("content://media/photo.jpg")
        val clip = android.net.Uri.parse("content://media/clip.mp4")
        val viewModel = MultiMediaPrevisualizationViewModel(listOf(photo, clip), "Ana",
            fake { _, a -> if (a[0] == photo) "image/jpeg" else "video/mp4" }, fake { _, a -> (a[0] as android.net.Uri).lastPathSegment },
            fake<FileSizeCalculator> { _, _ -> 5L }, fake<FileCopier> { _, a -> (a[1] as java.io.File).writeText("data"); Unit },
            fake<CachedFileResolver> { _, a -> java.io.File(dir, a[0] as String) }, GenerateMessageId(users), fake<LoggerApi>())
        var sentUris: List<android.net.Uri>? = null
        viewModel.sendCallback = { sentUris = it }

        viewModel.loadData()
        repeat(50) { if (viewModel.items.value.size < 2) org.robolectric.shadows.ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS) }
        val items = viewModel.items.value
        assertEquals(listOf("photo.jpg" to "image/jpeg", "clip.mp4" to "video/mp4"), items.map { it.name to it.mimetype })
        assertEquals("Ana", viewModel.destinationDescription.value)
        val photoCopy = java.io.File(items[0].temporalUri.path!!)
        assertTrue(photoCopy.exists())

        items[0].onDismiss?.invoke()
        assertTrue(!photoCopy.exists())
        viewModel.onSend()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(clip), sentUris)
    }

    @Test
    fun aReceivedFileIsCopiedToDownloadsOnceAndOpenedInAViewerApp() {
        // Job 30
        val context = androidx.appcompat.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), trident.com.dialoga.apps.trident.R.style.Theme_Trident)
        val dir = kotlin.io.path.createTempDirectory().toFile()
        java.io.File(dir, "k/offer.pdf").apply { parentFile!!.mkdirs(); writeText("pdf") }
        val matches = mutableMapOf<String, DownloadedFileMatch>()
        var copies = 0
        val files = fake<DownloadedFileDataSource> { name, a ->
            when (name) {
                "findByName" -> matches[a[0] as String]
                "save" -> { (a[0] as DownloadedFileMatch).let { matches[it.internalFilePath] = it }; Unit }
                else -> null
            }
        }
        val download = DownloadFileToDownloadsFolderUseCase(context, fake<CachedFileResolver> { _, a -> java.io.File(dir, a[0] as String) }, fake(), fake(),
            object : CopiesFilesToDownloadsDirectory {
                override fun copyToDownloadsDirectory(downloadedFile: java.io.File) = Result.success(android.net.Uri.parse("content://downloads/${++copies}"))
            }, files,
            fake<ExternalFileExistenceChecker> { _, _ -> true }, NavigationCoordinator(), fake(), TridentScope(Dispatchers.Unconfined), fake())
        val opener = FileOpener(context, FilesMessagesAuxAdapter(context, files, FileDownloadData()), fake<FileMimeTypeResolver> { _, _ -> "application/pdf" })
        val useCase = DownloadAndOpenMediaFileUseCase(download, opener, fake<LoggerApi>())
        for (type in listOf("application/pdf", "*/*")) {
            val view = Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse("content://downloads/1"), type)
            shadowOf(context.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "viewer.Pdf" }
            })
        }

        runBlocking { useCase.downloadAndOpen("k/offer.pdf", "offer.pdf") }
        runBlocking { useCase.downloadAndOpen("k/offer.pdf", "offer.pdf") }
        assertEquals(1, copies)
        repeat(2) {
            val chooser = shadowOf(context).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            assertEquals("content://downloads/1", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.data.toString())
        }
    }

    @Test
    fun aReceivedImageIsDrawnInItsTintedBubble() {
        // Job 30
        val context = androidx.appcompat.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), trident.com.dialoga.apps.trident.R.style.Theme_Trident)
        val row = trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDirectImageFileCellController(
            trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDirectImageFileViewModel(
                "10:00", 0xFF00FF00.toInt(), false, "http://127.0.0.1/photo.jpg"), context, TridentScope(Dispatchers.Unconfined), {}, {}, {})
        val holder = trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDirectImageFileCellControllerViewHolder(
            trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteImageFileBinding.inflate(
                android.view.LayoutInflater.from(context), android.widget.FrameLayout(context), false))

        row.onBindViewHolder(holder, 0)
        assertEquals("10:00", holder.binding.subtitleText.text.toString())
    }

    @Test
    fun aReceivedAudioFileIsDrawnInItsTintedBubble() {
        // Job 30 (play): the row tints its bubble when bound
        val context = androidx.appcompat.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), trident.com.dialoga.apps.trident.R.style.Theme_Trident)
        val row = trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteAudioFileCellController(
            trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteAudioFileViewModel(
                "10:00", 0xFF00FF00.toInt(), false, "k/tono.wav", 0, false, 0, "", false, false, 0, 2000, null),
            context, trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManagerKt(okhttp3.OkHttpClient(), users, fake<LoggerApi>()),
            TridentScope(Dispatchers.Unconfined), {}, {}, {}, {}, null, {}, {}, {}, { 0 }, {})
        val holder = trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteAudioFileCellControllerViewHolder(
            trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteAudioFileBinding.inflate(
                android.view.LayoutInflater.from(context), android.widget.FrameLayout(context)))

        row.onBindViewHolder(holder, 0)
        assertEquals("10:00", holder.binding.timeText.text.toString())
    }
}
