/*
 * Connects the video call layer to a socket connection. Outgoing requests become events emitted on
 * the active connection, and incoming server messages are parsed into response objects and handed
 * to a delegate. Handlers for messages the server pushes on its own are registered at
 * construction, and again whenever a join is redirected to another server. Replies to specific
 * requests are handled by a SocketHandler passed along with each emit. When parsing fails, the
 * delegate receives one of the nested error objects; with no delegate set, both responses and
 * errors are dropped.
 */
package app.dialoga.io.hallesKit.video.signaling

import app.dialoga.io.hallesKit.connection.ConnectionProtocol
import app.dialoga.io.hallesKit.connection.SocketConnection
import app.dialoga.io.hallesKit.connection.SocketHandler
import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.video.model.event.CheckUsernameEvent
import app.dialoga.io.hallesKit.video.model.event.JoinRoomEvent
import app.dialoga.io.hallesKit.video.model.event.LeaveRoomEvent
import app.dialoga.io.hallesKit.video.model.event.SendAnswerEvent
import app.dialoga.io.hallesKit.video.model.event.StartScreenSharingEvent
import app.dialoga.io.hallesKit.video.model.event.StartVideoCallEvent
import app.dialoga.io.hallesKit.video.model.event.TerminateRemoteParticipantSessionEvent
import app.dialoga.io.hallesKit.video.model.event.UpdateLanguageEvent
import app.dialoga.io.hallesKit.video.model.event.UpdateTranslationLanguageEvent
import app.dialoga.io.hallesKit.video.model.internal.JoinRoomRequest
import app.dialoga.io.hallesKit.video.model.internal.SendAnswerRequest
import app.dialoga.io.hallesKit.video.model.internal.StartScreenSharingRequest
import app.dialoga.io.hallesKit.video.model.internal.StartVideoCall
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
import app.dialoga.io.hallesKit.video.model.response.WebRTCUpResponse

/**
 * Every public method emits on currentConnection through a safe call, so it does nothing when no
 * connection is available.
 */
class VideoCallSocketSignaling(connection: ConnectionProtocol) : VideoCallSignalingProtocol, VideoCallLanguageSignalingProtocol {
    /**
     * Each handler copies this into a local before the null check, so the check and the call use
     * the same delegate even if the field changes in between.
     */
    var delegate: VideoCallSocketSignalingDelegate? = null

    /**
     * The nested objects extend Kotlin's Error, not this sealed class, so they can be passed
     * wherever an Error is expected. The sealed class only groups them. OnSdkRoomError is reused
     * by several unrelated handlers, so it does not by itself identify which message failed.
     */
    sealed class VideoCallSocketSignalingError {
        object OnStartVideoCall : Error("On start video call")
        object OnCloseRoomError : Error("On close room error")
        object OnSetBitrateError : Error("On set bitrate error")
        object OnSdkRoomError : Error("SDK Room error")
        object OnScreenSharingSdkRoomError : Error("Screen sharing SDK Room error")
        object OnLeaveRoomError : Error("On leave room error")
        object OnCheckUsernameError : Error("On check username error")
        object OnTalkingScoresError : Error("On talking scores error")
        object OnTranscriptionError : Error("On transcription error")
    }

    /**
     * This is set to null after a redirect, so from then on currentConnection can only resolve to
     * the redirected socket.
     */
    private var connection: ConnectionProtocol? = connection
    private var redirectedConnection: ConnectionProtocol? = null
    /**
     * Every emit and handler registration reads this. A redirected connection, once present,
     * always wins over the original.
     */
    private val currentConnection: ConnectionProtocol? get() = redirectedConnection ?: connection

    init {
        // Handlers are registered on the constructor's connection here, so push messages are
        // caught from the start.
        setupHandlers()
    }

    // Switches to the redirected server and repeats the join there
    private fun onRedirect(url: String, joinRoomRequest: JoinRoomRequest) {
        // The redirect is triggered from inside the onSdkRoom reply handler of joinRoom, so the
        // connection being closed below is the one currently delivering that reply.
        Logger.log(TAG, "onRedirect")

        connection?.close()
        connection = null
        // This closes a previous redirect target, which covers a second redirect arriving from an
        // already redirected server.
        redirectedConnection?.close()
        redirectedConnection = SocketConnection(url)

        // setupHandlers must run after redirectedConnection is assigned, because it reads
        // currentConnection. Otherwise the push handlers would be attached to nothing.
        setupHandlers()

        // This resends the same captured request unchanged to the new server. If that server also
        // answers with a redirection URL, the whole cycle repeats.
        joinRoom(joinRoomRequest)
    }

    private fun setupHandlers() {
        // The function returns silently when there is no connection. Each registration below binds
        // one server message name to a parser and a delegate callback.
        val connection = currentConnection ?: return

        onStartVideoCall(connection)
        onNewPeer(connection)
        onParticipantLeft(connection)
        onCloseRoom(connection)
        onTalkingScores(connection)
        onSetBitrate(connection)
        onTranscription(connection)
        ignoreSendAnswerMessage(connection)
    }

    private fun ignoreSendAnswerMessage(connection: ConnectionProtocol) {
        // sendAnswer emits without a reply handler. This empty handler is the only place in this
        // class that receives "onSendAnswer" messages, and it discards their payload.
        connection.handle(SocketHandler("onSendAnswer") { _ -> })
    }

    private fun onSetBitrate(connection: ConnectionProtocol) {
        connection.handle(SocketHandler("setBitRate") { data ->
            val value = OnSetBitRateResponse.getOnSetBitRateResponse(data)
            // The same pattern repeats in every handler: deliver the parsed value only when both
            // it and the delegate exist. The else branch therefore covers both a parse returning
            // null and a missing delegate.
            val del = delegate
            if (value != null && del != null) {
                del.onSetBitrate(value)
            } else {
                // If the delegate is null, this safe call does nothing, so a failed parse with no
                // delegate goes unnoticed.
                delegate?.onError(VideoCallSocketSignalingError.OnSetBitrateError)
            }
        })
    }

    private fun onCloseRoom(connection: ConnectionProtocol) {
        connection.handle(SocketHandler("closeRoom") { data ->
            val value = OnCloseRoomResponse.getOnCloseRoomResponse(data)
            val del = delegate
            if (value != null && del != null) {
                del.onCloseRoom(value)
            } else {
                delegate?.onError(VideoCallSocketSignalingError.OnCloseRoomError)
            }
        })
    }

    private fun onParticipantLeft(connection: ConnectionProtocol) {
        connection.handle(SocketHandler("participantLeft") { data ->
            val value = ParticipantLeftResponse.getParticipantLeftResponse(data)
            val del = delegate
            if (value != null && del != null) {
                del.onParticipantLeft(value)
            } else {
                // A participantLeft parse failure is reported as OnSdkRoomError, not as a
                // dedicated error.
                delegate?.onError(VideoCallSocketSignalingError.OnSdkRoomError)
            }
        })
    }

    private fun onNewPeer(connection: ConnectionProtocol) {
        connection.handle(SocketHandler("newPeer") { data ->
            val value = NewPeerResponse.getNewPeerResponse(data)
            val del = delegate
            if (value != null && del != null) {
                del.onNewPeer(value)
            } else {
                delegate?.onError(VideoCallSocketSignalingError.OnSdkRoomError)
            }
        })
    }

    private fun onStartVideoCall(connection: ConnectionProtocol) {
        // The server message listened for here is "webRTCUp", and it is delivered through
        // onWebRTCUp despite this function's name.
        connection.handle(SocketHandler("webRTCUp") { data ->
            val value = WebRTCUpResponse.getWebRTCUpResponse(data)
            val del = delegate
            if (value != null && del != null) {
                del.onWebRTCUp(value)
            } else {
                delegate?.onError(VideoCallSocketSignalingError.OnSdkRoomError)
            }
        })
    }

    private fun onTalkingScores(connection: ConnectionProtocol) {
        connection.handle(SocketHandler("talkingScores") { data ->
            val value = OnTalkingScoresResponse.getOnTalkingScoresResponse(data)
            val del = delegate
            if (value != null && del != null) {
                del.onTalkingScores(value)
            } else {
                delegate?.onError(VideoCallSocketSignalingError.OnTalkingScoresError)
            }
        })
    }

    private fun onTranscription(connection: ConnectionProtocol) {
        connection.handle(SocketHandler("transcription") { data ->
            val value = OnTranscriptionResponse.getOnTranscriptionResponse(data)
            val del = delegate
            if (value != null && del != null) {
                del.onTranscription(value)
            } else {
                delegate?.onError(VideoCallSocketSignalingError.OnTranscriptionError)
            }
        })
    }

    override fun checkUsername(username: String) {
        Logger.log(TAG, "checkUsername $username")

        // The reply arrives as "onCheckUsername" through the handler attached to this emit, not
        // through setupHandlers.
        currentConnection?.emit(CheckUsernameEvent(username), SocketHandler("onCheckUsername") { data ->
            val value = CheckUsernameResponse.getCheckUsernameResponse(data)
            val del = delegate
            if (value != null && del != null) {
                del.onCheckUsername(value)
            } else {
                delegate?.onError(VideoCallSocketSignalingError.OnCheckUsernameError)
            }
        })
    }

    override fun joinRoom(request: JoinRoomRequest) {
        Logger.log(TAG, "joinRoom")

        // The request fields are copied one to one into the event. The same request object is
        // captured by the reply handler so it can be replayed on redirect.
        currentConnection?.emit(
            JoinRoomEvent(
                roomName = request.roomName,
                supervisor = request.supervisor,
                deviceId = request.deviceId,
                creator = request.creator,
                username = request.username,
                statusChange = request.statusChange,
                video = request.video,
                remoteUserId = request.remoteUserId,
                localUserId = request.localUserId,
                language = request.language,
                appVersion = request.appVersion
            ),
            SocketHandler("onSdkRoom") { data ->
                Logger.log(TAG, "joinRoom onSdkRoom")
                // The order below matters: a reported error is logged to the delegate first, then
                // a redirection URL takes priority over delivering the room. Example: a response
                // with both an error and a URL gives onError with that message, then a redirect,
                // and never calls onSDKRoom.
                val value = SDKRoomResponse.getSDKRoomResponse(data)
                if (value != null) {
                    // Reporting this error does not stop processing. With no redirection URL, the
                    // delegate receives both onError and onSDKRoom for the same response.
                    value.error?.let { error ->
                        delegate?.onError(Error(error.errorMessage))
                    }

                    val redirectionUrl = value.rawRedirectionURL
                    if (redirectionUrl != null) {
                        // The return is needed here. Otherwise the delegate would also get
                        // onSDKRoom for a response from the server being abandoned.
                        onRedirect(redirectionUrl, request)
                        return@SocketHandler
                    }

                    val del = delegate
                    if (del != null) {
                        del.onSDKRoom(value)
                        return@SocketHandler
                    }
                }

                // This point is reached only when parsing returns null or the delegate is null,
                // because every successful path returns above.
                delegate?.onError(VideoCallSocketSignalingError.OnSdkRoomError)
            }
        )
    }

    /**
     * This works like joinRoom but with no redirection handling, and it delivers through
     * onScreenSharingSDKRoom.
     */
    override fun joinScreenShare(request: StartScreenSharingRequest) {
        Logger.log(TAG, "startScreenShare ${request.ownerUser}")
        currentConnection?.emit(
            StartScreenSharingEvent(
                roomName = request.roomName,
                supervisor = request.supervisor,
                deviceId = request.deviceId,
                username = request.username,
                localUserId = request.localUserId,
                ownerUser = request.ownerUser
            ),
            SocketHandler("onSdkRoom") { data ->
                Logger.log(TAG, "startScreenShare onSdkRoom")
                val value = SDKRoomResponse.getSDKRoomResponse(data)
                if (value != null) {
                    // As in joinRoom, an embedded error is reported, but the room response is
                    // still delivered afterward.
                    value.error?.let { error ->
                        delegate?.onError(Error(error.errorMessage))
                    }

                    val del = delegate
                    if (del != null) {
                        del.onScreenSharingSDKRoom(value)
                        return@SocketHandler
                    }
                }

                delegate?.onError(VideoCallSocketSignalingError.OnScreenSharingSdkRoomError)
            }
        )
    }

    override fun leaveRoom(sessionId: Long) {
        Logger.log(TAG, "leaveRoom $sessionId")

        // leaveRoom and leaveScreenSharing emit the same LeaveRoomEvent and wait for the same
        // "onLeaveRoom" reply. Only the delegate callback differs.
        currentConnection?.emit(LeaveRoomEvent(sessionId = sessionId), SocketHandler("onLeaveRoom") { data ->
            val value = OnLeaveRoomResponse.getOnLeaveRoomResponse(data)
            val del = delegate
            if (value != null && del != null) {
                del.onLeaveRoom(value)
            } else {
                delegate?.onError(VideoCallSocketSignalingError.OnLeaveRoomError)
            }
        })
    }

    override fun leaveScreenSharing(sessionId: Long) {
        Logger.log(TAG, "leaveScreenSharing $sessionId")

        // This callback is chosen only by which method was called, not by anything in the reply
        // data.
        currentConnection?.emit(LeaveRoomEvent(sessionId = sessionId), SocketHandler("onLeaveRoom") { data ->
            val value = OnLeaveRoomResponse.getOnLeaveRoomResponse(data)
            val del = delegate
            if (value != null && del != null) {
                del.onScreenSharingLeaveRoom(value)
            } else {
                delegate?.onError(VideoCallSocketSignalingError.OnLeaveRoomError)
            }
        })
    }

    override fun sendAnswer(request: SendAnswerRequest) {
        Logger.log(TAG, "sendAnswer")
        // This is fire and forget: no reply handler is attached. Any "onSendAnswer" reply reaches
        // the empty handler registered in setupHandlers.
        currentConnection?.emit(
            SendAnswerEvent(
                sessionId = request.sessionId,
                type = request.type,
                sdp = request.sdp,
                candidates = request.candidates,
                trickle = request.trickle,
                remoteUser = request.remoteUser
            )
        )
    }

    override fun startScreenShare(request: StartVideoCall) {
        Logger.log(TAG, "startVideoCall")

        // This sends the same StartVideoCallEvent and listens for the same "onStartVideoCall"
        // reply as startVideoCall. The reply is routed to onStartScreenShare instead.
        currentConnection?.emit(
            StartVideoCallEvent(
                sessionId = request.sessionId,
                audio = request.audio,
                data = request.data,
                video = request.video,
                type = request.type,
                sdp = request.sdp,
                candidates = request.candidates,
                trickle = request.trickle
            ),
            SocketHandler("onStartVideoCall") { data ->
                val value = OnStartVideoCallResponse.getOnStartVideoCallResponse(data)
                val del = delegate
                if (value != null && del != null) {
                    del.onStartScreenShare(value)
                } else {
                    // A failure here is reported as OnSdkRoomError, so the delegate cannot tell it
                    // apart from room or peer parsing failures.
                    delegate?.onError(VideoCallSocketSignalingError.OnSdkRoomError)
                }
            }
        )
    }

    override fun startVideoCall(request: StartVideoCall) {
        Logger.log(TAG, "startVideoCall")

        currentConnection?.emit(
            StartVideoCallEvent(
                sessionId = request.sessionId,
                audio = request.audio,
                data = request.data,
                video = request.video,
                type = request.type,
                sdp = request.sdp,
                candidates = request.candidates,
                trickle = request.trickle
            ),
            SocketHandler("onStartVideoCall") { data ->
                val value = OnStartVideoCallResponse.getOnStartVideoCallResponse(data)
                val del = delegate
                if (value != null && del != null) {
                    del.onStartVideoCall(value)
                } else {
                    // As with screen sharing, this reports OnSdkRoomError.
                    delegate?.onError(VideoCallSocketSignalingError.OnSdkRoomError)
                }
            }
        )
    }

    override fun terminateRemoteParticipantSession(localSession: Long, remoteSession: Long) {
        Logger.log(TAG, "terminateRemoteParticipantSession $localSession $remoteSession")

        // No reply handler is attached, so success or failure of the termination is not reported
        // back through the delegate.
        currentConnection?.emit(TerminateRemoteParticipantSessionEvent(localSession = localSession, remoteSession = remoteSession))
    }

    override fun changeTranscriptionLanguage(languageCode: String, roomId: Long, sessionId: Long, userColor: String) {
        Logger.log(TAG, "changeTranscriptionLanguage $roomId $sessionId $languageCode $userColor")

        // The arguments are positional in the order languageCode, roomId, sessionId, userColor.
        // Reordering the parameters would silently swap same-typed values such as roomId and
        // sessionId. The log line above uses a different order.
        currentConnection?.emit(
            UpdateLanguageEvent(
                languageCode,
                roomId,
                sessionId,
                userColor
            )
        )
    }

    override fun changeTranscriptionTranslationLanguage(languageCode: String, roomId: Long, sessionId: Long, userColor: String) {
        Logger.log(TAG, "changeTranscriptionTranslationLanguage $roomId $sessionId $languageCode $userColor")

        // This takes the same positional order as UpdateLanguageEvent, with no reply handler.
        currentConnection?.emit(
            UpdateTranslationLanguageEvent(
                languageCode,
                roomId,
                sessionId,
                userColor
            )
        )
    }
    companion object {
        /**
         * The class's simple name serves as the log tag for every Logger call in this class.
         */
        private val TAG = VideoCallSocketSignaling::class.simpleName.toString()
    }
}
