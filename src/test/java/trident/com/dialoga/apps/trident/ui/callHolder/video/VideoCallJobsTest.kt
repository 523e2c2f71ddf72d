package trident.com.dialoga.apps.trident.ui.callHolder.video

import android.Manifest
import android.app.KeyguardManager
import android.net.Uri
import android.os.Bundle
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.VideoProfile
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialoga.io.hallesKit.connection.ConnectionProtocol
import app.dialoga.io.hallesKit.connection.Emitable
import app.dialoga.io.hallesKit.connection.SocketHandler
import app.dialoga.io.hallesKit.video.call.HallesCall
import app.dialoga.io.hallesKit.video.call.VideoPeerDelegateFactory
import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import app.dialoga.io.hallesKit.video.signaling.VideoCallSocketSignaling
import android.content.ClipboardManager
import android.content.Intent
import android.media.projection.MediaProjection
import java.lang.reflect.Proxy
import org.json.JSONObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import org.webrtc.ScreenCapturerAndroid
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.VideoCallStateInfo
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.VideoCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.AddToCurrentVideoCallUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.HandleIncomingVideoCallRequest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.HandleIncomingVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.HandleIncomingScreenSharingCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoActivity
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingScreenSharingVideoActivity
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingScreenSharingVideoFragment
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingScreenSharingVideoViewModel
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoFragment
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoViewModel
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoConferenceActivity
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoCallFragment
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoCallViewModel
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule
import trident.com.dialoga.apps.trident.binding
import trident.com.dialoga.apps.trident.comms.webrtc.WebRTCInitializer
import trident.com.dialoga.apps.trident.start.HostWebRtc
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguageViewItem
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.URLProtocol
import java.net.InetSocketAddress
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.ktor.KtorHallesRoomRequester
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.ScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.InCallScreenShareToMemberUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.language.VideoCallLanguagesViewModel

/**
 * Video-call jobs on the started app: conferences are built as HallesVideoConferenceFactory builds them, from
 * the app's own graph, with the kit's socket and the HallesAPI messages recorded; the host plays WebRTC's engine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class, instrumentedPackages = ["org.webrtc"], shadows = [HostWebRtc.Factory::class,
    HostWebRtc.Peer::class, HostWebRtc.Transceiver::class, HostWebRtc.Sender::class, HostWebRtc.Receiver::class, HostWebRtc.Track::class,
    HostWebRtc.Cameras::class, HostWebRtc.ScreenCapture::class])
class VideoCallJobsTest {

    /** The kit's socket: records what it emits; the room answers to the handlers the kit registered. */
    private class RecordingConnection : ConnectionProtocol {
        val emitted = mutableListOf<Emitable>()
        private val handlers = mutableMapOf<String, SocketHandler>()
        override fun close() {}
        override fun emit(emitable: Emitable, vararg handlers: SocketHandler) { emitted += emitable; handlers.forEach { this.handlers[it.name] = it } }
        override fun handle(eventHandler: SocketHandler) { handlers[eventHandler.name] = eventHandler }
        override fun handleOnce(eventHandler: SocketHandler) {}
        fun sent(action: String) = emitted.filter { it.action == action }
        fun last(action: String) = sent(action).last().payload!!.single() as JSONObject
        fun reply(name: String, json: String) { handlers.getValue(name).callback(listOf(JSONObject(json))); ShadowLooper.idleMainLooper() }
    }

    /** Audio and video, as a room's SFU describes them (send-only to a subscriber, receive-only to a publisher). */
    private fun sdp(direction: String) = "v=0\\r\\nm=audio 9 UDP/TLS/RTP/SAVPF 111\\r\\na=mid:0\\r\\na=$direction\\r\\nm=video 9 UDP/TLS/RTP/SAVPF 96\\r\\na=mid:1\\r\\na=$direction\\r\\n"
    private val turn = """{"urls":"turn:127.0.0.1:3478","username":"u","password":"p"}"""
    private fun room(session: Int) = """{"success":true,"turn":$turn,"limitShownUsers":6,"maxLimitShownUsers":6,"limitUsers":15,"maxLimitUsers":15,
        "talkingScores":[],"sipPhones":[{"country_code":"ES","country_name":"España","phone":"910000100"}],"transcripLanguages":[{"code":"es-ES"}],
        "userData":{"sessionId":$session,"color":"#1E88E5","roomName":"room-7","callCode":"123456","roomId":9}}"""

    /** My call in room-7 as the room serves it: joined, my offer answered, and Luis's media offered to me. */
    private fun connected(): VideoConference {
        grant()
        graph<WebRTCInitializer>().initialize()
        val conference = conference(outgoing = true)
        conference.startCall()
        connection.reply("onCheckUsername", """{"success":true}""")
        connection.reply("onSdkRoom", room(55))
        connection.reply("onStartVideoCall", """{"success":true,"JSEP":{"type":"answer","sdp":"${sdp("recvonly")}"}}""")
        connection.reply("newPeer", """{"peerData":{"username":"Luis Pérez","peerSessionId":77,"color":"#43A047"},
            "JSEP":{"type":"offer","sdp":"${sdp("sendonly")}"},"turn":$turn}""")
        return conference
    }

    private fun conferenceScreen(): Pair<FragmentActivity, VideoCallViewModel> =
        Robolectric.buildActivity(VideoConferenceActivity::class.java).setup().get().let { it to it.viewModelOf<VideoCallViewModel>(VideoCallFragment.TAG) }

    private val app = RuntimeEnvironment.getApplication()
    private val connection = RecordingConnection()
    private val hallesMessages = mutableListOf<String>()
    private val hallesAPI = Proxy.newProxyInstance(HallesAPI::class.java.classLoader, arrayOf(HallesAPI::class.java)) { _, method, args ->
        hallesMessages += "${method.name} ${args.joinToString()}"; null
    } as HallesAPI

    /** The binding the app's Dagger graph holds for T: its provider field, else its factory method. */
    private inline fun <reified T> graph(): T = binding(T::class.java)


    /** A call as the kit's VideoCallFactory makes it, on the recorded socket. */
    private fun hallesCall(outgoing: Boolean): HallesCall {
        val signaling = VideoCallSocketSignaling(connection)
        val params = VideoCallParams("room-7", "Ana", "remote-1", "local-1", "device-1", outgoing, "9.1", "es-ES", true)
        return HallesCall(outgoing, params, signaling, signaling, app, VideoPeerDelegateFactory(app)).also {
            signaling.delegate = it.videoCallSocketSignalingDelegate
        }
    }

    private fun conference(outgoing: Boolean): VideoConference {
        val conference = VideoConference(app, hallesCall(outgoing), graph(), AudioModeModule(app, graph(), false), hallesAPI, graph(), graph(),
            graph(), graph(), graph(), graph(), graph(), graph(), graph())
        graph<HallesVideoCallDataSource>().setVideoCall(conference)
        return conference
    }

    private inline fun <reified M : ViewModel> FragmentActivity.viewModelOf(tag: String): M =
        ViewModelProvider(supportFragmentManager.findFragmentByTag(tag) as Fragment)[M::class.java]

    init {
        // The screens dismiss the keyguard when they open; Robolectric's keyguard answers a null callback only while locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
    }

    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)

    // Job 168
    @Test
    fun acceptingAnIncomingVideoCallTellsTheCallerJoinsTheRoomAndClosesTheRingingScreen() {
        conference(outgoing = false)
        grant()
        val screen = Robolectric.buildActivity(IncomingVideoActivity::class.java).setup().get()
        val model = screen.viewModelOf<IncomingVideoViewModel>(IncomingVideoFragment.TAG)
        ShadowLooper.idleMainLooper()
        assertEquals("remote-1", model.remoteUserId.value)

        model.accept()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("acceptIncomingCall remote-1"), hallesMessages)
        assertEquals(1, connection.sent("checkUsername").size)
        assertTrue(screen.isFinishing)
    }

    // Job 168
    @Test
    fun decliningAnIncomingVideoCallRejectsItAndAnActiveAudioCallAnswersBusy() {
        val conference = conference(outgoing = false)
        val screen = Robolectric.buildActivity(IncomingVideoActivity::class.java).setup().get()
        screen.viewModelOf<IncomingVideoViewModel>(IncomingVideoFragment.TAG).decline()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("rejectCall remote-1"), hallesMessages)
        assertEquals(VideoConferenceState.ENDED, conference.conferenceState)
        assertTrue(screen.isFinishing)

        hallesMessages.clear()
        graph<UserDataSource>().save(User("u-1", null, "duid-1", "gcm", "34", emptyList(), emptyList(), "tok", false, false, false, null, null))
        val tabs = mutableListOf<Int>()
        graph<NavigationCoordinator>().onIndexSelected = { tabs += it }
        val audio = graph<AudioCallState>().apply { startAudioCall() }
        val handle = HandleIncomingVideoCallUseCase(app, graph(), graph(), graph(), graph(), graph(), graph(), graph(), graph(),
            graph(), hallesAPI, graph(), audio, graph(), graph(), graph(),
            HandleIncomingScreenSharingCallUseCase(app, graph(), graph(), graph(), graph(), graph(), graph(), graph(), graph()), graph())
        runBlocking { handle(HandleIncomingVideoCallRequest("u-1", "caller-2", "room-9", "video", null)) }
        assertEquals(listOf("sendBusy caller-2"), hallesMessages)
        assertEquals(listOf(R.string.tab_siri), tabs)
        assertTrue(!audio.isRinging)
    }

    // Job 177
    @Test
    fun telecomConnectionKeepsTheVideoCallInTheForegroundAndEndsItOnDisconnect() {
        val conference = conference(outgoing = true)
        val service = Robolectric.buildService(TridentConnectionService::class.java).create().get()
        val connection = service.onCreateOutgoingConnection(null, ConnectionRequest(null, Uri.fromParts("sip", "remote-1", null),
            Bundle(), VideoProfile.STATE_BIDIRECTIONAL))
        assertEquals(Connection.STATE_DIALING, connection.state)
        assertEquals(1234325, shadowOf(service).lastForegroundNotificationId)
        connection.onHold()
        assertTrue(conference.onHoldState.value)
        connection.onDisconnect()
        assertEquals(VideoConferenceState.ENDED, conference.conferenceState)
        assertEquals(listOf("rejectCall remote-1"), hallesMessages)
    }

    // Job 175
    @Test
    fun acceptingAScreenSharingRequestJoinsItsRoomAndOpensTheHistory() {
        graph<HallesVideoCallDataSource>().setIncomingScreenShare(IncomingScreenSharingVideoConference(app, hallesCall(outgoing = false),
            graph(), hallesAPI, graph(), graph(), graph(), graph(), graph(), graph()))
        val opened = mutableListOf<Unit>()
        graph<NavigationCoordinator>().onHistoryOpened = { opened += Unit }
        val screen = Robolectric.buildActivity(IncomingScreenSharingVideoActivity::class.java).setup().get()
        screen.viewModelOf<IncomingScreenSharingVideoViewModel>(IncomingScreenSharingVideoFragment.TAG).acceptCall()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("acceptIncomingCall remote-1"), hallesMessages)
        assertEquals(1, connection.sent("checkUsername").size)
        assertEquals(1, opened.size)
        assertTrue(screen.isFinishing)
    }

    // Job 166
    @Test
    fun myVideoCallConnectsOnceTheRoomAnswersAndShowsTheMemberWhoJoined() {
        val conference = connected()
        val (_, screen) = conferenceScreen()
        ShadowLooper.idleMainLooper()
        assertEquals(VideoConferenceState.CONNECTED, conference.conferenceState)
        assertEquals(listOf("Luis Pérez"), screen.remoteTracks.value.map { it.participant.username })
        // My answer to his offer goes back to the room, naming his session.
        assertEquals(77L, connection.last("sendAnswer").getLong("remoteUser"))
    }

    // Job 169
    @Test
    fun theCallControlsMuteStopTheCameraSwitchItAndCollapseThePanel() {
        connected()
        val (_, screen) = conferenceScreen()
        screen.toggleMute()
        screen.toggleVideo()
        screen.switchCamera()
        screen.togglePanel()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, false, false, true),
            listOf(screen.isMicMuted.value, screen.isCameraActive.value, screen.isUsingFrontCamera.value, screen.areUserActionsCollapsed.value))
    }

    // Job 170
    @Test
    fun callInformationCopiesTheInviteLinkAndListsTheDialInNumbers() {
        connected()
        val (_, screen) = conferenceScreen()
        ShadowLooper.idleMainLooper()
        screen.copyInviteLink()
        assertEquals("123456", screen.subtitle.value)
        assertEquals("https://video.example/guest/room-7",
            app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(listOf(R.drawable.flag_es to "910000100"), screen.countries.value.map { it.flagResId to it.phone })
    }

    // Job 171
    @Test
    fun addingAChosenParticipantInvitesThemToTheCallsRoom() {
        conference(outgoing = true)
        fun <T> stub(type: Class<T>, answer: Any?): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> answer })
        val eva = Contact("34600555666", "Eva Martín", "Eva Martín", "o", false, "1", type = ContactType.PERSONAL_CONTACT)
        val model = AddParticipantsToVideoCallViewModel(stub(IMContactListDataSource::class.java, flowOf(listOf(eva))),
            stub(GroupMemberStatusDataSource::class.java, flowOf(emptyMap<String, Any>())), AddToCurrentVideoCallUseCase(graph(), hallesAPI),
            stub(VideoCallStateDataSource::class.java, flowOf(VideoCallStateInfo(true, listOf("remote-1"), false, false))))
        runBlocking { model.participantsToAdd.first() }.memberList.single().callback!!()
        model.submitSelectedParticipants()
        assertEquals(listOf("startVideoCall 34600555666, room-7"), hallesMessages)
    }

    // Job 171
    @Test
    fun searchingAParticipantAsHerNameIsWrittenAccentIncludedFindsHer() {
        fun <T> stub(type: Class<T>, answer: Any?): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> answer })
        val eva = Contact("34600555666", "Eva Martín", "Eva Martín", "o", false, "1", type = ContactType.PERSONAL_CONTACT)
        val model = AddParticipantsToVideoCallViewModel(stub(IMContactListDataSource::class.java, flowOf(listOf(eva))),
            stub(GroupMemberStatusDataSource::class.java, flowOf(emptyMap<String, Any>())), AddToCurrentVideoCallUseCase(graph(), hallesAPI),
            stub(VideoCallStateDataSource::class.java, flowOf(VideoCallStateInfo(true, listOf("remote-1"), false, false))))
        model.setSearchText("Martín")
        assertEquals(listOf("Eva Martín"), runBlocking { model.participantsToAdd.first() }.memberList.map { it.name })
    }

    // Job 172
    @Test
    fun removingAParticipantEndsTheirSessionAndTheirTileGoesWhenTheyLeave() {
        val conference = connected()
        conference.participantTracksState.value.single().participant.terminateSession()
        assertEquals(55L to 77L, connection.last("removeUser").let { it.getLong("localSession") to it.getLong("remoteSession") })
        connection.reply("participantLeft", """{"peerSessionId":77,"remainingUsers":1}""")
        assertTrue(conference.participantTracksState.value.isEmpty())
    }

    // Job 173
    @Test
    fun theSpokenLanguageGoesToTheRoomAndTheRoomsTranscriptionsShow() {
        connected()
        val (activity, screen) = conferenceScreen()
        activity.viewModelOf<VideoCallLanguagesViewModel>(VideoCallFragment.TAG).changeTranscriptionLanguage(CallLanguageViewItem(0, "Spanish", "es-ES"))
        assertEquals(listOf<Any>("es-ES", 9L, 55L), connection.last("updateLanguage").let { listOf(it.getString("language_code"), it.getLong("roomId"), it.getLong("sessionId")) })
        connection.reply("transcription", """{"sessionId":77,"clientId":"luis","color":"#43A047","transcription":{"words":["Hola Ana"],"is_final":true}}""")
        assertEquals(listOf("Hola Ana" to false), screen.transcriptions.value.map { it.text to it.isLocal })
    }

    // Job 174
    @Test
    fun sharingMyScreenPublishesItInTheRoomAndStoppingLeavesItsSession() {
        val conference = connected()
        val (_, screen) = conferenceScreen()
        conference.call.startScreenSharing(ScreenCapturerAndroid(Intent(), object : MediaProjection.Callback() {}))
        assertTrue(connection.last("sdkRoom").getBoolean("screenSharing"))
        connection.reply("onSdkRoom", room(56))
        connection.reply("onStartVideoCall", """{"success":true,"JSEP":{"type":"answer","sdp":"${sdp("recvonly")}"}}""")
        assertTrue(screen.localScreenTrack.value != null)

        screen.stopScreenSharing()
        ShadowLooper.idleMainLooper()
        assertEquals(56L, connection.last("leaveRoom").getLong("sessionId"))
        assertEquals(null, screen.localScreenTrack.value)
    }

    // Job 41
    @Test
    fun sharingMyScreenInAnAudioCallStartsTheCaptureWhenTheRoomAnswersBeforeTheInviteGoesOut() {
        grant()
        graph<WebRTCInitializer>().initialize()
        graph<UserDataSource>().save(User("u-1", null, "duid-1", "gcm", "34", emptyList(), emptyList(), "tok", false, false, false, null, null))
        // The room service creates room-7; every request of the app goes to it.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { e -> """{"status":1,"url":"room-7/","shareUrl":"https://video.example/guest/room-7","token":null}""".toByteArray().let {
                e.responseHeaders.add("Content-Type", "application/json"); e.sendResponseHeaders(200, it.size.toLong()); e.responseBody.use { o -> o.write(it) } } }
            start()
        }
        val client = graph<HttpClient>().config {}.apply {
            requestPipeline.intercept(HttpRequestPipeline.Before) { context.url.apply { protocol = URLProtocol.HTTP; host = "127.0.0.1"; port = server.address.port } }
        }
        val handler = ProxyScreenShareHandler().apply { setStartCallback { hallesMessages += "screen capture" } }
        // The room takes the join, and the call starts, while the invite is still being sent.
        val invite = Proxy.newProxyInstance(HallesAPI::class.java.classLoader, arrayOf(HallesAPI::class.java)) { _, method, args ->
            connection.reply("onCheckUsername", """{"success":true}""")
            connection.reply("onSdkRoom", room(55))
            hallesMessages += "${method.name} ${args.joinToString()}"; null
        } as HallesAPI
        val factory = Proxy.newProxyInstance(VideoConferenceFactory::class.java.classLoader, arrayOf(VideoConferenceFactory::class.java)) { _, _, _ ->
            ScreenSharingVideoConference(app, hallesCall(outgoing = true), graph(), graph(), graph(), graph(), handler)
        } as VideoConferenceFactory
        val share = InCallScreenShareToMemberUseCase(app, graph(), KtorHallesRoomRequester(graph(), client, graph()), graph(), invite, factory,
            graph(), graph(), handler)
        runBlocking { share.startScreenShareToMember("34600333444") }
        server.stop(0)
        assertEquals(listOf("screen capture", "startVideoCall 34600333444, room-7"), hallesMessages)
        // Sharing again while it goes on asks for no room (the room service is gone) and keeps the share going.
        val sharing = graph<HallesVideoCallDataSource>().screenShare!!
        runBlocking { share.startScreenShareToMember("34600333444") }
        assertEquals(sharing, graph<HallesVideoCallDataSource>().screenShare)
    }

    // Job 176
    @Test
    fun hangingUpLeavesTheRoomAndClosesTheConferenceScreen() {
        val conference = connected()
        val (_, screen) = conferenceScreen()
        screen.endConference()
        assertEquals(55L, connection.last("leaveRoom").getLong("sessionId"))
        connection.reply("onLeaveRoom", """{"success":true}""")
        assertEquals(VideoConferenceState.ENDED, conference.conferenceState)
        // The state from which the screen closes itself.
        assertEquals(VideoConferenceState.ENDED, screen.conferenceState.value)
    }
}
