/*
 * Receives PeerConnection events and forwards the ones the call acts on to a MessiCall: gathered
 * ICE candidates, ICE connection and gathering states, and renegotiation requests. All other
 * events, including removed candidates and added streams, tracks or data channels, are only
 * logged. Because call may be null, each forward is skipped when there is no call.
 */
package trident.com.dialoga.apps.trident.comms.webrtc

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause

internal class PeerConnectionObserver(
    private val call: MessiCall?,
    private val logger: LoggerApi
) : PeerConnection.Observer {

    companion object {
        private const val TAG = "PeerConnectionObserver"
    }

    /**
     * Logs the candidate's fields, then hands the candidate to the call.
     */
    override fun onIceCandidate(iceCandidate: IceCandidate) {
        logger.logWarning(TAG,
            "onIceCandidate ${
                (iceCandidate.sdpMLineIndex)
            } ${(iceCandidate.adapterType)} ${(iceCandidate.sdp)} ${(iceCandidate.sdpMid)} ${(iceCandidate.serverUrl)}"
        )
        call?.onIceCandidate(iceCandidate)
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) {
        logger.logWarning(TAG, "onIceCandidatesRemoved")

        iceCandidates.forEach {
            logger.logWarning(
                TAG,
                "removed ${(it.adapterType)} ${(it.sdp)} ${(it.sdpMid)} ${(it.serverUrl)}"
            )
        }

    }

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
        logger.logWarning(TAG, "onSignalingChange $signalingState")
    }

    /**
     * Matches on the enum name. CONNECTED reports the connection, DISCONNECTED reports ICE loss,
     * and FAILED ends the call with ERROR. NEW, CHECKING, COMPLETED and CLOSED fall to the else
     * branch, so COMPLETED does not call onConnected.
     */
    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        logger.logWarning(TAG, "onIceConnectionChange: $iceConnectionState")
        when (iceConnectionState.toString()) {
            "CONNECTED" -> {
                call?.onConnected()
            }

            "DISCONNECTED" -> {
                call?.onIceDisconnected()
            }

            "FAILED" -> {
                call?.disconnect(MessiDisconnectCause.ERROR)
            }

            else -> {
                // Do nothing
            }
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        logger.logWarning(TAG, "onIceConnectionReceivingChange $receiving")
    }

    /**
     * Only COMPLETE, compared by name ignoring case, is forwarded; other gathering states are only
     * logged.
     */
    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
        logger.logWarning(TAG, "onIceGatheringChange: $iceGatheringState")

        if (iceGatheringState.toString().equals("COMPLETE", ignoreCase = true)) {
            call?.onIceGatheringComplete()
        }
    }

    override fun onAddStream(mediaStream: MediaStream) {
        logger.logWarning(TAG, "onAddStream")
    }

    override fun onRemoveStream(mediaStream: MediaStream) {
        logger.logWarning(TAG, "onRemoveStream")
    }

    override fun onDataChannel(dataChannel: DataChannel) {
        logger.logWarning(TAG, "onDataChannel")
    }

    /**
     * WebRTC raises this when the tracks change, e.g. after addLocalAudioTrack adds one.
     */
    override fun onRenegotiationNeeded() {
        logger.logWarning(TAG, "onRenegotiationNeeded")
        call?.onRenegotiationNeeded()
    }

    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
        logger.logWarning(TAG, "onAddTrack")
    }
}
