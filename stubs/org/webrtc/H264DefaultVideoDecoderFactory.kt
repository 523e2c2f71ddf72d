// Stand-in for org.webrtc.H264DefaultVideoDecoderFactory (not in stream-webrtc-android): only the members this app calls.
package org.webrtc

/** The default decoders, with H264 offered ahead of the other codecs. */
class H264DefaultVideoDecoderFactory(eglContext: EglBase.Context?) : DefaultVideoDecoderFactory(eglContext) {
    override fun getSupportedCodecs(): Array<VideoCodecInfo> =
        super.getSupportedCodecs().sortedBy { if (it.name == "H264") 0 else 1 }.toTypedArray()
}
