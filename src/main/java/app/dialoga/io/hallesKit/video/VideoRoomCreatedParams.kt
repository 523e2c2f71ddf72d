/*
 * Immutable value holding the room name, username and client id used for calls.
 */
package app.dialoga.io.hallesKit.video

data class VideoRoomCreatedParams(
    val roomName: String,
    val username: String,
    val clientId: String
)
