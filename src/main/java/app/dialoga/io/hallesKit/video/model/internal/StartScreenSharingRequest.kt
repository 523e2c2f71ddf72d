/*
 * Immutable holder of six values for starting screen sharing in a named room.
 */
package app.dialoga.io.hallesKit.video.model.internal

class StartScreenSharingRequest(
    val roomName: String,
    val supervisor: Boolean,
    val deviceId: String,
    val username: String,
    val localUserId: String,
    val ownerUser: Long
)
