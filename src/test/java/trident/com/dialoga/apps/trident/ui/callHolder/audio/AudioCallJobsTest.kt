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
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.reflect.ParameterizedType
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
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

/**
 * Jobs 145-163 on the signed-in app: an outgoing call built from the app's own graph (the MessiClient's
 * parts), its voice socket recorded, and the call screen driven by its buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class)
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

    /** The binding the app's Dagger graph holds for T. */
    private inline fun <reified T> graph(): T {
        val component = (app as GeneratedComponentManagerHolder).generatedComponent()
        val field = component.javaClass.declaredFields.first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java }
        return (field.apply { isAccessible = true }.get(component) as javax.inject.Provider<*>).get() as T
    }

    private lateinit var client: MessiClient
    private lateinit var logger: LoggerApi
    private lateinit var voice: SocketIOVoiceController
    private lateinit var emitter: CallEventEmitter

    /** The graph's MessiClient (from a call screen opened with no call, which closes at once), a user signed in, and the voice socket. */
    private fun signIn() {
        // Firebase sessions finds no bound service under Robolectric and throws on a background thread, where
        // Crashlytics' handler would end the JVM: print it instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val empty = Robolectric.buildActivity(CallActivity::class.java).setup().get()
        assertTrue(empty.isFinishing)
        client = empty.messiClient
        empty.userDataSource.save(user)
        logger = client.part("loggerApi")
        val states = SocketConnectionState().apply { setState(SocketState.READY_TO_SEND) }
        voice = SocketIOVoiceController(object : SocketIOFactory { override fun createSocket(): Socket = socket }, states, logger)
        emitter = CallEventEmitter(user, voice, Gson())
    }

    /** A call as MessiClient.startCall builds it (that would also start WebRTC, which has no natives here). */
    private fun placeCall(destination: String): OutgoingMessiCall {
        signIn()
        val call = OutgoingMessiCall(app, user, client.part("phoneUtils"), client.part("phoneUtils2"),
            CallConfiguration(destination, "911000111"), client.part("mezuPresenceManager"), client.part("messiCallDelegate"),
            client.part("callLogMediator"), logger, client.part("callStatsAnalyzer"), voice, emitter, emitter,
            AudioModeModule(app, logger, false))
        client.setCurrentCall(call)
        return call
    }

    /** An incoming call as MessiClient.incomingAudioCall builds it from push 101. */
    private fun ring(): IncomingMessiCall {
        signIn()
        val push = GcmNotificationMessageIncomingAudioCall(101, 0L, IncomingCallHandles("911000111", 34600999888L),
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
}
