/*
 * An Emitable request named getStormCallDetails. Each read of payload builds a new JSONObject that
 * holds stormID.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class GetStormCallDetails(private val stormID: String) : Emitable {
    override val action: String get() = "getStormCallDetails"
    override val payload: JSONObject get() = JSONObject(mapOf("stormID" to stormID))
}
