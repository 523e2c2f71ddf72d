/*
 * Owns one audio-only WebRTC peer connection, plus the factory and audio device module behind it,
 * on behalf of a MessiCall. createPeerConnection builds the connection from TURN data and attaches
 * a PeerConnectionObserver and a SessionDescriptionProtocolObserver bound to it. It also starts a
 * stats poll on the main looper that runs once a second. addLocalAudioTrack, restartWithTurnData
 * and the two audio setters do nothing until that has run. closePeerConnection stops the poll,
 * tears down the connection, audio module and factory, and clears peerConnection.
 */
package trident.com.dialoga.apps.trident.comms.webrtc

import android.os.Handler
import android.os.Looper
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.ContextUtils
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.messi.StatsReportCallback

internal class Peer(private val logger: LoggerApi) {

    companion object {
        private val logTag = Peer::class.simpleName!!
    }

    /**
     * Null before createPeerConnection and again after closePeerConnection; the other public
     * methods skip their work while it is null.
     */
    var peerConnection: PeerConnection? = null
        private set

    /**
     * Kept so closePeerConnection can release the module that createPeerConnectionFactory gave to
     * the factory.
     */
    private var audioDeviceModule: JavaAudioDeviceModule? = null
    /**
     * Rebuilt by each createPeerConnection and bound to the connection current at that moment, so
     * it must be read again after a new connection is made.
     */
    var sdpObserver: SessionDescriptionProtocolObserver? = null
        private set

    /**
     * Gate read by the stats runnable before each poll; createPeerConnection sets it true and
     * closePeerConnection sets it false.
     */
    private var statsActive: Boolean = false
    /**
     * Lazy, so the factory and its audio module are built only when the first connection or track
     * needs them.
     */
    private val factoryLazy = lazy { createPeerConnectionFactory() }
    val offerConstraints = MediaConstraints()
    private val handler = Handler(Looper.getMainLooper())

    init {
        this.offerConstraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                "OfferToReceiveAudio",
                "true"
            )
        )
        this.offerConstraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                "OfferToReceiveVideo",
                "false"
            )
        )
    }

    /**
     * Maps each TurnData to a turn: URL with its credentials, e.g. host h gives turn:h. RELAY
     * limits ICE to relay candidates, so an empty list leaves no server to gather any from.
     * Unified plan maps tracks to transceivers, which the audio setters iterate.
     */
    private fun createRtcConfiguration(turnData: List<TurnData>): PeerConnection.RTCConfiguration {
        val iceServers = turnData.map {
            PeerConnection.IceServer.builder(
                "turn:${it.host}"
            ).setUsername(it.username)
                .setPassword(it.password).createIceServer()
        }

        return PeerConnection.RTCConfiguration(iceServers).apply {
            iceTransportsType = PeerConnection.IceTransportsType.RELAY
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            // A candidate pair counts as unwritable after 1000 ms without responses, and a
            // relay-to-relay pair may carry media before its check succeeds.
            iceUnwritableTimeMs = 1000
            presumeWritableWhenFullyRelayed = true
        }
    }

    /**
     * Creates one local audio track from the factory and adds it under stream id ARDAMS; with no
     * connection, nothing is created. Adding the track can make the observer see
     * onRenegotiationNeeded.
     */
    fun addLocalAudioTrack() {
        val streamIds: MutableList<String> = ArrayList()
        streamIds.add("ARDAMS")

        peerConnection?.let {
            val audioConstraints = MediaConstraints()
            audioConstraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                    "OfferToReceiveAudio",
                    "true"
                )
            )
            audioConstraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                    "OfferToReceiveVideo",
                    "false"
                )
            )

            val audioSource: AudioSource = getPeerConnectionFactory().createAudioSource(audioConstraints)
            val audioTrack: AudioTrack = getPeerConnectionFactory().createAudioTrack("ARDAMSa0", audioSource)

            it.addTrack(audioTrack, streamIds)
        }
    }

    /**
     * Stops polling first, so no queued runnable calls getStats on a connection being disposed.
     */
    fun closePeerConnection() {
        logger.logWarning(logTag, "closePeerConnection")

        statsActive = false
        handler.removeCallbacksAndMessages(null)

        peerConnection?.run {
            // Teardown runs only if the connection is not already closed: connection first, then
            // audio module, then factory, which must outlive the connections it made.
            // peerConnection is cleared either way.
            if (signalingState() != PeerConnection.SignalingState.CLOSED) {
                close()
                dispose()

                audioDeviceModule?.release()
                audioDeviceModule = null

                getPeerConnectionFactory().dispose()

            }
        }
        peerConnection = null
    }

    /**
     * Builds the factory with a Java audio device module whose record and playback callbacks only
     * log, so audio hardware errors appear in logs but are not reported to the call. ContextUtils
     * must already hold the application context.
     */
    private fun createPeerConnectionFactory(): PeerConnectionFactory {

        val jamOptions = JavaAudioDeviceModule.builder(ContextUtils.getApplicationContext())
            .setAudioRecordErrorCallback(object : JavaAudioDeviceModule.AudioRecordErrorCallback {
                override fun onWebRtcAudioRecordInitError(errorMessage: String?) {
                    logger.logInfo("Peer_JavaAudioDeviceModule","onWebRtcAudioRecordInitError: ${errorMessage ?: ""}")
                }

                override fun onWebRtcAudioRecordStartError(errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode?, errorMessage: String?) {
                    logger.logInfo("Peer_JavaAudioDeviceModule","onWebRtcAudioRecordStartError: ${errorCode ?: ""} ${errorMessage ?: ""}")
                }

                override fun onWebRtcAudioRecordError(errorMessage: String?) {
                    logger.logInfo("Peer_JavaAudioDeviceModule","onWebRtcAudioRecordError: ${errorMessage ?: ""}")
                }

            })
            .setAudioTrackErrorCallback(object : JavaAudioDeviceModule.AudioTrackErrorCallback {
                override fun onWebRtcAudioTrackInitError(errorMessage: String?) {
                    logger.logInfo("Peer_JavaAudioDeviceModule","onWebRtcAudioTrackInitError: ${errorMessage ?: ""}")
                }

                override fun onWebRtcAudioTrackStartError(errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode?, errorMessage: String?) {
                    logger.logInfo("Peer_JavaAudioDeviceModule","onWebRtcAudioTrackStartError: ${errorCode ?: ""} ${errorMessage ?: ""}")
                }

                override fun onWebRtcAudioTrackError(errorMessage: String?) {
                    logger.logInfo("Peer_JavaAudioDeviceModule","onWebRtcAudioTrackError: ${errorMessage ?: ""}")
                }

            })
            .setAudioRecordStateCallback(object : JavaAudioDeviceModule.AudioRecordStateCallback {
                override fun onWebRtcAudioRecordStart() {
                    logger.logVerbose("Peer_JavaAudioDeviceModule","onWebRtcAudioRecordStart")
                }

                override fun onWebRtcAudioRecordStop() {
                    logger.logVerbose("Peer_JavaAudioDeviceModule","onWebRtcAudioRecordStop")
                }

            })
            .setAudioTrackStateCallback(object : JavaAudioDeviceModule.AudioTrackStateCallback {
                override fun onWebRtcAudioTrackStart() {
                    logger.logVerbose("Peer_JavaAudioDeviceModule","onWebRtcAudioTrackStart")
                }

                override fun onWebRtcAudioTrackStop() {
                    logger.logVerbose("Peer_JavaAudioDeviceModule","onWebRtcAudioTrackStop")
                }

            })
            .setEnableVolumeLogger(true)
        val options: PeerConnectionFactory.Options =  PeerConnectionFactory.Options()
        // Sets bit 4 (value 16) in the mask of network adapter types the factory ignores, and
        // disables the network monitor.
        options.networkIgnoreMask = 1 shl 4
        options.disableNetworkMonitor = true

        val peerConnectionFactory: PeerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(options)
            .also {
                val module = jamOptions.createAudioDeviceModule().also {
                    audioDeviceModule = it
                }
                it.setAudioDeviceModule(module)
            }
            .createPeerConnectionFactory()
        return peerConnectionFactory
    }

    /**
     * Replaces peerConnection with a new one from the shared factory; PeerConnectionObserver
     * forwards its events to listener. The first stats poll runs after one second and repeats
     * every second, sending each report to statsCollectorCallback.
     */
    fun createPeerConnection(
        turnData: List<TurnData>,
        listener: MessiCall,
        statsCollectorCallback: StatsReportCallback
    ) {
        val adapter = PeerConnectionObserver(listener, logger)

        val rtcConfig = createRtcConfiguration(turnData)
        peerConnection = getPeerConnectionFactory().createPeerConnection(rtcConfig, adapter)

        sdpObserver = SessionDescriptionProtocolObserver(listener, peerConnection, logger)

        statsActive = true

        // Polls the connection stats every second until the connection is closed
        handler.postDelayed(object : Runnable {
            override fun run() {
                // A run that finds the flag false does not post itself again, which ends the loop.
                if (statsActive) {
                    peerConnection?.getStats(statsCollectorCallback)
                    handler.postDelayed(this, 1000)
                }
            }
        }, 1000)
    }

    /**
     * Applies the new TURN servers before restarting ICE, so the restart gathers candidates from
     * them; with no connection, both calls are skipped.
     */
    fun restartWithTurnData(turnData: List<TurnData>) {
        logger.logWarning(logTag, "restart with turn data")
        val rtcConfig = createRtcConfiguration(turnData)
        peerConnection?.setConfiguration(rtcConfig)
        peerConnection?.restartIce()
    }

    /**
     * Toggles the sender track of each audio transceiver; the track stays attached, so switching
     * it back needs no new track. Exceptions from setEnabled are logged, not thrown.
     */
    fun setLocalAudioEnabled(enabled: Boolean) {
        peerConnection?.let { connection ->
            connection.transceivers.forEach { transceiver ->
                if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
                    transceiver.sender.track()?.let { mediaTrack ->
                        try {
                            mediaTrack.setEnabled(enabled)
                            logger.logInfo(logTag, "Local audio enabled $enabled")
                        } catch (e: Exception) {
                            logger.logInfo(logTag, "$e")
                        }
                    }
                }
            }
        }
    }

    /**
     * Inverts muted into each received audio track's enabled flag, e.g. muted true disables it;
     * unlike setLocalAudioEnabled, exceptions are not caught here.
     */
    fun setRemoteAudioMuted(muted: Boolean) {
        peerConnection?.let { connection ->
            connection.transceivers.forEach { transceiver ->
                if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
                    transceiver.receiver.track()?.let { mediaTrack ->
                        mediaTrack.setEnabled(muted.not())
                    }
                }
            }
        }
    }

    private fun getPeerConnectionFactory(): PeerConnectionFactory {
        return factoryLazy.value
    }
}
