/*
 * Nine call settings as a data class, so equals, hashCode and copy all cover every property.
 */
package app.dialoga.io.hallesKit.video.model.internal

public data class VideoCallParams(
    val roomId: String,
    val clientName: String,
    val remoteUserId: String,
    val localUserId: String,
    val duid: String,
    val isOutgoing: Boolean,
    val appVersion: String,
    val languageCode: String,
    val shouldUpdatePresenceStatus: Boolean
)
