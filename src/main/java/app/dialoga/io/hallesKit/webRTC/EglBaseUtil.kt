/*
 * Holds one shared EglBase, created the first time the object is accessed.
 */
package app.dialoga.io.hallesKit.webRTC

import org.webrtc.EglBase

object EglBaseUtil {
    val eglBase: EglBase = EglBase.create()
}
