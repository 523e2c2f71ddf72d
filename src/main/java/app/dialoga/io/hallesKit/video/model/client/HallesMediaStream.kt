/*
 * Holds an optional video track and an optional audio track; either may be null.
 */
package app.dialoga.io.hallesKit.video.model.client

import org.webrtc.AudioTrack
import org.webrtc.VideoTrack

class HallesMediaStream(val videoTrack: VideoTrack? = null, val audioTrack: AudioTrack? = null)
