// Stand-in for org.webrtc.H264DefaultVideoEncoderFactory (not in stream-webrtc-android): only the members this app calls.
package org.webrtc

/** The default encoders, with H264 offered ahead of the other codecs. */
class H264DefaultVideoEncoderFactory(
    eglContext: EglBase.Context?,
    enableIntelVp8Encoder: Boolean,
    enableH264HighProfile: Boolean
) : DefaultVideoEncoderFactory(eglContext, enableIntelVp8Encoder, enableH264HighProfile) {
    override fun getSupportedCodecs(): Array<VideoCodecInfo> =
        super.getSupportedCodecs().sortedBy { if (it.name == "H264") 0 else 1 }.toTypedArray()
}
