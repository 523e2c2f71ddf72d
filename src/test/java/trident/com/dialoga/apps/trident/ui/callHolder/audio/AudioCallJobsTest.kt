package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.Manifest
import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.gson.Gson
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.CallConfiguration
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.IncomingMessiCall
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause
import trident.com.dialoga.apps.trident.comms.webrtc.TurnData
import trident.com.dialoga.apps.trident.comms.webrtc.WebRTCInitializer
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageIncomingAudioCall
import trident.com.dialoga.apps.trident.pojos.IncomingCallHandles
import trident.com.dialoga.apps.trident.pojos.WebRTCDto
import trident.com.dialoga.apps.trident.services.NotificationActionService
import trident.com.dialoga.apps.trident.services.ServiceCallInProgress
import trident.com.dialoga.apps.trident.services.ServiceCallInProgressSingleton
import org.webrtc.SessionDescription
import android.content.Intent
import android.app.KeyguardManager
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.withTimeout
import trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu.InitMultipleHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeCallTranscriptionViewModel
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeTranscriptionDataModel
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.Gender
import trident.com.dialoga.apps.trident.pojos.MediaProcessEventSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.data.remote.mezu.CurrentCallGenderHandler
import android.net.Uri
import android.os.Bundle
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.VideoProfile
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService
import trident.com.dialoga.apps.trident.ui.callHolder.audio.notes.CallNotesDialog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.pojos.TPVLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.data.local.inmemory.InMemoryCallTPVDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.data.remote.mezu.MezuCallPaymentsAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases.FetchTPVsUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases.SendCallPaymentUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import trident.com.dialoga.apps.trident.messi.TransferenceType
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi.MessiCallTransferAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi.MoshiCallTransferDecoder
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.UnattendedTransferUseCase
import trident.com.dialoga.apps.trident.messi.OutgoingMessiCall
import trident.com.dialoga.apps.trident.messi.StateObservableData
import trident.com.dialoga.apps.trident.messi.domain.CallEventEmitter
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.pojos.Stats
import trident.com.dialoga.apps.trident.pojos.StatsBlock
import trident.com.dialoga.apps.trident.pojos.StatsSync
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycleImpl
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.usecases.NotifyOpenTaskUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.data.remote.mezu.MezuOpenTaskAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases.GetLastNCallsWithSummaryUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases.GetSuperSummaryWithCallsUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu.MezuSuperSummaryAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu.MoshiSuperSummaryResponseDecoder
import trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu.MezuCallLogsAPI
import trident.com.dialoga.apps.trident.di.GetCallFunnelInfoEventListener
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuCallFunnelItemMapper
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelEventHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain.LoadCallFunnelUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation.CallFunnelPresentationDateFormatter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation.CallFunnelPresentationMapper
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui.CallFunnelDialogFragment
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui.CallFunnelViewModel
import trident.com.dialoga.apps.trident.utils.AudioDevice
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.AudioDeviceInfoBuilder
import java.util.Locale
import trident.com.dialoga.apps.trident.binding
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.SocketEventHandlerVoice
import trident.com.dialoga.apps.trident.pojos.CallAcceptedResponse
import trident.com.dialoga.apps.trident.start.HostWebRtc
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.TransferType
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesWriter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguageViewItem
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguagesContent
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguagesViewState
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.ContactsTransferenceAdapter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.TCallUseCase

/**
 * Jobs 145-163 on the signed-in app: an outgoing call built from the app's own graph (the MessiClient's
 * parts), its voice socket recorded, and the call screen driven by its buttons. The device's media engine is the
 * host's (HostWebRtc), as in the start command.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class, shadows = [HostWebRtc.Factory::class, HostWebRtc.Peer::class,
    HostWebRtc.Transceiver::class, HostWebRtc.Sender::class, HostWebRtc.Receiver::class, HostWebRtc.Track::class],
    instrumentedPackages = ["org.webrtc"])
@OptIn(DelicateCoroutinesApi::class)
class AudioCallJobsTest {

    /** The voice socket, already connected: records what the app emits. */
    private class RecordingSocket : Socket(Manager(URI("http://127.0.0.1:9")), "/", Manager.Options()) {
        val sent = mutableListOf<Pair<String, Any?>>()
        override fun connected() = true
        override fun emit(event: String, vararg args: Any?): Emitter = apply { sent += event to args.firstOrNull() }
        fun sent(event: String) = sent.filter { it.first == event }.map { it.second as JSONObject }
    }

    /** The Mezu socket: records the events sent; a reply goes to the handler registered under its name. */
    private class MezuRecorder : ConnectionProtocol {
        val sent = mutableListOf<Emitable>()
        private val handlers = mutableMapOf<String, SocketHandler>()
        override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) { sent += emitable }
        override fun unregisterHandler(handler: SocketHandler) {}
        override fun registerHandler(handler: SocketHandler) { handlers[handler.name] = handler }
        fun reply(name: String, json: String) = handlers.getValue(name).callback(arrayOf(JSONObject(json)))
    }

    private val app = RuntimeEnvironment.getApplication()
    private val socket = RecordingSocket()
    private val user = User("u-1", null, "duid-1", "gcm", "34", listOf("911000111"), emptyList(), "tok",
        true, true, false, null, null)

    private fun <T> MessiClient.part(name: String): T =
        @Suppress("UNCHECKED_CAST") (MessiClient::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T)

    /** The binding the app's Dagger graph holds for T: its provider field, else its factory method. */
    private inline fun <reified T> graph(): T = binding(T::class.java)


    /** The Mezu socket under the app's own SocketIOController: records every frame; a reply goes to the listeners the app put on it. */
    private val mezuSocket = object : Socket(Manager(URI("http://127.0.0.1:9")), "/", Manager.Options()) {
        val frames = mutableListOf<Pair<String, JSONObject>>()
        override fun emit(event: String, vararg args: Any?): Emitter = apply { synchronized(frames) { frames += event to args[0] as JSONObject } }
        fun sent(event: String) = synchronized(frames) { frames.filter { it.first == event }.map { it.second } }
        fun reply(event: String, json: String) = listeners(event).forEach { it.call(JSONObject(json)) }
    }

    /** The Mezu side as the graph builds it (TridentRepositoryModule), ready to send, on the socket double. */
    private fun mezu(vararg handlers: Pair<String, (Array<Any?>) -> Unit>): SocketMezuPresenceController {
        val state = SocketConnectionState().apply { setState(SocketState.READY_TO_SEND) }
        val controller = SocketIOController(object : SocketIOFactory { override fun createSocket(): Socket = mezuSocket }, state, logger)
        handlers.forEach { (event, handler) -> controller.registerEventHandler(event, handler) }
        return SocketMezuPresenceController(app, SocketEventMessageCreator(logger), WidgetConnectivityLifeCycleImpl(), graph(),
            TridentScope(Dispatchers.Unconfined), graph(), GsonAdapterBuilder(Gson()), graph(), controller, state, logger)
    }

    private fun await(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(what, done())
    }

    private lateinit var client: MessiClient
    private lateinit var logger: LoggerApi
    private lateinit var voice: SocketIOVoiceController
    private lateinit var emitter: CallEventEmitter
    private lateinit var audio: AudioModeModule
    private lateinit var events: SocketEventHandlerVoice

    /** The voice server answers: its event reaches the handlers that the app put on the socket. */
    private fun answer(event: String, json: String) = socket.listeners(event).forEach { it.call(JSONObject(json)) }

    /** The graph's MessiClient (from a call screen opened with no call, which closes at once), a user signed in, and the voice socket. */
    private fun signIn() {
        val empty = Robolectric.buildActivity(CallActivity::class.java).setup().get()
        assertTrue(empty.isFinishing)
        client = empty.messiClient
        empty.userDataSource.save(user)
        logger = client.part("loggerApi")
        val states = SocketConnectionState().apply { setState(SocketState.READY_TO_SEND) }
        voice = SocketIOVoiceController(object : SocketIOFactory { override fun createSocket(): Socket = socket }, states, logger)
        emitter = CallEventEmitter(user, voice, Gson())
        events = SocketEventHandlerVoice(logger).apply { setHandlers(voice); setClient(client) }
    }

    /** A call as MessiClient.startCall builds it. */
    private fun placeCall(destination: String): OutgoingMessiCall {
        signIn()
        client.part<WebRTCInitializer>("webRTCInitializer").initialize()
        val call = OutgoingMessiCall(app, user, client.part("phoneUtils"), client.part("phoneUtils2"),
            CallConfiguration(destination, "911000111"), client.part("mezuPresenceManager"), client.part("messiCallDelegate"),
            client.part("callLogMediator"), logger, client.part("callStatsAnalyzer"), voice, emitter, emitter,
            AudioModeModule(app, logger, false).also { audio = it })
        client.setCurrentCall(call)
        return call
    }

    /** An incoming call as MessiClient.incomingAudioCall builds it from push 101. */
    private fun ring(ani: String = "34600999888"): IncomingMessiCall {
        signIn()
        client.part<WebRTCInitializer>("webRTCInitializer").initialize()
        val push = GcmNotificationMessageIncomingAudioCall(101, 0L, IncomingCallHandles("911000111", ani),
            TurnData("turn.example", "t", "p"), null, WebRTCDto(SessionDescription(SessionDescription.Type.OFFER, "v=0")),
            "u-1", "uid-9", false)
        val call = IncomingMessiCall(app, user, client.part("phoneUtils"), client.part("phoneUtils2"), push,
            client.part("mezuPresenceManager"), client.part("messiCallDelegate"), client.part("callLogMediator"), logger,
            client.part("callStatsAnalyzer"), voice, emitter, emitter, AudioModeModule(app, logger, false), false)
        client.setCurrentCall(call)
        return call
    }

    private fun callScreen(): ActivityController<CallActivity> {
        // An incoming call dismisses the keyguard; Robolectric's keyguard answers a null callback only while locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        return Robolectric.buildActivity(CallActivity::class.java).setup()
    }

    // Job 145
    @Test
    fun placingACallShowsTheCallScreenAndAsksTheServerToCallTheNumber() {
        val call = placeCall("34600123123")
        val screen = callScreen().get()
        assertFalse(screen.isFinishing)
        assertEquals(app.getString(R.string.calling), screen.binding.fourthTextView.text.toString())
        val tryCall = socket.sent("tryOutgoingCall").single()
        assertEquals("u-1", tryCall.getString("userId"))
        assertEquals("34600123123", tryCall.getJSONObject("call").getString("service"))
        assertEquals(MessiCall.CallState.INITIAL, call.state)
    }

    // Job 160
    @Test
    fun theChatButtonShowsOnlyForANumberThatIsAChatContact() {
        placeCall("34600123123")
        assertEquals(View.GONE, callScreen().get().binding.fifthImageView.visibility)
        runBlocking { graph<trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource>().saveContact(
            trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact("34600123123", "Luis", "Luis", "34600123123", false,
                "34600123123", type = trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType.GROUP_MEMBER)) }
        val screen = callScreen().get()
        await("chat button shown") { screen.binding.fifthImageView.visibility == View.VISIBLE }
    }

    // Jobs 148 and 163
    @Test
    fun connectedCallHoldsFromItsToggleAndHangingUpCancelsItAndClosesTheScreen() {
        val call = placeCall("34600123123")
        val screen = callScreen().get()
        client.notifyObservers(StateObservableData(null, "CONNECTED"))
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.call_in_progress), screen.binding.fourthTextView.text.toString())

        screen.binding.firstToggleButton.apply { isPressed = true; performClick() }
        assertEquals(1, socket.sent("hold").size)

        screen.binding.fifthButton.performClick()
        assertFalse(screen.binding.fifthButton.isEnabled)
        assertEquals(1, socket.sent("cancel").size)
        call.onCallDropped() // the server's answer to the cancel, as SocketEventHandlerVoice hands it on
        assertEquals(MessiCall.CallState.ENDED, call.state)
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.call_ended), screen.binding.fourthTextView.text.toString())
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(screen.isFinishing)
    }

    // Jobs 146 and 161
    @Test
    fun incomingCallRingsOnTheCallScreenAndAnsweringKeepsItInAForegroundService() {
        ring()
        val screen = callScreen().get()
        assertEquals(app.getString(R.string.message_incoming_call_title), screen.binding.fourthTextView.text.toString())
        assertEquals(View.VISIBLE, screen.binding.linearLayout.visibility)
        assertEquals(View.GONE, screen.binding.fifthButton.visibility)

        screen.binding.thirdButton.performClick()
        assertEquals(app.getString(R.string.waiting), screen.binding.fourthTextView.text.toString())
        assertEquals(View.VISIBLE, screen.binding.fifthButton.visibility)
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == ServiceCallInProgress::class.java.name }
        assertEquals(ServiceCallInProgress::class.java.name, started.component?.className)
        assertEquals("34600999888", started.getStringExtra("ORIGIN_DESCRIPTION"))
        val service = Robolectric.buildService(ServiceCallInProgress::class.java, started).create().startCommand(0, 1).get()
        assertEquals(1234325, shadowOf(service).lastForegroundNotificationId)
        assertEquals(service, ServiceCallInProgressSingleton.instance)
    }

    // Jobs 161 and 163: the call in progress keeps its service and notification only while it lasts
    @Test
    fun endingTheCallStopsItsInProgressServiceAndNotification() {
        val call = ring()
        val service = Robolectric.buildService(ServiceCallInProgress::class.java,
            Intent(app, ServiceCallInProgress::class.java).putExtra("ORIGIN_DESCRIPTION", "34600999888")).create().startCommand(0, 1).get()
        val shade = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        assertEquals(1, shade.allNotifications.size)
        call.hangUp(MessiDisconnectCause.LOCAL)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(0, shade.allNotifications.size)
    }

    // Jobs 145 and 163: a member chat shows "Hang up" only while the call lasts
    @Test
    fun endingTheCallEndsTheCallStateAMemberChatShows() {
        val call = ring()
        client.part<trident.com.dialoga.apps.trident.messi.AudioCallState>("audioCallState").startAudioCall() // as incomingAudioCall does
        val chat = graph<trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.AudioCallStateDataSource>()
        assertTrue(runBlocking { chat.getAudioCallState().first() }.isInAudioCall)
        call.hangUp(MessiDisconnectCause.LOCAL)
        assertFalse(runBlocking { chat.getAudioCallState().first() }.isInAudioCall)
    }

    // Jobs 146 and 161: the ringing call's service (no telecom) names the caller's number, as push 101 gives it
    @Test
    fun incomingCallPushStartsTheCallServiceWithTheCallersNumber() {
        signIn()
        client.incomingAudioCall(Gson().fromJson("""{"type":101,"date":0,"call":{"service":"911000111","ani":34600999888},
            "turn":{"host":"turn.example","username":"t","password":"p"},"webrtc":{"type":"offer","sdp":"v=0"},
            "userId":"u-1","uid":"uid-9","cf":false}""", GcmNotificationMessageIncomingAudioCall::class.java))
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == ServiceCallInProgress::class.java.name }
        assertEquals("34600999888", started.getStringExtra("ORIGIN_DESCRIPTION"))
    }

    // Job 147: Accept on the call screen (which the ringing call's notification opens) answers the call: the device's
    // media engine makes the answer that the server gets, and the call connects.
    @Test
    fun acceptOnTheCallScreenAnswersTheRingingCallAndItConnects() {
        val call = ring().also { events.setCall(it); events.setIncomingCall(it) }
        val screen = callScreen().get()
        screen.binding.thirdButton.performClick()
        await("answer sent") { socket.sent("acceptCall").isNotEmpty() }
        assertTrue(socket.sent("acceptCall").single().getJSONObject("webrtc").getString("sdp").contains("m=audio"))
        answer("onAcceptCall", """{"success":true}""")
        await("connected") { call.state == MessiCall.CallState.CONNECTED }
        assertEquals(app.getString(R.string.call_in_progress), screen.binding.fourthTextView.text.toString())
    }

    // Jobs 145 and 148: the network's early answer (pranswer) rings the outgoing call, the callee's answer connects it.
    @Test
    fun outgoingCallRingsOnTheNetworksEarlyAnswerAndConnectsWhenAnswered() {
        val call = placeCall("34600123123").also { events.setCall(it); events.setOutgoingCall(it) }
        call.startCall()
        answer("onTryOutgoingCall", """{"success":true,"turn":{"host":"turn.example","username":"t","password":"p"}}""")
        await("offer sent") { socket.sent("outgoingCallOffer").isNotEmpty() }
        val offer = socket.sent("outgoingCallOffer").single().getJSONObject("webrtc").getString("sdp")
        assertTrue(offer, offer.contains("m=audio") && offer.contains("a=candidate:"))
        answer("onOutgoingCallOffer", """{"success":true}""")
        answer("onPranswer", """{"success":true,"webrtc":{"type":"pranswer","sdp":"v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n"}}""")
        await("ringing") { call.state == MessiCall.CallState.CALLING }
        answer("onAcceptedCall", """{"success":true,"uid":"uid-5"}""")
        assertEquals(MessiCall.CallState.CONNECTED, call.state)
    }

    // Job 148: the microphone toggle is checked while the microphone is on; pressed, it mutes the call, and again unmutes it.
    @Test
    fun microphoneToggleMutesTheCallAndTurnsItBackOn() {
        val call = placeCall("34600123123")
        val screen = callScreen().get()
        client.notifyObservers(StateObservableData(null, "CONNECTED"))
        ShadowLooper.idleMainLooper()
        assertTrue(screen.binding.secondToggleButton.isChecked)
        screen.binding.secondToggleButton.apply { isPressed = true; performClick() }
        assertTrue(call.isMuted())
        screen.binding.secondToggleButton.apply { isPressed = true; performClick() }
        assertFalse(call.isMuted())
        assertTrue(screen.binding.secondToggleButton.isChecked)
    }

    // Jobs 161 and 163: the ongoing-call notification that an answered outgoing call shows goes when the call ends.
    @Test
    fun answeredOutgoingCallsNotificationGoesWhenTheCallEnds() {
        val call = placeCall("34600123123")
        call.handleAcceptedCall(CallAcceptedResponse(true, "uid-5"))
        val shade = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        assertEquals(1, shade.allNotifications.size)
        call.hangUp(MessiDisconnectCause.LOCAL)
        call.onCallDropped() // the server's answer to the hang-up
        assertEquals(0, shade.allNotifications.size)
    }

    // Job 147
    @Test
    fun declineFromTheNotificationRejectsTheRingingCall() {
        val call = ring()
        Robolectric.buildService(NotificationActionService::class.java, Intent(app, NotificationActionService::class.java).setAction("decline"))
            .create().startCommand(0, 1)
        val until = System.currentTimeMillis() + 5000
        while (call.state != MessiCall.CallState.ENDED && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(MessiDisconnectCause.REJECTED, call.disconnectCause)
        assertEquals(listOf("u-1"), socket.sent("declineCall").map { it.getString("userId") })
    }

    // Job 149
    @Test
    fun dtmfPadSendsThePressedToneOverTheCall() {
        placeCall("34600123123")
        val screen = callScreen().get()
        screen.binding.firstButton.performClick()
        ShadowLooper.idleMainLooper()
        val keypad = screen.findViewById<ViewGroup>(R.id.keypad_layout)!!
        ((keypad.getChildAt(4) as FrameLayout).getChildAt(0) as LinearLayout).performClick()
        ((keypad.getChildAt(11) as FrameLayout).getChildAt(0) as LinearLayout).performClick()
        assertEquals(listOf("5", "#"), socket.sent("dtmf").map { it.getString("dtmfTone") })
        assertEquals("5#", screen.findViewById<android.widget.TextView>(R.id.target_view)!!.text.toString())
    }

    // Job 151
    @Test
    fun blindTransferSendsTheNumberOverTheCallAndKeepsItAsTheCurrentTransfer() {
        placeCall("34600123123")
        val screen = callScreen().get()
        val transfer = UnattendedTransferUseCase(client, MessiCallTransferAPI(voice, MoshiCallTransferDecoder(Moshi.Builder().build())),
            client.part("phoneUtils2"), screen.userDataSource, screen.currentTransferenceDataSource)
        val done = GlobalScope.async(Dispatchers.Unconfined) { transfer.unattendedTransfer("34600555444") }
        val sent = socket.sent("transfer").single()
        assertEquals("u-1", sent.getString("userId"))
        assertTrue(sent.getJSONObject("transfer").toString().contains("34600555444"))
        socket.listeners("onTransfer").forEach { it.call(JSONObject("{\"success\":true}")) }
        runBlocking { done.await() }
        assertEquals(TransferenceType.UNATTENDED, screen.currentTransferenceDataSource.getTransfer()!!.type)
    }

    // Job 151: a TCall goes out as its own kind of transfer (TransferType's TCALL code), not as an attended one
    @Test
    fun tCallAsksTheServerForATCallNotAnAttendedTransfer() {
        placeCall("34600123123")
        val screen = callScreen().get()
        val tCall = TCallUseCase(client, MessiCallTransferAPI(voice, MoshiCallTransferDecoder(Moshi.Builder().build())),
            client.part("phoneUtils2"), screen.userDataSource, graph())
        val done = GlobalScope.async(Dispatchers.Unconfined) { tCall.startTCall("34600555444") }
        assertEquals(TransferType.TCALL.ordinal, socket.sent("transfer").single().getJSONObject("transfer").getInt("type"))
        done.cancel()
    }

    // Job 151: a transfer contact whose number changes is redrawn, so the row shows and hands on the new number
    @Test
    fun transferContactRowIsRedrawnWhenItsContactChanges() {
        val adapter = ContactsTransferenceAdapter(object : ContactsTransferenceAdapter.ListItemClickListener {
            override fun onItemClick(successData: RoomContact) {} }, graph())
        val changed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed += positionStart } })
        fun luis(number: String) = RoomContact("c-1", "Luis Pérez", "Luis Pérez", number, false, "u-1", null,
            ContactType.GROUP_MEMBER, false, null, null)
        for (number in listOf("34600333444", "34600333555")) {
            GlobalScope.launch(Dispatchers.Main) { adapter.submitData(PagingData.from(listOf(luis(number)))) }
            await("$number shown") { adapter.snapshot().items.singleOrNull()?.number == number }
        }
        assertEquals(listOf(0), changed)
    }

    // Job 152
    @Test
    fun notesTypedInTheNotesDialogStayWithTheCallAndReopenWithIt() {
        val call = placeCall("34600123123")
        val screen = callScreen().get()
        screen.binding.secondButton.performClick()
        ShadowLooper.idleMainLooper()
        val notes = screen.supportFragmentManager.findFragmentByTag("NOTES_DIALOG_TAG") as CallNotesDialog
        notes.viewModel.setNotes("Call back on Monday")
        assertEquals("Call back on Monday", call.getNotes())

        notes.dismiss()
        ShadowLooper.idleMainLooper()
        screen.binding.secondButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Call back on Monday", (screen.supportFragmentManager.findFragmentByTag("NOTES_DIALOG_TAG") as CallNotesDialog).viewModel.notes)
    }

    // Job 152: the notes dialog, open when the call screen is rebuilt (as on a rotation), comes back with its notes,
    // and what is typed then still stays with the call
    @Test
    fun notesDialogComesBackWithItsNotesWhenTheCallScreenIsRebuilt() {
        val call = placeCall("34600123123")
        val controller = callScreen()
        controller.get().binding.secondButton.performClick()
        ShadowLooper.idleMainLooper()
        (controller.get().supportFragmentManager.findFragmentByTag("NOTES_DIALOG_TAG") as CallNotesDialog).viewModel.setNotes("Call back on Monday")
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val notes = controller.get().supportFragmentManager.findFragmentByTag("NOTES_DIALOG_TAG") as CallNotesDialog
        assertEquals("Call back on Monday", notes.viewModel.notes)
        notes.viewModel.setNotes("Call back on Tuesday")
        assertEquals("Call back on Tuesday", call.getNotes())
    }

    // Job 153
    @Test
    fun paymentTerminalsComeFromTheServerAndThePaymentGoesOutForTheCurrentCall() {
        ring()
        val screen = callScreen().get()
        val mezu = MezuRecorder()
        val payments = MezuCallPaymentsAPI(mezu)
        val terminals = InMemoryCallTPVDataSource()
        val fetched = GlobalScope.async(Dispatchers.Unconfined) { FetchTPVsUseCase(payments, screen.userDataSource, terminals)() }
        assertEquals("u-1", mezu.sent.single().payload.getString("userId"))
        mezu.reply("tpv", """{"success":true,"data":[{"rte_emp":"e","rte_fal":"f","tco_def":"1","tco_des":"Shop","tco_id":"T1","tco_info":"i","tco_tpvsys":"s"}]}""")
        runBlocking { fetched.await() }
        val terminal = runBlocking { terminals.observeTpvs().first() }.single()
        assertEquals("T1", terminal.url)

        val paid = GlobalScope.async(Dispatchers.Unconfined) {
            SendCallPaymentUseCase(payments, client, screen.userDataSource)(
                SendCallPaymentUseCase.Request("12", "50", "EUR", TPVLanguage("es", "Español"), terminal, "ref-1"))
        }
        val payment = mezu.sent.last().payload
        assertEquals(listOf("sendPayment", "uid-9", "INCOMING", "T1", "12", "50"), listOf(mezu.sent.last().action, payment.getString("callUid"),
            payment.getString("callType"), payment.getString("tpv"), payment.getString("amount"), payment.getString("amountDecimal")))
        mezu.reply("sendPayment", """{"success":false}""")
        assertTrue(runCatching { runBlocking { paid.await() } }.isFailure)
    }

    // Job 155
    @Test
    fun liveTranscriptionFromTheMediaServerShowsTranslatedOnTheCallScreen() {
        placeCall("34600123123")
        val screen = callScreen().get()
        graph<InitMultipleHandler>().onSocketPayload(JSONObject("""{"service":"transcription","timestamp":7,"streams":[{"id":"es",
            "source":"incoming","language":"es-ES","data":{"alternatives":["Hola"],"original_texts":["Hello"],"is_final":true}}]}"""))
        val model = ViewModelProvider(screen)[RealTimeCallTranscriptionViewModel::class.java]
        val shown = runBlocking { withTimeout(5000) { model.transcriptionState.first { it.transcriptions.isNotEmpty() } } }
        assertEquals(listOf(RealTimeTranscriptionDataModel("es.7", "Hello", "Hola", "", false)), shown.transcriptions)
    }

    // Job 155: each in-call translation option follows its own flag: a call with no simultaneous translation (an 890
    // number) turns that one off only, whatever the media services say of the others
    @Test
    fun eachCallTranslationOptionFollowsItsOwnFlag() {
        val writer = graph<CallLanguagesWriter>()
        val flags = graph<CallLanguagesDataSource>()
        writer.setTranscriptionTranslationEnabled(true)
        writer.setOutgoingTranscriptionEnabled(true)
        writer.setSimultaneousTranslationEnabled(false)
        await("each flag set") { runBlocking {
            !flags.getSimultaneousTranslationEnabled().first() && flags.getTranscriptionTranslationEnabled().first() } }
    }

    // Job 155: the selector beside "Outgoing language" shows the outgoing language, the one beside "Incoming language"
    // the incoming one
    @Test
    fun eachLanguageSelectorSitsBesideItsLabel() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        fun item(code: String) = CallLanguageViewItem(R.drawable.ic_flag_default, code, code)
        val none = CallLanguageViewItem.defaultItem()
        screen.setContent { CallLanguagesContent(CallLanguagesViewState(true, false, false, 0, 0, listOf(item("en-US"), item("fr-FR")),
            emptyList(), item("en-US"), item("fr-FR"), none, none, none, false, false, false, false, true), {}, {}, {}, {}, {}) }
        ShadowLooper.idleMainLooper()
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val nodes = views(screen.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
        fun left(text: String) = nodes.single { n -> (n.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText))).any { it.text == text } }.boundsInRoot.left
        assertTrue(left("Outgoing language") < left("en-US") && left("en-US") < left("Incoming language"))
        assertTrue(left("Incoming language") < left("fr-FR"))
    }

    // Job 156
    @Test
    fun callersGenderFromTheMediaEventsShowsOnTheCallScreenAndAFinalOneStays() {
        placeCall("34600123123")
        val screen = callScreen().get()
        val handler = CurrentCallGenderHandler(screen.currentCallGenderDataSource)
        handler.onGenderDetected(DetectedGenderEvent(MediaProcessEventSource.OUTGOING, Gender.FEMALE, true))
        handler.onGenderDetected(DetectedGenderEvent(MediaProcessEventSource.INCOMING, Gender.MALE, true))
        handler.onGenderDetected(DetectedGenderEvent(MediaProcessEventSource.INCOMING, Gender.FEMALE, true))
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, screen.binding.firstImageView.visibility)
        assertEquals(R.drawable.preset_flag_male, shadowOf(screen.binding.firstImageView.drawable).createdFromResId)
    }

    // Job 156
    @Test
    fun aFemaleCallersGenderShowsHerFlagOnTheCallScreen() {
        placeCall("34600123123")
        val screen = callScreen().get()
        CurrentCallGenderHandler(screen.currentCallGenderDataSource)
            .onGenderDetected(DetectedGenderEvent(MediaProcessEventSource.INCOMING, Gender.FEMALE, true))
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, screen.binding.firstImageView.visibility)
        assertEquals(R.drawable.preset_flag_female, shadowOf(screen.binding.firstImageView.drawable).createdFromResId)
    }

    // Job 157
    @Test
    fun noiseSuppressionToggleStartsThenPausesTheCallsDenoiser() {
        val call = placeCall("34600123123")
        val screen = callScreen().get()
        screen.binding.fifthToggleButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(call.denoiserContext.isRunning())
        assertTrue(screen.binding.fifthToggleButton.isChecked)
        screen.binding.fifthToggleButton.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(call.denoiserContext.isRunning())
        assertFalse(screen.binding.fifthToggleButton.isChecked)
    }

    // Job 160
    @Test
    fun widgetCallOpensItsWidgetChatInPlaceOfTheCallScreen() {
        placeCall("34600123123").setTag("widget-42")
        val screen = callScreen().get()
        val opened = mutableListOf<String>()
        screen.navigationCoordinator.onWidgetSelected = { opened += it }
        assertEquals(View.VISIBLE, screen.binding.fifthImageView.visibility)
        screen.binding.fifthImageView.performClick()
        assertEquals(listOf("widget-42"), opened)
        assertTrue(screen.isFinishing)
    }

    // Job 87: the agent accepts a visitor's widget call (266); the visitor's call that follows (push 101 from the uid after
    // the call id's dot, which names the signed-in agent as its userId) is answered on its own as that widget's call, whose chat button opens the widget chat.
    @Test
    fun visitorsCallAfterTheAgentAcceptsTheWidgetCallIsAnsweredAsThatWidgetsCall() {
        signIn()
        val widgets = graph<trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource>()
        runBlocking {
            widgets.insertConversation(trident.com.dialoga.apps.trident.external.widget.WidgetConversation().apply { callId = "call-7.910000777" })
            trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.UserAcceptWidgetUseCase(
                widgets, graph(), graph(), graph())("call-7.910000777")
        }
        ring("910000777")
        val screen = callScreen().get()
        await("answered on its own") { socket.sent("acceptCall").isNotEmpty() }
        assertEquals("call-7.910000777", client.currentCall?.getWidgetId())
        assertEquals(View.VISIBLE, screen.binding.fifthImageView.visibility)
    }

    // Job 162
    @Test
    fun telecomConnectionOfTheCallHoldsAndDisconnectsItInTheForeground() {
        placeCall("34600123123")
        val service = Robolectric.buildService(TridentConnectionService::class.java).create().get()
        val connection = service.onCreateOutgoingConnection(null, ConnectionRequest(null, Uri.fromParts("tel", "34600123123", null),
            Bundle(), VideoProfile.STATE_AUDIO_ONLY))
        assertEquals(1234325, shadowOf(service).lastForegroundNotificationId)
        connection.onHold()
        assertEquals(1, socket.sent("hold").size)
        connection.onDisconnect()
        assertEquals(1, socket.sent("cancel").size)
        assertEquals(Connection.STATE_DISCONNECTED, connection.state)
    }

    // Job 159
    @Test
    fun recordingStartedForTheCallChecksTheRecordToggle() {
        placeCall("34600123123")
        val screen = callScreen().get()
        run {
            assertFalse(screen.binding.thirdToggleButton.isChecked)
            screen.getCurrentCallMedia()!!.startRecording()
            ShadowLooper.idleMainLooper()
            assertTrue(screen.binding.thirdToggleButton.isChecked)
            assertEquals(View.VISIBLE, screen.binding.thirdToggleButton.visibility)
        }
    }

    // Job 150
    @Test
    fun audioOutputPickedInTheDeviceDialogRoutesTheCallThere() {
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        shadowOf(audioManager).setOutputDevices(listOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
            .map { AudioDeviceInfoBuilder.newBuilder().setType(it).build() })
        val call = placeCall("34600123123")
        audio.setAudioMode(AudioModeModule.AudioMode.AUDIO_CALL) // as MessiClient.startCall does
        await("outputs known") { call.availableAudioDevices.size == 2 }
        assertEquals(AudioDevice.EARPIECE, call.selectedAudioDevice)
        val screen = callScreen().get()
        screen.binding.eighthImageView.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = (screen.supportFragmentManager.fragments.single { it is AudioDeviceSelectorDialog } as AudioDeviceSelectorDialog).dialog as AlertDialog
        val list = dialog.listView
        val speaker = (0 until list.adapter.count).single { list.adapter.getItem(it) == app.getString(R.string.speakerphone) }
        list.performItemClick(list.adapter.getView(speaker, null, list), speaker, speaker.toLong())
        await("speaker chosen") { call.selectedAudioDevice == AudioDevice.SPEAKER_PHONE }
        assertTrue(audioManager.isSpeakerphoneOn)
    }

    // Job 154
    @Test
    fun callFunnelOfTheCallIsAskedFromTheServerAndItsStepsListed() {
        ring()
        val screen = callScreen().get()
        screen.binding.seventhImageView.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = screen.supportFragmentManager.findFragmentByTag(CallFunnelDialogFragment.TAG)!!
        val callUid = dialog.requireArguments().getString(CallFunnelDialogFragment.CALL_UID_KEY)!!
        val reply = """{"success":true,"data":[{"action":"a","EVT":"IVR","SRV":"s","UID":"uid-9","DES":"Sales",
            "EP":"e","CLI":"c","LNG":"es","DESC":"menu","COD":"2","uid":"x","timestamp":0}]}"""
        // The dialog's own rows: the server's reply reaches the graph's Mezu controller under "getCallFunnelInfo".
        @Suppress("UNCHECKED_CAST") val graphHandlers = SocketIOController::class.java.getDeclaredField("eventHandlers")
            .apply { isAccessible = true }.get(graph<SocketIOController>()) as Map<String, (Array<Any?>) -> Unit>
        graphHandlers.getValue("getCallFunnelInfo")(arrayOf(JSONObject(reply)))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("IVR"), ViewModelProvider(dialog)[CallFunnelViewModel::class.java].liveItems.value?.map { it.event })
        // One handler for the socket's "getCallFunnelInfo" event and the data source, as the module wires them.
        val replies = MezuLoadCallFunnelEventHandler(graph(), MezuCallFunnelItemMapper())
        val presence = mezu("getCallFunnelInfo" to GetCallFunnelInfoEventListener(replies))
        val model = CallFunnelViewModel(LoadCallFunnelUseCase(MezuLoadCallFunnelDataSource(presence, replies)),
            CallFunnelPresentationMapper(CallFunnelPresentationDateFormatter(Locale.ROOT)))
        model.loadItems(callUid)
        assertEquals("uid-9", mezuSocket.sent("getCallFunnelInfo").single().getString("callUid"))
        mezuSocket.reply("getCallFunnelInfo", reply)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(listOf("IVR", "-", "Sales", "es", "Description:menu\nCode:2")),
            model.liveItems.value!!.map { listOf(it.event, it.ani, it.service, it.language, it.otherFields) })
        // Two loads before a reply: the second is asked once the first has its reply, and each gets its own.
        val source = MezuLoadCallFunnelDataSource(presence, replies)
        val first = GlobalScope.async(Dispatchers.Unconfined) { source.load("uid-1") }
        val second = GlobalScope.async(Dispatchers.Unconfined) { source.load("uid-2") }
        mezuSocket.reply("getCallFunnelInfo", reply)
        ShadowLooper.idleMainLooper()
        assertEquals("uid-2", mezuSocket.sent("getCallFunnelInfo").last().getString("callUid"))
        mezuSocket.reply("getCallFunnelInfo", """{"success":true,"data":[]}""")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1, 0), runBlocking { withTimeout(5000) { listOf(first.await(), second.await()).map { it.getOrThrow().size } } })
    }

    // Job 158
    @Test
    fun superSummaryOfThePastCallsWithTheCallerComesFromTheServerAndStaysWithTheCall() {
        val call = placeCall("34600123123")
        val presence = mezu()
        val language = graph<ImLanguageProfileDataSource>()
        graph<ThotAssistAvailableDataSource>().setAvailable(true)
        val model = CallPopUpsContainerViewModel(client, GetLastNCallsWithSummaryUseCase(MezuCallLogsAPI(presence, graph(), logger), graph()),
            GetSuperSummaryWithCallsUseCase(MezuSuperSummaryAPI(presence, MoshiSuperSummaryResponseDecoder(graph()), logger), language),
            NotifyOpenTaskUseCase(MezuOpenTaskAPI(presence), graph(), language, graph()), logger)
        model.loadSuperSummary()
        await("history asked") { mezuSocket.sent("getCallsHistory").isNotEmpty() }
        val asked = mezuSocket.sent("getCallsHistory").single()
        assertEquals(listOf("u-1", "34600123123"), listOf(asked.getString("userId"), asked.getString("phoneNumber")))
        fun past(uid: String, abstract: String) = """{"uid":"$uid","type":1,"ani":"34600123123","service":"s","events":{"start":1,"end":2},
            "devices":{"local":{},"remote":{}},"duration":{"talk":1,"total":1},"media":{"tagger":{"abstract":"$abstract","keywords":[],
            "scores":[],"abstract_keywords":[],"abstract_scores":[]}}}"""
        mezuSocket.reply("getCallsHistory", """{"success":true,"data":{"body":{"calls":[${past("c1", "Asked for the invoice")},${past("c2", " ")}]}}}""")
        await("summary asked") { mezuSocket.sent("llmQuestionTranscription").isNotEmpty() }
        assertEquals("[\"Asked for the invoice\"]", mezuSocket.sent("llmQuestionTranscription").single().getJSONArray("transcriptions").toString())
        await("open task sent") { mezuSocket.sent("imMessage").any { it.toString().contains("c1") } }
        mezuSocket.reply("llmQuestionTranscription", """{"success":true,"data":{"body":{"output_sentence":"Invoices","user_id":"u-1",
            "request_id":"r","cancelled":false,"endpoint":"e","usage_json":"{}","finish_reason":"stop"}}}""")
        await("summary shown") { model.superSummaryState.value == "Invoices" }
        assertEquals("Invoices", call.getSuperSummary())
        assertTrue(model.popUpVisibleState.value)
        assertEquals(listOf("c1", "c2"), model.callLogsState.value.map { it.callId })
    }

    @Test
    fun theCallStatsReportAveragesTheQualityOfEachRead() {
        // Call stats: the means are taken over the qualities of the reads so far, not the last read's repeated.
        fun block(sent: Int, lost: Int) = StatsBlock().apply { outboundPacketsSent = sent; outboundPacketsLost = lost }
        fun send(report: HashMap<String, Any>) = (report["quality"] as Map<*, *>)["send"] as Map<*, *>
        val blocks = mutableListOf(block(0, 0), block(100, 0))
        val sync = StatsSync("ua", Stats(stats = blocks))
        val first = send(sync.statsReport)["current"] as Double
        blocks += block(150, 50)
        val second = send(sync.statsReport)

        assertEquals((first + second["current"] as Double) / 2, second["mean"] as Double, 1e-9)
    }
}
