/*
 * Returns the text after the last slash of an entry's mimeType, so "audio/opus" gives "opus".
 */
package trident.com.dialoga.apps.trident.utils

import org.webrtc.RTCStats

fun extractMimeSubtype(stats: RTCStats): String? {
    val mimeType = stats.members["mimeType"] as? String
    return mimeType?.split("/")?.last()
}
