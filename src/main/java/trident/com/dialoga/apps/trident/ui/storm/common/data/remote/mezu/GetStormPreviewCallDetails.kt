/*
 * Describes the outgoing getStormPreviewCallDetails request, with a fixed action name and a fresh
 * empty JSON payload on each read.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class GetStormPreviewCallDetails : Emitable {

    override val action: String
        get() = "getStormPreviewCallDetails"

    override val payload: JSONObject
        get() = JSONObject()

}
