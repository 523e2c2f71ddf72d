package app.dialoga.io.hallesKit.video

import org.robolectric.RuntimeEnvironment
import app.dialoga.io.hallesKit.connection.ConnectionProtocol
import app.dialoga.io.hallesKit.connection.Emitable
import app.dialoga.io.hallesKit.connection.SocketHandler
import app.dialoga.io.hallesKit.video.call.HallesCall
import app.dialoga.io.hallesKit.video.call.HallesCallDelegate
import app.dialoga.io.hallesKit.video.call.HallesMediaTrack
import app.dialoga.io.hallesKit.video.call.VideoPeerDelegateFactory
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.video.model.event.StartVideoCallEvent
import app.dialoga.io.hallesKit.video.model.event.TerminateRemoteParticipantSessionEvent
import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import app.dialoga.io.hallesKit.video.signaling.VideoCallSocketSignaling
import app.dialoga.io.hallesKit.webRTC.model.CallEndReason
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.IceCandidate
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.VideoCallStateInfo
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.VideoCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.AddToCurrentVideoCallUseCase

/** Jobs 166, 171, 172 and 176: the signalling a video call sends and how its replies end the call. */
@RunWith(RobolectricTestRunner::class)
class VideoCallSignallingRulesTest {

    /** Records what the kit emits; a reply is handed to the handler the emit registered. */
    private class RecordingConnection : ConnectionProtocol {
        val emitted = mutableListOf<Emitable>()
        private val replies = mutableMapOf<String, SocketHandler>()
        override fun close() {}
        override fun emit(emitable: Emitable, vararg handlers: SocketHandler) {
            emitted += emitable
            handlers.forEach { replies[it.name] = it }
        }
        override fun handle(eventHandler: SocketHandler) {}
        override fun handleOnce(eventHandler: SocketHandler) {}
        fun reply(name: String, json: String) = replies.getValue(name).callback(listOf(JSONObject(json)))
        fun sent(action: String) = emitted.filter { it.action == action }.map { it.payload!!.single() as JSONObject }
    }

    private val ends = mutableListOf<CallEndReason>()
    private val connection = RecordingConnection()
    private val call: HallesCall

    init {
        val context = RuntimeEnvironment.getApplication()
        val signaling = VideoCallSocketSignaling(connection)
        val params = VideoCallParams("room-7", "A".repeat(40), "remote-1", "local-1", "device-1", true, "9.1", "es-ES", true)
        call = HallesCall(true, params, signaling, signaling, context, VideoPeerDelegateFactory(context))
        signaling.delegate = call.videoCallSocketSignalingDelegate
        call.delegate = object : HallesCallDelegate {
            override fun videoCallDidStart(call: HallesCall) {}
            override fun videoCallDidReceiveLocal(call: HallesCall, track: HallesMediaTrack) {}
            override fun videoCallDidReceiveLocalScreen(call: HallesCall, track: HallesMediaTrack) {}
            override fun videoCallDidReceiveRemote(call: HallesCall, track: HallesMediaTrack) {}
            override fun videoCallDidLeft(call: HallesCall, participant: HallesParticipant) {}
            override fun videoCallDidEnd(call: HallesCall, error: Error?, reason: CallEndReason) { ends += reason }
            override fun videoCallPermissionRequest(call: HallesCall, required: List<String>, optional: List<String>, continueVideoCall: () -> Unit) {}
        }
    }

    private val room = """{"success":true,"turn":{},"limitShownUsers":4,"maxLimitShownUsers":8,"limitUsers":4,"maxLimitUsers":8,"talkingScores":[],"sipPhones":[],
        "userData":{"sessionId":55,"color":"#FFF000","roomName":"room-7","callCode":"123","roomId":9}}"""

    @Test
    fun startingACallChecksTheNameOnceThenJoinsTheRoomAsCreator() {
        call.startCall()
        call.startCall()
        assertEquals(listOf("A".repeat(40)), connection.sent("checkUsername").map { it.getString("username") })

        connection.reply("onCheckUsername", """{"success":true}""")
        val join = connection.sent("sdkRoom").single()
        assertEquals("room-7", join.getString("roomName"))
        assertEquals("A".repeat(34), join.getString("username"))
        assertEquals("local-1", join.getString("clientId"))
        assertFalse(join.has("tridentId"))
        assertFalse(join.getBoolean("screenSharing"))
    }

    @Test
    fun aRefusedRoomEndsTheCallAsFailed() {
        call.startCall()
        connection.reply("onCheckUsername", "{}")
        connection.reply("onSdkRoom", """{"success":false}""")
        assertEquals(listOf(CallEndReason.FAILED), ends)
    }

    @Test
    fun hangingUpAfterJoiningLeavesTheRoomAndTheReplyReadsAsLocalHangup() {
        call.startCall()
        connection.reply("onCheckUsername", "{}")
        connection.reply("onSdkRoom", room)
        call.hangUp()
        assertEquals(listOf(55L), connection.sent("leaveRoom").map { it.getLong("sessionId") })
        connection.reply("onLeaveRoom", "{}")
        assertEquals(listOf(CallEndReason.LOCAL_DECLINE, CallEndReason.LOCAL_HANGUP), ends)
    }

    @Test
    fun offerCarriesItsCandidatesInTheSdpAndRemovingAParticipantNamesBothSessions() {
        val sdp = "v=0\r\nm=audio 9\r\na=mid:0\r\nm=video 9\r\na=mid:1\r\n"
        val offer = StartVideoCallEvent(55, true, false, true, "offer", sdp, listOf(IceCandidate("0", 0, "candidate:1")), false)
        val jsep = (offer.payload!!.single() as JSONObject).getJSONObject("JSEP")
        assertEquals("v=0\r\nm=audio 9\r\na=mid:0\r\na=candidate:1\r\nm=video 9\r\na=mid:1\r\na=candidate:1", jsep.getString("sdp"))
        assertEquals("startVideoCall", offer.action)

        val remove = TerminateRemoteParticipantSessionEvent(55, 77)
        val payload = remove.payload.single() as JSONObject
        assertEquals("removeUser", remove.action)
        assertEquals(55L to 77L, payload.getLong("localSession") to payload.getLong("remoteSession"))
    }

    @Test
    fun addingParticipantsListsOnlyContactsOutOfTheCallThatMatchTheSearchWithoutAccents() {
        fun <T> stub(type: Class<T>, answer: Any?): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> answer })
        fun contact(id: String, name: String, type: ContactType) = Contact(id, name, name, "o", false, "1", type = type)
        val contacts = listOf(contact("1", "José Pérez", ContactType.PERSONAL_CONTACT), contact("2", "Josefa", ContactType.PERSONAL_CONTACT),
            contact("3", "Josep", ContactType.GROUP_MEMBER), contact("4", "Ana", ContactType.PERSONAL_CONTACT))
        val model = AddParticipantsToVideoCallViewModel(stub(IMContactListDataSource::class.java, flowOf(contacts)),
            stub(GroupMemberStatusDataSource::class.java, flowOf(emptyMap<String, Any>())),
            AddToCurrentVideoCallUseCase(HallesVideoCallDataSource(), stub(HallesAPI::class.java, null)),
            stub(VideoCallStateDataSource::class.java, flowOf(VideoCallStateInfo(true, listOf("2"), false, false))))
        model.setSearchText("jose")
        assertEquals(listOf("1"), runBlocking { model.participantsToAdd.first() }.memberList.map { it.id })
    }
}
