/*
 * Emitable for a shared-contact request. Both properties are getters, so each read builds a fresh
 * value.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class SharedContactEvent(
    private val sharedListId: String,
    private val sequence: Long,
): Emitable {
    override val action: String get() = "shared-contact"

    /**
     * The inner action is always "get", set apart from the outer action.
     */
    override val payload: JSONObject get() =
        JSONObject(
            mapOf(
                "action" to "get",
                "sequence" to sequence,
                "sharedListId" to sharedListId
            )
        )
}
