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
import app.dialoga.io.hallesKit.webRTC.model.CallEndReason
import java.lang.reflect.Proxy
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

/**
 * Video-call jobs on the started app: conferences are built as HallesVideoConferenceFactory builds them, from
 * the app's own graph, with the kit's socket and the HallesAPI messages recorded (WebRTC has no natives here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class)
class VideoCallJobsTest {

    /** The kit's socket: records what it emits. */
    private class RecordingConnection : ConnectionProtocol {
        val emitted = mutableListOf<Emitable>()
        override fun close() {}
        override fun emit(emitable: Emitable, vararg handlers: SocketHandler) { emitted += emitable }
        override fun handle(eventHandler: SocketHandler) {}
        override fun handleOnce(eventHandler: SocketHandler) {}
        fun sent(action: String) = emitted.filter { it.action == action }
    }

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
    fun aConferenceThatFailsToStartClosesItsScreen() {
        val conference = conference(outgoing = true)
        grant()
        val screen = Robolectric.buildActivity(VideoConferenceActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // What the kit does when the media engine does not start: the call ends FAILED, and the conference is cleared.
        conference.call.delegate!!.videoCallDidEnd(conference.call, Error("no media engine"), CallEndReason.FAILED)
        ShadowLooper.idleMainLooper()
        // The screen's own state: ENDED, from which it closes (it stayed INITIAL, "Waiting for people to join").
        assertEquals(VideoConferenceState.ENDED, screen.viewModelOf<VideoCallViewModel>(VideoCallFragment.TAG).conferenceState.value)
    }
}
