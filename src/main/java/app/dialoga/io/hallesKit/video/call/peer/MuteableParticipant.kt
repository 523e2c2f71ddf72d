/*
 * Audio and video mute controls and the state queries a call participant exposes.
 */
package app.dialoga.io.hallesKit.video.call.peer

interface MuteableParticipant {
    fun mute()
    fun muteVideo()
    fun unmute()
    fun unmuteVideo()
    fun isMuted(): Boolean
    fun toggleAudioMute(): Boolean
    fun isVideoMuted(): Boolean
}
