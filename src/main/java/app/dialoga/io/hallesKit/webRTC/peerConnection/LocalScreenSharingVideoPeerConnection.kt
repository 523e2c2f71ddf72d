/*
 * Sends the device screen as a video track, plus an audio track, over one WebRTC peer connection
 * that relays all traffic through TURN servers. Calls are expected in this order:
 * createPeerConnection with credentials, then createMediaSenders, then either createOffer
 * (finished later by setRemoteAnswer) or setRemoteOffer, which answers on its own. Frames from the
 * capturer given to startScreenShare pass through this object's CapturerObserver methods into the
 * video source behind localVideoTrack. SDP, ICE candidates, connection state and errors go to
 * delegate, while the local screen stream goes to screenSharingDelegate. closePeerConnection
 * releases every native object, and it does so only once.
 */
package app.dialoga.io.hallesKit.webRTC.peerConnection

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.video.call.peer.ScreenSharingPeerConnectionDelegate
import app.dialoga.io.hallesKit.video.call.peer.VideoPeerConnectionDelegate
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.webRTC.EglBaseUtil
import app.dialoga.io.hallesKit.webRTC.model.SDPType
import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials
import app.dialoga.io.hallesKit.webRTC.model.WebRTCData
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.CapturerObserver
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * The instance is registered as two observers: as the PeerConnection observer in
 * createPeerConnection, and as the capturer observer in startScreenShare.
 */
class LocalScreenSharingVideoPeerConnection(
    private val context: Context,
    private val peerConnectionFactory: PeerConnectionFactory,
    private val hasVideo: Boolean,
    var delegate: VideoPeerConnectionDelegate?,
    var screenSharingDelegate: ScreenSharingPeerConnectionDelegate?
) : PeerConnection.Observer, CapturerObserver {

  /**
   * The first closePeerConnection call sets this flag and nothing resets it, so later close calls
   * return at once.
   */
  private var closedConnection = false

  /**
   * createMediaSenders creates this track once, and closePeerConnection disposes it and sets it
   * back to null.
   */
  var localVideoTrack: VideoTrack? = null
    private set

  private var peerConnection: PeerConnection? = null

  private var screenCapturer: VideoCapturer? = null

  private var videoSource: VideoSource? = null

  /**
   * Each read of localAudioTrack appends a new source to this list, and closePeerConnection
   * disposes all of them together.
   */
  private val audioSources = mutableListOf<AudioSource>()

  private val mediaStreamId = "ARDAMS2"

  private val audioTrackId = "ARDAMSa0"

  private val videoTrackId = "ARDAMSv1"

  private val idealFrameWidth = 400

  private val idealFrameHeight = 300

  /**
   * The Lazy is kept apart from the delegated property so that closePeerConnection can check
   * isInitialized and dispose the helper only if startScreenShare created it, instead of creating
   * one just to dispose it.
   */
  private val screenCaptureSurfaceTextureHelperLazy = lazy {
    SurfaceTextureHelper.create(TAG, EglBaseUtil.eglBase.eglBaseContext)
  }
  private val screenCaptureSurfaceTextureHelper: SurfaceTextureHelper by screenCaptureSurfaceTextureHelperLazy

  /**
   * This runs only from setRemoteOffer, after the remote offer has been applied. The answer SDP
   * goes to delegate before setLocalDescription is called. A failure to create the answer or to
   * set it locally is reported through peerConnectionDidError.
   */
  private fun createAnswer() {
    val mediaConstraints = getMediaConstraints(hasVideo)
    peerConnection?.createAnswer(object : SdpObserver {
      override fun onSetSuccess() {
      }

      override fun onSetFailure(error: String?) {
        Logger.log(TAG, "onSetFailure 10 $error")
      }

      override fun onCreateSuccess(sessionDescription: SessionDescription?) {
        sessionDescription?.let {
          delegate?.peerConnectionAnswer(it.description, SDPType.ANSWER)
        }
        peerConnection?.setLocalDescription(object : SdpObserver {
          override fun onSetFailure(error: String?) {
            Logger.log(TAG, "onSetFailure 8 $error")
            delegate?.peerConnectionDidError(Error(error))
          }

          override fun onSetSuccess() {
          }

          override fun onCreateFailure(error: String?) {
            Logger.log(TAG, "onCreateFailure 7 $error")
          }

          override fun onCreateSuccess(p0: SessionDescription?) {
          }

        }, sessionDescription)
      }

      override fun onCreateFailure(error: String?) {
        Logger.log(TAG, "onCreateFailure 9 $error")
        delegate?.peerConnectionDidError(Error(error))
      }

    }, mediaConstraints)
  }

  // Only the first video transceiver is considered
  private val isEnabledVideoCapture: Boolean
    get() {
      // With no peer connection, or with no track on the first video sender, the result is false.
      val peerConnection = peerConnection ?: return false
      for (transceiver in peerConnection.transceivers) {
        if (transceiver.mediaType != MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
          continue
        }
        return transceiver.sender.track()?.enabled() ?: false
      }
      return false
    }

  /**
   * This is not cached: every access creates a new audio source and a new track, so each read adds
   * one more source for close to dispose.
   */
  private val localAudioTrack: AudioTrack
    get() {
      val audioConstraints = getMediaConstraints(hasVideo)
      val audioSource = peerConnectionFactory.createAudioSource(audioConstraints)
      audioSources.add(audioSource)
      return peerConnectionFactory.createAudioTrack(audioTrackId, audioSource)
    }

  /**
   * The offer, the answer and the audio source all use these constraints. For example,
   * hasVideo=false gives OfferToReceiveVideo "false", while audio is always "true".
   */
  private fun getMediaConstraints(hasVideo: Boolean): MediaConstraints {
    return MediaConstraints().apply {
      mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
      mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", if (hasVideo) "true" else "false"))
    }
  }

  private fun getUserTURNServer(serverUrl: String, username: String, password: String): PeerConnection.IceServer {
    return PeerConnection.IceServer.builder(serverUrl).setUsername(username).setPassword(password).createIceServer()
  }

  /**
   * The true argument creates the source as a screencast source. It is kept in videoSource so that
   * the capturer callbacks below can feed it frames.
   */
  private fun newLocalVideoTrack(): VideoTrack? {
    val source = peerConnectionFactory.createVideoSource(true)
    videoSource = source
    return peerConnectionFactory.createVideoTrack(videoTrackId, source)
  }

  /**
   * The sender of every transceiver, audio and video alike, is removed before the connection is
   * closed.
   */
  private fun removePeerConnectionTracks() {
    val peerConnection = peerConnection ?: return
    peerConnection.transceivers.forEach {
      peerConnection.removeTrack(it.sender)
    }
  }

  /**
   * Maps the signalling type string to WebRTC's enum. A string that matches none of the three
   * types gives null.
   */
  private fun resolveSDPType(webRTC: WebRTCData): SessionDescription.Type? {
    return when (webRTC.type) {
      SDPType.OFFER.type -> SessionDescription.Type.OFFER
      SDPType.ANSWER.type -> SessionDescription.Type.ANSWER
      SDPType.PRANSWER.type -> SessionDescription.Type.PRANSWER
      else -> null
    }
  }

  /**
   * Enables or disables the track of every audio transceiver and leaves video alone. Without a
   * peer connection it does nothing.
   */
  private fun setMute(muted: Boolean) {
    val senders = peerConnection?.transceivers
    senders?.forEach { sender ->
      if (sender.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
        sender.sender.track()?.setEnabled(!muted)
      }
    }
  }

  /**
   * onCompletion runs only after the description is applied successfully. A set failure goes to
   * delegate as an error instead.
   */
  private fun setRemoteDescription(sessionDescription: SessionDescription, onCompletion: (() -> Unit)?) {
    peerConnection?.setRemoteDescription(object : SdpObserver {
      override fun onSetSuccess() {
        onCompletion?.invoke()
      }

      override fun onSetFailure(error: String?) {
        Logger.log(TAG, "onSetFailure 2 $error")
        delegate?.peerConnectionDidError(Error(error))
      }

      override fun onCreateSuccess(sessionDescription: SessionDescription?) {
      }

      override fun onCreateFailure(error: String?) {
        Logger.log(TAG, "onCreateFailure 1 $error")
      }

    }, sessionDescription)
  }

  /**
   * Tracks are removed and capture is stopped before the helper is disposed and the connection is
   * closed and disposed. After that the track and the sources are released, so nothing keeps
   * feeding an object that is already gone.
   */
  fun closePeerConnection() {
    Logger.log(TAG, "closePeerConnection")
    if (closedConnection) {
      return
    }
    closedConnection = true
    removePeerConnectionTracks()
    stopScreenShare()
    if (screenCaptureSurfaceTextureHelperLazy.isInitialized()) {
      screenCaptureSurfaceTextureHelper.dispose()
    }
    peerConnection?.stopRtcEventLog()
    peerConnection?.close()
    peerConnection?.dispose()
    peerConnection = null
    localVideoTrack?.dispose()
    localVideoTrack = null
    videoSource?.dispose()
    videoSource = null
    audioSources.forEach { it.dispose() }
    audioSources.clear()
  }

  /**
   * Returns without doing anything unless createPeerConnection ran first. The audio track is muted
   * right after it is added, so audio stays off until unmute. The video track is made only on the
   * first call, but every call adds another audio track. The screen stream is passed to
   * screenSharingDelegate right after its track is added.
   */
  fun createMediaSenders() {
    val peerConnection = peerConnection ?: return
    peerConnection.addTrack(localAudioTrack, listOf(mediaStreamId))
    mute()
    if (localVideoTrack == null) {
      val track = newLocalVideoTrack()
      localVideoTrack = track
      if (track != null) {
        peerConnection.addTrack(track, arrayListOf(mediaStreamId))
        val stream = HallesMediaStream(track)
        screenSharingDelegate?.peerConnectionDidReceiveLocalScreen(stream)
      }
    }
  }

  /**
   * The offer SDP goes to delegate before setLocalDescription is called. A failure to set the
   * local description is only logged, while a failure to create the offer goes to delegate. The
   * remote reply arrives later through setRemoteAnswer.
   */
  fun createOffer() {
    val mediaConstraints = getMediaConstraints(hasVideo)
    peerConnection?.createOffer(object : SdpObserver {
      override fun onSetSuccess() {
      }

      override fun onSetFailure(error: String?) {
        Logger.log(TAG, "onSetFailure 6 $error")
      }

      override fun onCreateSuccess(sessionDescription: SessionDescription?) {
        sessionDescription?.let {
          delegate?.peerConnectionOffer(it.description, SDPType.OFFER)
          peerConnection?.setLocalDescription(object : SdpObserver {
            override fun onSetFailure(error: String?) {
              Logger.log(TAG, "onSetFailure 4 $error")
            }

            override fun onSetSuccess() {
            }

            override fun onCreateFailure(error: String?) {
              Logger.log(TAG, "onCreateFailure 3 $error")
            }

            override fun onCreateSuccess(p0: SessionDescription?) {
            }

          }, it)
        }
      }

      override fun onCreateFailure(error: String?) {
        Logger.log(TAG, "onCreateFailure 5 $error")
        delegate?.peerConnectionDidError(Error(error))
      }

    }, mediaConstraints)
  }

  /**
   * Each TurnCredentials entry becomes one ICE server. RELAY limits candidates to those servers,
   * so an empty list gives no usable candidates. Unified Plan is the mode the transceiver loops in
   * this class work with. The peer connection delivers its callbacks to this object.
   */
  fun createPeerConnection(credentials: List<TurnCredentials>) {
    val iceServers = credentials.map { credential ->
      getUserTURNServer(credential.host, credential.username, credential.password)
    }

    val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
    rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.RELAY
    rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN

    peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, this)
  }

  fun finalize() {
    Logger.log("VideoPeerConnection", "PeerConnection finalize")
  }

  /**
   * Reads only the first audio transceiver that has a track. With no peer connection or no audio
   * track it reports true, meaning muted.
   */
  fun isMuted(): Boolean {
    val senders = peerConnection?.transceivers ?: return true
    senders.forEach { sender ->
      if (sender.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
        sender.sender.track()?.let { track ->
          return !track.enabled()
        }
      }
    }
    return true
  }

  fun mute() = setMute(true)

  override fun onAddStream(mediaStream: MediaStream) {
    Logger.log(TAG, "onAddStream")
  }

  override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
    Logger.log(TAG, "onAddTrack")
  }

  // Captured frames and capturer state are forwarded to the video source
  override fun onCapturerStarted(success: Boolean) {
    videoSource?.capturerObserver?.onCapturerStarted(success)
  }

  override fun onCapturerStopped() {
    videoSource?.capturerObserver?.onCapturerStopped()
  }

  override fun onDataChannel(dataChannel: DataChannel) {
    Logger.log(TAG, "onDataChannel")
  }

  override fun onFrameCaptured(videoFrame: VideoFrame) {
    videoSource?.capturerObserver?.onFrameCaptured(videoFrame)
  }

  /**
   * Every local candidate is forwarded to delegate so it can be sent to the remote side.
   */
  override fun onIceCandidate(iceCandidate: IceCandidate) {
    Logger.log(TAG, "onIceCandidate " + iceCandidate.sdpMLineIndex + " " + iceCandidate.adapterType + " " + iceCandidate.sdp + " " + iceCandidate.sdpMid + " " + iceCandidate.serverUrl)
    delegate?.peerConnection(iceCandidate)
  }

  override fun onIceCandidatesRemoved(iceCandidates: Array<IceCandidate>) {
    Logger.log(TAG, "onIceCandidatesRemoved")
  }

  /**
   * Only FAILED and CONNECTED reach delegate. Other states, such as DISCONNECTED or CLOSED, are
   * only logged.
   */
  override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
    Logger.log(TAG, "onIceConnectionChange: $iceConnectionState")
    if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
      delegate?.peerConnectionDisconnected()
    } else if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
      delegate?.peerConnectionConnected()
    }
  }

  override fun onIceConnectionReceivingChange(receiving: Boolean) {
    Logger.log(TAG, "onIceConnectionReceivingChange")
  }

  override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
    Logger.log(TAG, "onIceGatheringChange: $iceGatheringState")
    // delegate is told once gathering reaches COMPLETE, which is the point where the full
    // candidate set is known.
    if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
      delegate?.peerConnectionICEGatheringComplete()
    }
  }

  override fun onRemoveStream(mediaStream: MediaStream) {
    Logger.log(TAG, "onRemoveStream")
  }

  override fun onRenegotiationNeeded() {
    Logger.log(TAG, "onRenegotiationNeeded")
  }

  override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
    Logger.log(TAG, "onSignalingChange to " + signalingState.name)
  }

  /**
   * Every encoding of every video sender gets the same limits. For example, setBitrate(15, 500000)
   * caps each encoding at 500 kbps and 15 fps.
   */
  fun setBitrate(frameRate: Int, bitrate: Int) {
    val senders = peerConnection?.transceivers
    senders?.forEach { sender ->
      if (sender.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
        val parameters = sender.sender.parameters
        parameters.encodings.forEach { encoding ->
          encoding.maxBitrateBps = bitrate
          encoding.maxFramerate = frameRate
        }
        // The parameters are a copy; they only take effect once set back on the sender
        sender.sender.setParameters(parameters)
      }
    }
  }

  fun setRemoteAnswer(webRTC: WebRTCData) {
    val type = resolveSDPType(webRTC)
    setRemoteDescription(SessionDescription(type, webRTC.sdp), null)
  }

  /**
   * createAnswer runs only from the success callback, so the answer is never made before the
   * remote offer has been applied.
   */
  fun setRemoteOffer(webRTC: WebRTCData) {
    val type = resolveSDPType(webRTC)
    setRemoteDescription(SessionDescription(type, webRTC.sdp)) {
      createAnswer()
    }
  }

  /**
   * initialize has to come before startCapture. Captured frames reach this object and are
   * forwarded to videoSource, so while createMediaSenders has not yet made that source, frames are
   * not forwarded. getRealMetrics gives the full physical display size, so a 1080x2400 screen is
   * captured at 1080x2400 and 10 fps.
   */
  fun startScreenShare(videoCapturer: VideoCapturer) {
    videoCapturer.initialize(screenCaptureSurfaceTextureHelper, context, this)
    screenCapturer = videoCapturer

    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val defaultDisplay = windowManager.defaultDisplay
    val metrics = DisplayMetrics()
    defaultDisplay.getRealMetrics(metrics)
    videoCapturer.startCapture(metrics.widthPixels, metrics.heightPixels, 10)
  }

  /**
   * Does nothing when no capture is running. closePeerConnection also calls it.
   */
  fun stopScreenShare() {
    screenCapturer?.stopCapture()
    screenCapturer?.dispose()
    screenCapturer = null
  }

  /**
   * Returns the new state. If audio is currently unmuted (isMuted false), it mutes and returns
   * true.
   */
  fun toggleLocalMute(): Boolean {
    val muted = isMuted()
    setMute(!muted)
    return !muted
  }

  fun unmute() = setMute(false)

  sealed class PeerError {
    object FailedError : Error("Peer connection failed")
    object NoConnection : Error("No peer connection")
    object NoLocalAudioTrack : Error("No local audio track")
    object NoRemoteAudioTrack : Error("No remote audio track")
    object SetRemoteDescriptionError : Error("No session description")
  }

  companion object {
    private const val TAG = "LocalScreenSharingVideoPeerConnection"
  }
}
