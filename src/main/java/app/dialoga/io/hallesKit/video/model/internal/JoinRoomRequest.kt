/*
 * Immutable holder of eleven values for joining a room; as a plain class, instances compare by
 * identity, not content.
 */
package app.dialoga.io.hallesKit.video.model.internal

class JoinRoomRequest(
    val roomName: String,
    val supervisor: Boolean,
    val deviceId: String,
    val creator: Boolean,
    val username: String,
    val statusChange: Boolean,
    val video: Boolean,
    val remoteUserId: String,
    val localUserId: String,
    val language: String,
    val appVersion: String
)
