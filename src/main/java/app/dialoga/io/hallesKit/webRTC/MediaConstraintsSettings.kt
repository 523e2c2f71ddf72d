/*
 * Collects the string keys and values for WebRTC media constraints: offer-to-receive audio and
 * video, DTLS-SRTP key agreement, and switches for echo cancellation and noise suppression.
 */
package app.dialoga.io.hallesKit.webRTC

object MediaConstraintsSettings {

    const val DTLS_SRTP_KEY_AGREEMENT = "DtlsSrtpKeyAgreement"

    const val ENABLE = "true"
    const val DISABLE = "false"
    const val VIDEO = "OfferToReceiveVideo"
    const val AUDIO = "OfferToReceiveAudio"
    const val AUDIO_ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation"
    const val AUDIO_ECHO_CANCELLATION_CONSTRAINT2 = "googEchoCancellation2"
    const val AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression"
    const val AUDIO_NOISE_SUPPRESSION_CONSTRAINT2 = "googNoiseSuppression2"
}
