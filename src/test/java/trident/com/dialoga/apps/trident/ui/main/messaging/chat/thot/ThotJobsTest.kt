package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot

import android.os.Looper
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import android.Manifest
import kotlinx.coroutines.flow.first
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.mezu.CanUser
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallRequiredPermissions
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.di.ThotCallPersonalizationsModule
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.CallToThotPersonalizationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.GetThotPersonalizationsFlowUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.SaveThotPersonalizationsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotCallPersonalizationsViewModel
import trident.com.dialoga.apps.trident.utils.PermissionRequest
import trident.com.dialoga.apps.trident.utils.PermissionRequester
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trident.com.dialoga.apps.trident.domain.mezu.MarkAsReadToTMessageUseCase
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.di.ChatModule
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileCache
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.RemoteFileLocationResolver
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.SynchronousDownloader
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.DownloadAndCacheImageUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.GetCachedFileURLUseCase
import trident.com.dialoga.apps.trident.ui.search.thot.view.SearchInThotViewModel
import trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu.MoshiSearchThotDecoder
import trident.com.dialoga.apps.trident.ui.search.trident.di.SearchInTridentModule
import trident.com.dialoga.apps.trident.ui.search.trident.domain.usecases.SearchInThotUseCase
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationListenerService
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.ui.RoutingActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.local.inmemory.InMemoryThotLanguageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.api.ThotMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.RemoteThotMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.IsValidTextToSendUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotLanguageDropDownMenuViewModel
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.binding
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotification
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagesViewModel

/** THOT chat jobs 91 and 93-96: opening the THOT chat, what goes to mezu when a THOT message is read, searching it. */
@RunWith(RobolectricTestRunner::class)
class ThotJobsTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    private val users = object : UserDataSource() {
        override val userFlow = MutableStateFlow<User?>(null)
        override fun clear2() = Unit
        override fun save(user: User) = Unit
        override val user = User("u1", null, "d1", "", "ES", listOf(), listOf(), "", false, false, false, null, null)
    }

    /** mezu: records what is emitted; a handler registered for [replyTo] gets [reply] at once. */
    private class Socket(val replyTo: String = "", val reply: String = "") : ConnectionProtocol {
        val sent = mutableListOf<Emitable>()
        override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) { sent += emitable }
        override fun unregisterHandler(handler: SocketHandler) = Unit
        override fun registerHandler(handler: SocketHandler) { if (handler.name == replyTo) handler.callback(arrayOf(reply)) }
    }

    // Job 94
    @Test
    fun aPickedThotLanguageIsShownAndQuestionsGoInIt() {
        val language = InMemoryThotLanguageDataSource()
        val menu = ThotLanguageDropDownMenuViewModel(language)
        menu.selectLanguage("fr")
        val screen = CoroutineScope(Dispatchers.Main.immediate).launch { menu.selectedLanguage.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fr-FR", menu.selectedLanguage.value.iso3166)
        screen.cancel()
        val sent = mutableListOf<RemoteThotMessage>()
        runBlocking {
            SendMessageToThotUseCase(users, IsValidTextToSendUseCase(), fake<ImMessageDataSource> { _, _ -> Unit },
                fake<ThotMessagesAPI> { name, args -> if (name == "sendMessage") sent += args[0] as RemoteThotMessage; null },
                language, GenerateMessageId(users))("Bonjour", Date())
        }
        assertEquals("fr", sent.single().lang)
    }

    // Job 95
    @Test
    fun readingAThotMessageTellsMezuOnceWithItsId() = runBlocking {
        val socket = Socket()
        val useCase = MarkAsReadToTMessageUseCase(ChatModule().providesMessageReadStatusAPI(socket))
        useCase.markAsReadToT(ImMessage("t1", Date(), "Hello", type = 1, sender = "remote", status = MessageStatus.REACHED_DESTINATION))
        useCase.markAsReadToT(ImMessage("t2", Date(), "Seen", type = 1, sender = "remote", status = MessageStatus.READ))
        val event = socket.sent.single()
        assertEquals("imMessage", event.action)
        assertEquals(listOf(114, "t1", MessageStatus.READ.value), event.payload.run { listOf(get("action"), get("id"), get("messageStatus")) })
    }

    /** A signed-in user's start: RoutingActivity hands on to the main shell. */
    private fun signedInStart(): android.content.Intent {
        val first = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        first.userDataSource.save(User("u1", "a@b.example", "d1", "", "34", listOf(), listOf(), "", false, false, false, null, null))
        return shadowOf(Robolectric.buildActivity(RoutingActivity::class.java).setup().get()).nextStartedActivity
    }

    // Job 95, from the chat: a THOT reply shown there is marked read and its notifications go, off the main thread
    @Test
    @Config(application = HostTridentApplication::class)
    fun aThotReplyShownInTheChatIsMarkedReadAndItsNotificationsCleared() {
        val next = signedInStart()
        val chat = androidx.lifecycle.ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java, next).setup().get())[ThotMessagesViewModel::class.java]
        val notifications = binding(ImMemberMessageNotificationDataSource::class.java)
        val left = { runBlocking { withContext(Dispatchers.IO) { notifications.getNotifications(10, "remote")?.size ?: 0 } } }
        runBlocking { withContext(Dispatchers.IO) { notifications.saveNotification(ImMemberMessageNotification(1, "t1", "Done", "remote")) } }
        assertEquals(1, left())

        val cell = runBlocking { chat.map(ImMessage("t1", Date(), "Done", type = 1, sender = "remote", status = MessageStatus.REACHED_DESTINATION), false) }
        // The row is bound on screen: its bound callback, as the list's holder calls it.
        @Suppress("UNCHECKED_CAST")
        (cell.adapter.javaClass.getDeclaredField("onBound").apply { isAccessible = true }.get(cell.adapter) as () -> Unit)()
        repeat(100) { if (left() > 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(0, left())
    }

    // Job 96
    @Test
    fun searchingTheThotChatListsTheMatchesAndATapSelectsOne() {
        val long = "x".repeat(200)
        val socket = Socket("searchInThot", """{"success":true,"data":[
            {"owner":"u1","tms":1000,"text":"{\"text\":\"refund policy\"}","from":"remote","type":"thot","msgType":null,"messageId":"m1"},
            {"owner":"u1","tms":2000,"text":"$long","from":"u1","type":"thot","msgType":null,"messageId":"m2"}]}""")
        val app = RuntimeEnvironment.getApplication()
        val viewModel = SearchInThotViewModel(
            SearchInThotUseCase(SearchInTridentModule().providesSearchInThotAPI(socket, MoshiSearchThotDecoder(Moshi.Builder().build()), fake<LoggerApi>()), users),
            FileMessageChecker(), GetCachedFileURLUseCase(app, fake<FileCache>()),
            DownloadAndCacheImageUseCase(app, fake<FileCache>(), fake<RemoteFileLocationResolver>(), fake<SynchronousDownloader>()), fake<LoggerApi>())
        val selected = mutableListOf<String>()
        viewModel.setSelectionCallback { selected += it.messageId }
        viewModel.search("refund")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("searchInThot"), socket.sent.map { it.action })
        assertEquals(listOf("refund", "u1"), socket.sent.single().payload.run { listOf(get("search"), get("tridentAgentId")) })
        val items = viewModel.items.value.items
        assertEquals(listOf("m1" to "refund policy", "m2" to long.take(140)), items.map { it.messageId to it.text })
        items[0].onClick?.invoke()
        assertEquals(listOf("m1"), selected)
    }

    // Job 91 (and 97, the chat's persona call)
    @Test
    @Config(application = HostTridentApplication::class)
    fun tappingAThotMessageNotificationOpensTheThotChatOnTheMainShell() {
        val next = signedInStart()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idle()

        Robolectric.buildService(FcmNotificationListenerService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("to")
            .addData("notification", """{"type":203,"sentDate":1,"body":{"from":"remote","messageId":"m1","text":{"text":"Done"},
                "tms":"1","type":"thot","userId":"u1"}}""").build())
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        repeat(150) { if (notifications.allNotifications.isEmpty()) Thread.sleep(20) }
        main.newIntent(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = main.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        val thot = fragments.filterIsInstance<ThotMessagingFragment>().single()
        assertTrue(thot.isResumed && thot.requireView().isShown)
        // Job 97: the chat composes its top bar of THOT's persona calls (its two view models come to life with it).
        val models = thot.viewModelStore.keys().joinToString()
        assertTrue(models, "THOTBrainTopBarActionsViewModel" in models && "ThotCallPersonalizationsViewModel" in models)
    }

    // Job 93: the attach popup's file button opens the system's picker at once (no storage permission asked)
    @Test
    @Config(application = HostTridentApplication::class)
    fun pickingAFileForThotOpensTheSystemsPicker() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signedInStart()).setup().get()
        val thot = ThotMessagingFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, thot).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        thot.requireView().requireViewById<android.view.View>(R.id.attach_button).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().requireViewById<android.view.View>(R.id.imageButton1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, shadowOf(main).nextStartedActivityForResult?.intent?.action)
    }

    // Job 97
    @Test
    @Config(application = HostTridentApplication::class)
    fun aThotPersonaIsOfferedAfterTheBrainAndCallingItAsksForTheMicrophoneOrOpensTheChats() {
        val app = RuntimeEnvironment.getApplication()
        val personas = ThotCallPersonalizationsModule().providesThotPersonalizationsDataSource()
        val sales = ThotPersonalization(1, "Sales", "800100200")
        SaveThotPersonalizationsUseCase(personas).savePersonalizations(arrayListOf(sales))
        var status = PresenceState.USER_AVAILABLE
        val requests = mutableListOf<PermissionRequest>()
        val permissions = PermissionRequester(app).apply { setListener { requests += it } }
        val opened = mutableListOf<Int>()
        val navigation = NavigationCoordinator().apply { onIndexSelected = { opened += it } }
        val client = Robolectric.buildActivity(CallActivity::class.java).setup().get().messiClient
        val viewModel = ThotCallPersonalizationsViewModel(personas, GetThotPersonalizationsFlowUseCase(personas),
            CallToThotPersonalizationUseCase(CanUser(fake<LocalContactStatusDataSource> { name, _ -> if (name == "getStatus") status else null }),
                navigation, users, MakeOutgoingAudioCallUseCase(client, CallRequiredPermissions(app), permissions)))
        assertEquals(listOf(ThotPersonalization.brain, sales), runBlocking { viewModel.personalizationsFlowUseCase.getPersonalizationsFlow().first() })

        viewModel.onPersonalizationSelected(sales)
        assertTrue(Manifest.permission.RECORD_AUDIO in requests.single().required)
        assertTrue(opened.isEmpty())
        status = PresenceState.UNKNOWN
        viewModel.onPersonalizationSelected(sales)
        assertEquals(listOf(R.id.action_global_nav_main_chat), opened)
        assertEquals(1, requests.size)
    }
}
