/*
 * Describes deleting a call's note as a "note" action whose payload, rebuilt on each read, holds
 * the inner action "delete", the uid and the note.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class DeleteNoteEvent(
    private val uid: String, private val note: String
) : Emitable {
    override val action = "note"
    override val payload: JSONObject get() {
        val map = mapOf(
            "action" to "delete",
            "uid" to uid,
            "note" to note
        )
        return JSONObject(map)
    }
}
