/*
 * Builds an sdkRoom request that joins as a screen-sharing participant tied to ownerUser. Each
 * read of payload returns one fresh JSON object in a list.
 */
package app.dialoga.io.hallesKit.video.model.event

import android.os.Build
import app.dialoga.io.hallesKit.connection.Emitable
import org.json.JSONObject

class StartScreenSharingEvent(
    private val roomName: String,
    private val supervisor: Boolean,
    private val deviceId: String,
    private val username: String,
    private val localUserId: String,
    private val ownerUser: Long
) : Emitable {

    override val action: String = "sdkRoom"

    private val userAgent: String
        get() = "Android " + Build.VERSION.RELEASE

    override val payload: List<Any>?
        get() {
            // screenSharing is fixed to true, while video and statusChange are fixed to false.
            // Identity always goes under tridentId, with no creator branch and no appVersion or
            // language.
            val params: MutableMap<String, Any> = mutableMapOf(
                "roomName" to roomName,
                "supervisor" to supervisor,
                "deviceId" to deviceId,
                "deviceType" to 1,
                "userAgent" to userAgent,
                "username" to username,
                "screenSharing" to true,
                "video" to false,
                "statusChange" to false,
                "ownerUser" to ownerUser,
                "tridentId" to localUserId,
                "resolution" to JSONObject(mapOf(
                    "height" to 480,
                    "width" to 640
                ))
            )

            // The mutable map is copied to a read-only map before it is wrapped as JSON.
            return listOf(JSONObject(params.toMap()))
        }
}
