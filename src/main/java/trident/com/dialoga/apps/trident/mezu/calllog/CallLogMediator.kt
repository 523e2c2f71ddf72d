/*
 * Chooses between two note events for a call, keyed by its uid, and passes the chosen one to the
 * connection protocol's attachHandlers.
 */
package trident.com.dialoga.apps.trident.mezu.calllog

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.calllog.event.DeleteNoteEvent
import trident.com.dialoga.apps.trident.mezu.calllog.event.UpdateNoteEvent

class CallLogMediator(
    private val connectionProtocol: ConnectionProtocol
) {
    // An empty note removes the stored note instead of updating it
    fun sendNote(uid: String, note: String) {
        if (note.isEmpty()) {
            // The delete event still carries the note, which on this branch is always the empty
            // string.
            connectionProtocol.attachHandlers(DeleteNoteEvent(uid, note))
        } else {
            connectionProtocol.attachHandlers(UpdateNoteEvent(uid, note))
        }
    }
}
