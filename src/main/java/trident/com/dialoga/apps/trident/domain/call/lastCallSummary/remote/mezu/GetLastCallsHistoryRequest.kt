/*
 * Describes the socket request for a user's most recent calls with one remote number. It is sent
 * as the "getCallsHistory" event, and its payload asks for the "last" sub-action, the call limit
 * and transcriptions.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class GetLastCallsHistoryRequest(
    private val limit: Int,
    private val userId: String,
    private val remoteNumber: String,
) : Emitable {
    override val action: String
        get() = "getCallsHistory"
    /**
     * This getter builds a fresh JSONObject on each access, sending remoteNumber under the key
     * "phoneNumber".
     */
    override val payload: JSONObject
        get() =
            JSONObject(
                mapOf(
                    "action" to "last",
                    "userId" to userId,
                    "phoneNumber" to remoteNumber,
                    "limit" to limit,
                    "transcription" to true,
                )
            )
}
