package trident.com.dialoga.apps.trident.pojos

import android.location.Location
import trident.com.dialoga.apps.trident.constants.DeviceType

/**
 * A command the user's device sends on the "imMessage" event (type is the action code, content the
 * command text). SocketEventMessageCreator turns it into the JSON payload.
 */
class ImUserMessage {
    var type: Int = 0
    var userId: String? = null
    var deviceId: String? = null
    /** The device type code sent as "deviceType"; set by markReady. */
    var state: Int = 0
    var content: String? = null
    var offset: Int = 0
    var timeZoneId: String? = null
    var timestamp: Long = 0
    var location: Location? = null

    /** Marks the message as coming from this Android device. */
    fun markReady() {
        state = DeviceType.Android.value
    }
}
