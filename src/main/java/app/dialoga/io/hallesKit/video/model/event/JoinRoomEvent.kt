/*
 * Builds the sdkRoom join request. Each read of payload assembles a fresh map of room, user,
 * device and media fields, adds one identity key chosen by the creator flag, and returns it as a
 * one-element list holding a JSON object.
 */
package app.dialoga.io.hallesKit.video.model.event

import android.os.Build
import app.dialoga.io.hallesKit.connection.Emitable
import org.json.JSONObject

class JoinRoomEvent(
    private val roomName: String,
    private val supervisor: Boolean,
    private val deviceId: String,
    private val creator: Boolean,
    private val username: String,
    private val statusChange: Boolean,
    private val video: Boolean,
    private val remoteUserId: String,
    private val localUserId: String,
    private val language: String,
    private val appVersion: String
) : Emitable {
    override val action: String = "sdkRoom"

    /**
     * This is recomputed on every read as "Android " followed by the device's OS release string.
     */
    private val userAgent: String
        get() = "Android " + Build.VERSION.RELEASE

    override val payload: List<Any>?
        get() {
            // The resolution is always 640 by 480, screenSharing is always false and deviceType is
            // the constant 1.
            val params: MutableMap<String, Any> = mutableMapOf(
                "roomName" to roomName,
                "remoteUser" to remoteUserId,
                "supervisor" to supervisor,
                "deviceId" to deviceId,
                "deviceType" to 1,
                "appVersion" to appVersion,
                "userAgent" to userAgent,
                "creator" to creator,
                "username" to username,
                "screenSharing" to false,
                "video" to video,
                "statusChange" to statusChange,
                "language" to language,
                "resolution" to JSONObject(mapOf(
                    "height" to 480,
                    "width" to 640
                ))
            )

            // The creator identifies itself by client id, everyone else by trident id
            if (creator) params["clientId"] = localUserId else params["tridentId"] = localUserId

            // The map is copied to a read-only map before conversion, and only one of clientId or
            // tridentId is ever present.
            return listOf(JSONObject(params.toMap()))
        }
}
