/*
 * Turns server signaling events into actions on one HallesCall. Joining runs as a chain: the
 * username-check answer triggers the room join, and the room response records the session and
 * posts local peer creation and the offer. The start-video-call answer then applies the remote
 * description. New peers, departed participants and screen sharing follow the same pattern. Peer
 * work is posted to the call's main-thread handler, so it runs in arrival order on one thread.
 * Room close and leave events go only to notifyCallEnd, while talking scores, transcriptions,
 * bitrate and audio start are handled at once.
 */
package app.dialoga.io.hallesKit.video.call

import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.video.VideoModelMapper
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.video.model.client.ParticipantType
import app.dialoga.io.hallesKit.video.model.internal.JoinRoomRequest
import app.dialoga.io.hallesKit.video.model.response.CheckUsernameResponse
import app.dialoga.io.hallesKit.video.model.response.NewPeerResponse
import app.dialoga.io.hallesKit.video.model.response.OnCloseRoomResponse
import app.dialoga.io.hallesKit.video.model.response.OnLeaveRoomResponse
import app.dialoga.io.hallesKit.video.model.response.OnSetBitRateResponse
import app.dialoga.io.hallesKit.video.model.response.OnStartVideoCallResponse
import app.dialoga.io.hallesKit.video.model.response.OnTalkingScoresResponse
import app.dialoga.io.hallesKit.video.model.response.OnTranscriptionResponse
import app.dialoga.io.hallesKit.video.model.response.ParticipantLeftResponse
import app.dialoga.io.hallesKit.video.model.response.SDKRoomResponse
import app.dialoga.io.hallesKit.video.model.response.UserDataResponse
import app.dialoga.io.hallesKit.video.model.response.WebRTCUpResponse
import app.dialoga.io.hallesKit.video.signaling.VideoCallSocketSignaling
import app.dialoga.io.hallesKit.video.signaling.VideoCallSocketSignalingDelegate
import app.dialoga.io.hallesKit.webRTC.model.CallEndReason

internal class HallesCallSocketSignalingDelegate(private val call: HallesCall) :
    VideoCallSocketSignalingDelegate {
    /**
     * Only the screen-sharing room error ends the call, as FAILED. Any other error is just logged.
     */
    override fun onError(error: Error) {
        Logger.log(HallesCall.TAG, "Error: $error")
        when (val errorResponse = error) {
            is VideoCallSocketSignaling.VideoCallSocketSignalingError.OnScreenSharingSdkRoomError -> {
                call.terminateCall(
                    Error(errorResponse.toString()),
                    CallEndReason.FAILED
                )
            }

            else -> {}
        }
    }

    /**
     * The response content is not read; its arrival alone triggers the join. The username is cut
     * to 34 characters, so a 40-character name is sent as its first 34. Video is sent as false
     * whatever the camera permission.
     */
    override fun onCheckUsername(response: CheckUsernameResponse) {
        Logger.log(HallesCall.TAG, "onCheckUsername")
        call.signaling.joinRoom(
            JoinRoomRequest(
                roomName = call.params.roomId,
                supervisor = false,
                deviceId = call.params.duid,
                creator = call.isCreator,
                username = call.params.clientName.take(34),
                statusChange = call.params.shouldUpdatePresenceStatus,
                video = false,
                remoteUserId = call.params.remoteUserId,
                localUserId = call.params.localUserId,
                language = call.params.languageCode,
                appVersion = call.params.appVersion
            )
        )
    }

    override fun onSDKRoom(response: SDKRoomResponse) {
        Logger.log(HallesCall.TAG, "onSDKRoom")
        // Ignores a room response that arrives after the call has ended, so no local peer is
        // created for a call already torn down.
        if (call.callEnded) {
            return
        }

        if (response.success) {
            val userData = response.userData
            // Scores, room info and sessionId are set here rather than on the handler. Signaling
            // that needs the session id, such as new peers or leaving, therefore works before the
            // local peer exists.
            call.updateTalkingScores(response.talkingScores)
            call.roomInfo = response.getRoomInfo()
            call.roomInfo?.let {
                call.onRoomInfo?.invoke(it)
            }
            call.sessionId = userData.sessionId
            call.peerConnectionHandler.post {
                try {
                    startLocalPeer(userData, call, response)
                } catch (e: IllegalStateException) {
                    // The media engine did not start: the call ends as a failed join does.
                    call.terminateCall(Error(e.toString()), CallEndReason.FAILED)
                } catch (e: LinkageError) {
                    // LinkageError, which includes UnsatisfiedLinkError, ends the call in the same
                    // way.
                    call.terminateCall(Error(e.toString()), CallEndReason.FAILED)
                }
            }
        } else {
            // A refused join ends the call as FAILED before any peer has been opened.
            call.terminateCall(Error(response.error?.toString()), CallEndReason.FAILED)
        }
    }

    /**
     * The screen-sharing session id is recorded at once, so stopScreenSharing can send the leave
     * before the peer is built. A failure here ends the whole call, not only the screen share.
     */
    override fun onScreenSharingSDKRoom(response: SDKRoomResponse) {
        Logger.log(HallesCall.TAG, "onScreenSharingSDKRoom")
        if (response.success) {
            val userData = response.userData
            call.screenSharingSessionId = userData.sessionId
            call.peerConnectionHandler.post {
                startScreenSharingPeer(userData, call, response)
            }
        } else {
            call.terminateCall(Error(response.error?.toString()), CallEndReason.FAILED)
        }
    }

    /**
     * Because the room response posted the local peer creation first, this answer is applied after
     * createOffer when the messages arrive in that order.
     */
    override fun onStartVideoCall(response: OnStartVideoCallResponse) {
        Logger.log(HallesCall.TAG, "onStartVideoCall")
        call.peerConnectionHandler.post {
            applyVideoCallAnswer(response, call)
        }
    }

    override fun onStartScreenShare(response: OnStartVideoCallResponse) {
        Logger.log(HallesCall.TAG, "onStartScreenShare")
        call.peerConnectionHandler.post {
            applyScreenShareAnswer(response, call)
        }
    }

    /**
     * A new peer announced before this side's session id exists is dropped. The id is captured
     * here, before posting, rather than read later on the handler.
     */
    override fun onNewPeer(response: NewPeerResponse) {
        Logger.log(HallesCall.TAG, "onNewPeer")
        val sessionId = call.sessionId ?: return
        call.peerConnectionHandler.post {
            connectNewPeer(response, call, sessionId)
        }
    }

    override fun onParticipantLeft(response: ParticipantLeftResponse) {
        Logger.log(HallesCall.TAG, "onParticipantLeft ${response.peerSessionId}")
        call.peerConnectionHandler.post {
            removeParticipant(call, response)
        }
    }

    /**
     * Runs on the calling thread, not the handler, and does nothing without a local peer.
     */
    override fun onSetBitrate(response: OnSetBitRateResponse) {
        call.localPeer?.setBitrate(response.bitRate, response.frameRate)
    }

    /**
     * Goes straight to notifyCallEnd. Setting callEnded and closing connections are left to
     * terminateCall.
     */
    override fun onCloseRoom(response: OnCloseRoomResponse) {
        Logger.log(HallesCall.TAG, "onCloseRoom")
        call.notifyCallEnd(
            null,
            CallEndReason.REMOTE_ENDED
        )
    }

    /**
     * leaveRoomSent tells a confirmed leave that this side requested apart from one it did not. In
     * both cases only the delegate is told.
     */
    override fun onLeaveRoom(response: OnLeaveRoomResponse) {
        Logger.log(HallesCall.TAG, "onLeaveRoom")
        if (call.leaveRoomSent) {
            call.notifyCallEnd(
                null,
                CallEndReason.LOCAL_HANGUP
            )
        } else {
            call.notifyCallEnd(
                null,
                CallEndReason.REMOTE_ENDED
            )
        }
    }

    /**
     * Server confirmation of the screen-share leave: this closes the screen peer and clears its
     * capturer and session id.
     */
    override fun onScreenSharingLeaveRoom(response: OnLeaveRoomResponse) {
        call.closeScreenSharingPeerConnection()
    }

    /**
     * Audio starts only once WebRTC reports it is up, and it is routed to the hands-free speaker.
     */
    override fun onWebRTCUp(response: WebRTCUpResponse) {
        Logger.log(HallesCall.TAG, "onWebRTCUp")
        call.audioManager.start()
        call.audioManager.setHandsFreeSpeakerOn()
    }

    override fun onTalkingScores(response: OnTalkingScoresResponse) {
        Logger.log(HallesCall.TAG, "onTalkingScores: ${response.talkingScores}")
        call.updateTalkingScores(response.talkingScores)
    }

    /**
     * A response for which getTranscription returns null is dropped.
     */
    override fun onTranscription(response: OnTranscriptionResponse) {
        response.getTranscription()?.let { transcription ->
            call.onTranscription?.invoke(transcription)
        }
    }

    companion object {
        /**
         * Runs on the handler. It builds the remote connection with this side's session id,
         * attaches the delegate and stores it in the map before initPeer, then applies the remote
         * offer. The local video track passed in is null if the local peer has not been created
         * yet.
         */
        private fun connectNewPeer(
            response: NewPeerResponse,
            privateVideoCall: HallesCall,
            sessionId: Long
        ) {
            val remoteParticipant = VideoModelMapper.map(response.participant)
            val remoteConnection = privateVideoCall.videoPeerDelegateFactory.createRemote(
                sessionId,
                privateVideoCall.hasCameraPermission,
                remoteParticipant,
                privateVideoCall.signaling
            )
            remoteConnection.delegate = privateVideoCall.remoteHallesPeerParticipantConnectionDelegate
            // Keyed by the mapped participant's id, the same key removeParticipant looks up with
            // peerSessionId.
            privateVideoCall.remoteConnections[remoteParticipant.id] = remoteConnection
            remoteConnection.initPeer(
                response.getCredentials(),
                privateVideoCall.localPeer?.getLocalVideoTrack()
            )

            remoteConnection.setRemoteOffer(response.webRTCData)
            // Lets the app end this participant's session. The closure asks the server to
            // terminate it using both this side's and the participant's session ids.
            remoteParticipant.onSessionTermination = { endRemoteSession(privateVideoCall, remoteParticipant) }
        }

        private fun endRemoteSession(privateCall: HallesCall, participant: HallesParticipant) {
            privateCall.terminateRemoteParticipantSession(participant.id)
        }

        /**
         * Unknown session ids are ignored. The delegate sees the participant before its connection
         * is closed and removed from the map.
         */
        private fun removeParticipant(
            privateVideoCall: HallesCall,
            response: ParticipantLeftResponse
        ) {
            val connection = privateVideoCall.remoteConnections[response.peerSessionId]
            if (connection != null) {
                privateVideoCall.delegate?.videoCallDidLeft(
                    privateVideoCall,
                    connection.participant
                )
                connection.closeConnection()
                privateVideoCall.remoteConnections.remove(response.peerSessionId)
            }
        }

        /**
         * Builds the local participant, with video set by camera permission, and creates the local
         * peer with its delegate. It then tells the app the call started, inits the peer with the
         * room credentials and creates the offer; the answer comes back through onStartVideoCall.
         * Exceptions here reach the try/catch in onSDKRoom.
         */
        fun startLocalPeer(
            userData: UserDataResponse,
            privateVideoCall: HallesCall,
            sdkRoomResponse: SDKRoomResponse
        ) {
            val participant = HallesParticipant(
                id = userData.sessionId,
                color = userData.color,
                utcHours = null,
                utcMinutes = null,
                video = privateVideoCall.hasCameraPermission,
                time = null,
                date = null,
                username = null,
                type = ParticipantType.USER,
                connectionDate = System.currentTimeMillis(),
                screenSharing = false
            )

            privateVideoCall.localPeer = privateVideoCall.videoPeerDelegateFactory.createLocal(
                userData.sessionId,
                privateVideoCall.hasCameraPermission,
                participant,
                privateVideoCall.signaling
            )
            privateVideoCall.localPeer?.delegate = privateVideoCall.localHallesPeerParticipantConnectionDelegate
            privateVideoCall.delegate?.videoCallDidStart(privateVideoCall)
            privateVideoCall.localPeer?.initPeer(
                sdkRoomResponse.credentials,
            )

            privateVideoCall.localPeer?.createOffer()
        }

        /**
         * Follows the same steps for the screen-share peer, typed SHARED_SCREEN, with an extra
         * delegate for its screen track and no start notice. The capturer stored by
         * startScreenSharing is attached after createOffer; if none was stored, no capturer is set
         * up.
         */
        fun startScreenSharingPeer(
            userData: UserDataResponse,
            privateVideoCall: HallesCall,
            sdkRoomResponse: SDKRoomResponse
        ) {
            val participant = HallesParticipant(
                id = userData.sessionId,
                color = userData.color,
                utcHours = null,
                utcMinutes = null,
                video = privateVideoCall.hasCameraPermission,
                time = null,
                date = null,
                username = null,
                type = ParticipantType.SHARED_SCREEN,
                connectionDate = System.currentTimeMillis(),
                screenSharing = true
            )

            privateVideoCall.localPeerScreenSharing =
                privateVideoCall.videoPeerDelegateFactory.createScreenShare(
                    userData.sessionId,
                    privateVideoCall.hasCameraPermission,
                    participant,
                    privateVideoCall.signaling
                )
            privateVideoCall.localPeerScreenSharing?.delegate = privateVideoCall.localHallesPeerScreenSharingParticipantConnectionDelegate
            privateVideoCall.localPeerScreenSharing?.screenSharingDelegate = privateVideoCall.screenSharingDelegate

            privateVideoCall.localPeerScreenSharing?.initPeer(
                sdkRoomResponse.credentials
            )

            privateVideoCall.localPeerScreenSharing?.createOffer()

            privateVideoCall.screenShareVideoCapturer?.let { videoCapturer ->
                privateVideoCall.localPeerScreenSharing?.setupCapturer(videoCapturer)
            }
        }

        /**
         * An answer with no WebRTC data, or one that arrives when no screen-sharing peer exists,
         * is ignored.
         */
        fun applyScreenShareAnswer(response: OnStartVideoCallResponse, privateVideoCall: HallesCall) {
            response.webRTCData?.let {
                privateVideoCall.localPeerScreenSharing?.setRemoteAnswer(it)
            }
        }

        /**
         * An answer with no WebRTC data, or one that arrives when no local peer exists, is
         * ignored.
         */
        fun applyVideoCallAnswer(response: OnStartVideoCallResponse, privateVideoCall: HallesCall) {
            response.webRTCData?.let {
                privateVideoCall.localPeer?.setRemoteAnswer(it)
            }
        }
    }
}
