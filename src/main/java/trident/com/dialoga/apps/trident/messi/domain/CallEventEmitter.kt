/*
 * Turns call-signalling actions into JSON payloads and emits them on the voice socket under fixed
 * event names. Each method builds a message object from the User given at construction plus its
 * arguments. It serialises that object with Gson, re-parses the string into an org.json
 * JSONObject, and passes it with the event name to SocketIOVoiceController.emit. If the re-parse
 * fails, the emit is silently skipped. The user is fixed for the emitter's lifetime, so every
 * payload carries that user's identity.
 */
package trident.com.dialoga.apps.trident.messi.domain

import com.google.gson.Gson

import java.util.ArrayList

import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.messi.CallSignalingProtocol
import trident.com.dialoga.apps.trident.messi.IncomingCallSignalingProtocol
import trident.com.dialoga.apps.trident.messi.OutgoingCallSignalingProtocol
import trident.com.dialoga.apps.trident.pojos.AcceptCallMessage
import trident.com.dialoga.apps.trident.pojos.DtmfCallMessage
import trident.com.dialoga.apps.trident.pojos.HangUpMessage
import trident.com.dialoga.apps.trident.pojos.HasCallBeenAttendedDTO
import trident.com.dialoga.apps.trident.pojos.HoldMessage
import trident.com.dialoga.apps.trident.pojos.LogoutMessage
import trident.com.dialoga.apps.trident.pojos.OutgoingCallHandles
import trident.com.dialoga.apps.trident.pojos.OutgoingCallMessage
import trident.com.dialoga.apps.trident.pojos.TryCallMessage
import trident.com.dialoga.apps.trident.pojos.TryCallMessageCall
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.pojos.WebRTCDto

/**
 * One instance serves the generic, incoming and outgoing signalling interfaces, so all three roles
 * write through the same controller.
 */
class CallEventEmitter(private val user: User,
                       socketConnection: SocketIOVoiceController,
                       private val gson: Gson
): CallSignalingProtocol, IncomingCallSignalingProtocol,
    OutgoingCallSignalingProtocol {

    /**
     * Kept as a private field because the constructor parameter itself is not a property.
     */
    private val socketController = socketConnection


    /**
     * Gson yields a JSON string, and JSONObject(json) throws when that string is not a JSON
     * object, for example an array or a bare value. Any exception becomes null, which every caller
     * treats as sending nothing.
     */
    private fun toJsonObject(message: Any): JSONObject? {

        val json = gson.toJson(message)

        return try {
            JSONObject(json)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Shared by cancel, decline and both hang-ups. The payload holds only userId and duid, with no
     * call id, so the four events differ only in name.
     */
    private fun emitHangUp(event: String) {
        val json = toJsonObject(HangUpMessage(user.userId, user.duid)) ?: return
        socketController.emit(json, event)
    }

    /**
     * Sends the given ICE candidates and the SDP together in a single acceptCall message.
     */
    override fun emitAcceptCall(candidateIceCandidateList: ArrayList<IceCandidate>,
                                sdp: SessionDescription) {

        toJsonObject(AcceptCallMessage(
            _user = user,
            _iceCandidates = candidateIceCandidateList,
            _sessionDescription = sdp
        ))?.let { json ->
            socketController.emit(json, "acceptCall")
        }
    }

    override fun emitOutgoingCallOffer(destination: String,
                              callId: Long,
                              rtcSessionDescription: SessionDescription) {

        // Shadows the destination parameter: from here on, destination is the OutgoingCallHandles
        // that pairs the original string with callId.
        val destination = OutgoingCallHandles(destination, callId)
        val webRTCDto = WebRTCDto(rtcSessionDescription)
        val outgoingCallMessage = OutgoingCallMessage(user, destination, webRTCDto)
        toJsonObject(outgoingCallMessage)?.let { json ->
            socketController.emit(json, "outgoingCallOffer")
        }

    }

    override fun emitCancel() =
        emitHangUp("cancel")


    override fun emitDeclineCall() =
        emitHangUp("declineCall")


    override fun emitHangUpIncomingCall() =
        emitHangUp("hangUpIncomingCall")


    override fun emitHangUpOutgoingCall() =
        emitHangUp("hangUpOutgoingCall")


    override fun emitHasCallBeenAttended(uid: String){
        // Uses the DTO's own toJson rather than the private helper, so no null check guards
        // this emit.
        val json = HasCallBeenAttendedDTO(
                user.userId,
                user.duid,
                uid
        ).toJson()
        socketController.emit(json, "hasCallBeenAttended")
    }

    /**
     * Hold and unhold (below) send an identical HoldMessage, so only the event name tells them
     * apart.
     */
    override fun emitHold(callType: CallType) {
        toJsonObject(
            HoldMessage(user, callType)
        )?.let { json ->
            socketController.emit(json, "hold")
        }
    }

    /**
     * Logout sends the whole User, unlike the hang-up family, which sends only the two ids.
     */
    override fun emitLogout() {
        toJsonObject(
            LogoutMessage(_user = user)
        )?.let { json ->
            socketController.emit(json,"logout")
        }
    }


    /**
     * Builds the same payload and emits the same renegotiationCallOffer event as
     * emitRenegotiationCallOffer below.
     */
    override fun emitRenegotiationOffer(destination: String,
                                        callId: Long,
                                        rtcSessionDescription: SessionDescription
    ) {
        val destination = OutgoingCallHandles(destination, callId)
        val webRTCDto = WebRTCDto(rtcSessionDescription)
        toJsonObject(
            OutgoingCallMessage(user, destination, webRTCDto)
        )?.let { json ->
            socketController.emit(json, "renegotiationCallOffer")
        }

    }



    override fun emitRenegotiationCallOffer(destination: String,
                                            callId: Long,
                                            rtcSessionDescription: SessionDescription
    ) {
        val destination = OutgoingCallHandles(destination, callId)
        val webRTCDto = WebRTCDto(rtcSessionDescription)
        toJsonObject(
            OutgoingCallMessage(user, destination, webRTCDto)
        )?.let { json ->
            socketController.emit(json,"renegotiationCallOffer")
        }

    }

    /**
     * The tone string is passed through unchanged, with no check of its characters here.
     */
    override fun emitDtmf(tone: String, callType: CallType) {
        toJsonObject(
            DtmfCallMessage(user, tone, callType)
        )?.let { json ->
            socketController.emit(json,"dtmf")
        }
    }


    /**
     * Parameter order is (callId, destination), the reverse of emitOutgoingCallOffer;
     * TryCallMessageCall takes them as (destination, callId).
     */
    override fun emitTryOutgoingCall(callId: Long, destination: String) {

        val destination = TryCallMessageCall(destination, callId)
        toJsonObject(
            TryCallMessage(user.userId, user.duid, destination)
        )?.let { json ->
            socketController.emit(json,"tryOutgoingCall")
        }
    }


    /**
     * Same payload as emitTryOutgoingCall; only the event name, tryRenegotiation, differs.
     */
    override fun emitTryRenegotiation(callId: Long, destination: String) {

        val destination = TryCallMessageCall(destination, callId)
        toJsonObject(
            TryCallMessage(user.userId, user.duid, destination)
        )?.let { json ->
            socketController.emit(json,"tryRenegotiation")
        }
    }


    override fun emitUnhold(callType: CallType) {
        toJsonObject(
            HoldMessage(user, callType)
        )?.let { json ->
            socketController.emit(json,"unhold")
        }
    }


}
