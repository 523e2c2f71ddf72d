/*
 * Describes the external contact list request as an imMessage action whose JSON payload carries
 * action code 321, the Android device type value, the duid and the userId. Both properties are
 * getters, so every read builds a new payload.
 */
package trident.com.dialoga.apps.trident.mezu.contact

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class GetExternalContactListEvent(
    private val userId: String,
    private val duid: String
): Emitable {
    override val action: String get() = "imMessage"

    override val payload: JSONObject get() {
        return JSONObject(
            mapOf(
                "action" to 321,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId
            )
        )
    }
    
}
