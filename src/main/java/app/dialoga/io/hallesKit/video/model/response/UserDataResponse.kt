/*
 * Carries a user's call state: session, room and user identifiers, recording and screen-sharing
 * settings, and nested location, weather and resolution data.
 */
package app.dialoga.io.hallesKit.video.model.response

/**
 * No field has a default, so every value except language and recordingEmail must be given
 * non-null.
 */
data class UserDataResponse(
    val sessionId: Long,
    val creator: Boolean,
    val color: String,
    val location: Location,
    val weather: Weather,
    val userId: Long,
    val roomName: String,
    val language: String?,
    val roomId: Long,
    val screenSharing: Boolean,
    val screenSharingId: List<Any>,
    val callCode: String,
    val usersIn: Int,
    val recordingAvailable: Boolean,
    val recordingState: Boolean,
    val recordingEmail: Any?,
    val screenSharingLimit: Int,
    val resolution: Resolution
)
