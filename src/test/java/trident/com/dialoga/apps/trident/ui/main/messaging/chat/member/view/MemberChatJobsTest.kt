package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenu
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.ui.RoutingActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.ChatActionBarActionItem
import trident.com.dialoga.apps.trident.ui.openUserMessaging
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import java.util.Date
import app.dialoga.io.hallesKit.connection.ConnectionProtocol as KitConnection
import app.dialoga.io.hallesKit.video.call.HallesCall
import app.dialoga.io.hallesKit.video.call.VideoPeerDelegateFactory
import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import app.dialoga.io.hallesKit.video.signaling.VideoCallSocketSignaling
import java.lang.reflect.Proxy
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.MezuHallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.AddToCurrentVideoCallUseCase
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.CallConfiguration
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.OutgoingMessiCall
import trident.com.dialoga.apps.trident.messi.domain.CallEventEmitter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.local.inmemory.InMemoryCurrentCallTParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi.MessiCallTransferAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi.MoshiCallTransferDecoder
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.TCallUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.AddToCurrentCallUseCase
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule
import trident.com.dialoga.apps.trident.binding

/** Jobs of the member chat screen inside the signed-in app (HostTridentApplication with its real graph). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class)
class MemberChatJobsTest {

    @Test
    fun selectedMessagesAreCopiedOldestFirstAndSharedAsTextToAnotherApp() {
        // Job 32
        val main = startSignedIn()
        val chat = openChat(main, "ana")
        val messages = ViewModelProvider(chat)[ImMessagesViewModel::class.java]
        fun select() = messages.selectedMessages.addAll(listOf(message("later", 2_000L), message("first", 1_000L)))
        val callback = chat.ActionBarCallBackJava(false)
        val mode = Mode(callback)
        callback.onCreateActionMode(mode, mode.menu)
        assertEquals(3, mode.menu.size())

        select()
        callback.onActionItemClicked(mode, mode.menu.getItem(0))
        val clip = main.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("first\nlater", clip.getItemAt(0).text.toString())
        assertTrue(mode.finished)
        assertTrue(messages.selectedMessages.isEmpty())

        select()
        callback.onActionItemClicked(mode, mode.menu.getItem(2))
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        val chooser = started.lastOrNull { it.action == Intent.ACTION_CHOOSER }
        assertTrue(started.toString(), chooser != null)
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "first\nlater"), listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun theForwardDialogListsTheChannelsAMessageCanGoTo() {
        // Job 33
        val main = startSignedIn()
        val chat = openChat(main, "u2")
        runBlocking { graph<trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore>()
            .insertChannels(listOf(trident.com.dialoga.apps.trident.pojos.Channel("ch1", "g1", "Avisos",
                trident.com.dialoga.apps.trident.pojos.Channel.Type.CHANNEL, listOf("u1")))) }
        val dialog = trident.com.dialoga.apps.trident.ui.forward.ForwardMessageDialog()
        dialog.show(chat.childFragmentManager, "forward")

        var shown = emptyList<String>()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            val list = dialog.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view) ?: return@repeat
            shown = (0 until list.childCount).flatMap { row -> generateSequence(listOf(list.getChildAt(row))) { level ->
                level.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
                .flatten().filterIsInstance<android.widget.TextView>().map { it.text.toString() }.toList() }
            if ("Avisos" in shown) return
        }
        throw AssertionError("the forward list shows $shown")
    }

    @Test
    fun theMicrophoneOpensTheVoiceMessageRecorder() {
        // Job 29: the recorder is hidden until the microphone is pressed (a press on it while shown hides it)
        val main = startSignedIn()
        shadowOf(main.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val chat = openChat(main, "u2")
        val recorder = chat.requireView().findViewById<View>(R.id.buttonAttachmentsCompose)!!
        assertEquals(View.GONE, recorder.visibility)
        chat.requireView().findViewById<View>(R.id.buttonMicrophone)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, recorder.visibility)
    }

    @Test
    fun pausingAVoiceMessageShowsItsPlayer() {
        // Job 29: the stop button pauses the recording and the player is composed in its place (its delete icon is a vector)
        val main = startSignedIn()
        shadowOf(main.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val chat = openChat(main, "u2")
        chat.requireView().findViewById<View>(R.id.buttonMicrophone)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val recorder = ViewModelProvider(chat)[trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderViewModel::class.java]
        recorder.pauseRecording()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        assertEquals(false, recorder.getState().value.displayRecorder)
    }

    @Test
    fun theRecorderFollowsARecordingStartedAfterASeek() {
        // Job 29: a drag of the player's slider, then Record in the recorder
        val main = startSignedIn()
        shadowOf(main.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val chat = openChat(main, "u2")
        chat.requireView().findViewById<View>(R.id.buttonMicrophone)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val recorder = ViewModelProvider(chat)[trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderViewModel::class.java]
        recorder.pauseRecording()
        recorder.beginSeek(0f)
        Thread.sleep(700)
        recorder.endSeek()
        recorder.openRecorder()
        recorder.cancelRecording()
        repeat(30) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(true, recorder.getState().value.isRecording)
    }

    @Test
    fun chatTopBarOffersCallAndVideoToAMemberAndCallingWithoutTheMicrophoneAsksForIt() {
        // Job 38
        val main = startSignedIn()
        fun actions(member: String) = runBlocking { withTimeout(5_000) {
            ViewModelProvider(openChat(main, member))[MemberTopBarActionsViewModel::class.java].getTopActionsState().first() } }
        val own = actions("u1")
        assertEquals(listOf(false, false), listOf(own.isCallVisible, own.isVideoCallVisible))
        val chat = openChat(main, "34600123123")
        val topBar = ViewModelProvider(chat)[MemberTopBarActionsViewModel::class.java]
        val state = runBlocking { withTimeout(5_000) { topBar.getTopActionsState().first() } }
        assertEquals(listOf(true, true, false), listOf(state.isCallVisible, state.isVideoCallVisible, state.isHangUpCallVisible))

        // Robolectric answers the request at once and the app goes on to place the call, which needs WebRTC's natives.
        runCatching { topBar.startCall() }
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestCode != 6782)
        assertTrue(android.Manifest.permission.RECORD_AUDIO in asked.requestedPermissions)
    }

    @Test
    fun addingAMemberToMyCallDialsThemIntoItAndCompletesAsACallOfThree() {
        // Job 39
        val empty = Robolectric.buildActivity(CallActivity::class.java).setup().get()
        val client = empty.messiClient
        val user = User("u-1", null, "duid-1", "gcm", "34", listOf("911000111"), emptyList(), "tok", true, true, false, null, null)
        empty.userDataSource.save(user)
        val logger: LoggerApi = client.part("loggerApi")
        val socket = RecordingSocket()
        val voice = SocketIOVoiceController(object : SocketIOFactory { override fun createSocket(): Socket = socket },
            SocketConnectionState().apply { setState(SocketState.READY_TO_SEND) }, logger)
        val emitter = CallEventEmitter(user, voice, Gson())
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val participants = InMemoryCurrentCallTParticipantsDataSource()
        val audioCallState = AudioCallState()
        val addToCall = AddToCurrentCallUseCase(audioCallState, TCallUseCase(client,
            MessiCallTransferAPI(voice, MoshiCallTransferDecoder(Moshi.Builder().build())), client.part("phoneUtils2"),
            empty.userDataSource, participants), TridentScope(Dispatchers.Unconfined), logger)
        client.setCurrentCall(OutgoingMessiCall(app, user, client.part("phoneUtils"), client.part("phoneUtils2"),
            CallConfiguration("34600123123", "911000111"), client.part("mezuPresenceManager"), client.part("messiCallDelegate"),
            client.part("callLogMediator"), logger, client.part("callStatsAnalyzer"), voice, emitter, emitter, AudioModeModule(app, logger, false)))

        addToCall.addToCall("34600555444")
        Thread.sleep(300)
        assertTrue(socket.sent.none { it.first == "transfer" })

        audioCallState.startAudioCall()
        addToCall.addToCall("34600555444")
        val dial = socket.await("transfer")
        assertEquals("u-1", dial.getString("userId"))
        assertTrue(dial.toString(), dial.getJSONObject("transfer").getString("destination").endsWith("600555444"))
        socket.reply("onTransfer", "{\"success\":true}")
        val complete = socket.await("transferAction", 10_000)
        assertEquals(5, complete.getJSONObject("transfer").getInt("action"))
        socket.reply("onTransferAction", "{\"success\":true,\"request\":{\"transfer\":{\"action\":5}}}")
        val added = runBlocking { withTimeout(5_000) { participants.participants.first { it.isNotEmpty() } } }
        assertEquals(dial.getJSONObject("transfer").getString("destination"), added.single().number)
    }

    @Test
    fun addingAMemberToMyVideoCallInvitesThemToItsRoom() {
        // Job 40
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        graph<UserDataSource>().save(User("u-1", null, "duid-1", "gcm", "34", emptyList(), emptyList(), "tok", false, false, false, null, null))
        val sent = mutableListOf<Emitable>()
        val mezu = Proxy.newProxyInstance(ConnectionProtocol::class.java.classLoader, arrayOf(ConnectionProtocol::class.java)) { _, m, a ->
            if (m.name == "attachHandlers") sent += a[0] as Emitable; null } as ConnectionProtocol
        val calls = graph<HallesVideoCallDataSource>()
        val addToVideoCall = AddToCurrentVideoCallUseCase(calls, MezuHallesAPI(graph(), mezu))

        addToVideoCall.addToCurrentCall("ana")
        assertTrue(sent.isEmpty())

        val kit = Proxy.newProxyInstance(KitConnection::class.java.classLoader, arrayOf(KitConnection::class.java)) { _, _, _ -> null } as KitConnection
        val signaling = VideoCallSocketSignaling(kit)
        val call = HallesCall(true, VideoCallParams("room-7", "Me", "bob", "u-1", "duid-1", true, "9.1", "es-ES", true), signaling, signaling,
            app, VideoPeerDelegateFactory(app))
        calls.setVideoCall(VideoConference(app, call, graph(), AudioModeModule(app, graph(), false), graph(), calls, graph(),
            graph(), graph(), graph(), graph(), graph(), graph(), graph()))
        addToVideoCall.addToCurrentCall("ana")
        val invite = sent.single().payload
        assertEquals(listOf(116, "ana", "room-7", "u-1"), listOf(invite.getInt("action"), invite.getString("to"), invite.getString("text"), invite.getString("userId")))
    }

    @Test
    fun replyingToADocumentShowsItInTheReplyBarWithTheDefaultThumbnail() {
        // Job 26: a reply to a file that is neither an image nor a video
        val main = startSignedIn()
        val chat = openChat(main, "ana")
        val messages = ViewModelProvider(chat)[ImMessagesViewModel::class.java]
        val thumbnail = chat.requireView().findViewById<android.widget.ImageView>(R.id.messagePreviewImage)!!
        messages.setReplyAvailable(true)
        messages.selectedMessages.add(ImMessageFile("u1.d1.1000", Date(1_000L), "informe.pdf", null, 9, "u1", MessageStatus.READ,
            null, false, null, "informe.pdf", "k1", "application/pdf"))
        chat.updateReplyMessage()
        // Views belong to the main thread: the thumbnail stays untouched until the main looper runs.
        Thread.sleep(300)
        assertEquals(null, thumbnail.drawable)
        repeat(250) { if (thumbnail.drawable == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(2131231110, shadowOf(thumbnail.drawable).createdFromResId)
    }

    @Test
    fun leavingTheChatRightAfterReplyingToADocumentDropsTheReplyBarsThumbnail() {
        // Job 26: the chat's view goes before the main looper ran the thumbnail the reply bar posted
        val main = startSignedIn()
        val chat = openChat(main, "ana")
        val messages = ViewModelProvider(chat)[ImMessagesViewModel::class.java]
        messages.setReplyAvailable(true)
        messages.selectedMessages.add(ImMessageFile("u1.d1.1000", Date(1_000L), "informe.pdf", null, 9, "u1", MessageStatus.READ,
            null, false, null, "informe.pdf", "k1", "application/pdf"))
        chat.updateReplyMessage()
        Thread.sleep(300)
        main.supportFragmentManager.beginTransaction().remove(chat).commitNow()
        assertEquals(null, chat.view)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is MainMessagingFragment })
    }

    @Test
    fun aChatWhoseViewIsRebuiltStillStartsTheActionModeOnASelection() {
        // Jobs 26, 32: the chat's view is destroyed and made again (as when it comes back from the back stack)
        val main = startSignedIn()
        val chat = openChat(main, "ana")
        main.supportFragmentManager.beginTransaction().detach(chat).commitNow()
        main.supportFragmentManager.beginTransaction().attach(chat).commitNow()
        val messages = ViewModelProvider(chat)[ImMessagesViewModel::class.java]
        messages.selectedMessages.add(message("hola", 1_000L))
        // What a long press on a row hands the screen: one message selected.
        messages.onActionBarItemsChanged?.invoke(listOf(ChatActionBarActionItem.Reply, ChatActionBarActionItem.Forward))
        shadowOf(Looper.getMainLooper()).idle()
        // The action mode shows its Reply button.
        assertTrue(main.findViewById<View>(R.id.action_bar_reply_btn)?.isShown == true)
    }

    /** The binding the app's Dagger graph holds for T: its provider field, else its factory method. */
    private inline fun <reified T> graph(): T = binding(T::class.java)


    /** The voice socket, already connected: records what the app emits. */
    private class RecordingSocket : Socket(Manager(URI("http://127.0.0.1:9")), "/", Manager.Options()) {
        val sent = java.util.concurrent.CopyOnWriteArrayList<Pair<String, Any?>>()
        override fun connected() = true
        override fun emit(event: String, vararg args: Any?): Emitter = apply { sent += event to args.firstOrNull() }
        fun await(event: String, millis: Long = 5_000): JSONObject {
            val until = System.currentTimeMillis() + millis
            while (sent.none { it.first == event } && System.currentTimeMillis() < until) Thread.sleep(20)
            return sent.first { it.first == event }.second as JSONObject
        }
        /** Answers on the event once the app listens for it: it emits a request before it registers the reply's listener. */
        fun reply(event: String, json: String) {
            val until = System.currentTimeMillis() + 5_000
            while (listeners(event).isEmpty() && System.currentTimeMillis() < until) Thread.sleep(20)
            listeners(event).forEach { it.call(JSONObject(json)) }
        }
    }

    private fun <T> MessiClient.part(name: String): T =
        @Suppress("UNCHECKED_CAST") (MessiClient::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T)

    private fun message(text: String, at: Long) = ImMessage("ana.d.$at", Date(at), text, type = 1, sender = "ana", status = MessageStatus.READ)

    /** The action mode the fragment's callback is handed: its menu inflated from the app's resources. */
    private class Mode(private val callback: Callback) : ActionMode() {
        var finished = false
        private val roboMenu = RoboMenu(org.robolectric.RuntimeEnvironment.getApplication())
        override fun setTitle(title: CharSequence?) = Unit
        override fun setTitle(resId: Int) = Unit
        override fun setSubtitle(subtitle: CharSequence?) = Unit
        override fun setSubtitle(resId: Int) = Unit
        override fun setCustomView(view: View?) = Unit
        override fun invalidate() = Unit
        override fun finish() { finished = true; callback.onDestroyActionMode(this) }
        override fun getMenu(): Menu = roboMenu
        override fun getTitle(): CharSequence? = null
        override fun getSubtitle(): CharSequence? = null
        override fun getCustomView(): View? = null
        override fun getMenuInflater() = MenuInflater(org.robolectric.RuntimeEnvironment.getApplication())
    }

    /** A member's chat as the main shell opens it. */
    private fun openChat(main: MainActivity, member: String): MainMessagingFragment {
        (main.supportFragmentManager.findFragmentById(R.id.main_frame) as MainFragment).openUserMessaging(member, null)
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MainMessagingFragment>().last()
    }

    /** A user stored as login stores it, then the launcher, and the screen it hands on to. */
    private fun startSignedIn(): MainActivity {
        val first = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        first.userDataSource.save(User("u1", "a@b.example", "d1", "", "34", listOf(), listOf(), "", false, false, false, null, null))
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(routing).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }
}
