/*
 * Describes storing a call's note with the same "note" action as DeleteNoteEvent, but with the
 * inner action "add" next to the uid and the note text.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class UpdateNoteEvent(
    private val uid: String,
    private val note: String
) : Emitable {
    override val action = "note"
    override val payload: JSONObject get() {
        val    map = mapOf(
            "action" to "add",
            "uid" to uid,
            "note" to note
        )
        return JSONObject(map)
    }
}
