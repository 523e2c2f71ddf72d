/*
 * Packages a storm result update as an Emitable whose action is updateStormResult and whose
 * payload is built from the five constructor values.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class UpdateStormResult(
    private val stormID: String,
    private val result: String,
    private val rescheduleDate: Long,
    private val rescheduleTel: String,
    private val editableData: ArrayList<UpdateStormEditableItem>
) : Emitable {

    override val action: String get() = "updateStormResult"

    override val payload: JSONObject get() {
        // A new object is built on every read, and the editable items become one nested map, so
        // with a duplicate key the last value wins: a=1 then a=2 gives a=2.
        return JSONObject(
            mapOf(
                "stormID" to stormID,
                "result" to result,
                "rescheduleDate" to rescheduleDate,
                "rescheduleTel" to rescheduleTel,
                "editableData" to editableData.map { it.key to it.value }.toMap(),
            )
        )
    }
}
