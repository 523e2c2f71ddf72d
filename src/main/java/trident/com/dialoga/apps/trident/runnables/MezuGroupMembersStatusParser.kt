/*
 * Converts a member's status code into a PresenceState. A speaking state is raised to its 890
 * variant when the call is marked internal. The function lives in the companion object, so callers
 * use it without creating an instance.
 */
package trident.com.dialoga.apps.trident.runnables

import javax.inject.Inject
import org.json.JSONObject
import trident.com.dialoga.apps.trident.pojos.PresenceState

class MezuGroupMembersStatusParser @Inject constructor() {
    companion object {
        /**
         * Requires a "status" string and throws JSONException without one. Matching is exact and
         * case-sensitive: "a" or "X" gives UNKNOWN.
         */
        fun parsePresenceState(item: JSONObject): PresenceState {
            val state = item.getString("status")

            val presence = when (state) {
                "A" -> PresenceState.USER_AVAILABLE
                "U" -> PresenceState.USER_VIDEO_INCOMING
                "V" -> PresenceState.USER_VIDEO_OUTCOMING
                "C" -> PresenceState.USER_CHATTING
                "N" -> PresenceState.USER_DO_NOT_DISTURB
                "I" -> PresenceState.USER_INACTIVE
                "R" -> PresenceState.USER_COME_BACK_SOON
                "T" -> PresenceState.USER_OUT_OF_WORK
                "H" -> PresenceState.USER_SPEAKING_INCOMING
                "H890" -> PresenceState.USER_SPEAKING_INCOMING_890
                "S" -> PresenceState.USER_SPEAKING_OUTGOING
                "S890" -> PresenceState.USER_SPEAKING_OUTGOING_890
                "W" -> PresenceState.USER_IDLE
                "P" -> PresenceState.USER_AVAILABLE_MOBILE
                else -> PresenceState.UNKNOWN
            }

            // Example: "H" with callInfo {"internal":true} gives USER_SPEAKING_INCOMING_890, while
            // "H" with no callInfo gives USER_SPEAKING_INCOMING. "H890" maps to the 890 variant
            // directly. callInfo never changes any other state.
            if (item.has("callInfo")) {
                val callInfo = item.getJSONObject("callInfo")

                if (callInfo.has("internal") && callInfo.getBoolean("internal")) {
                    when (presence) {
                        PresenceState.USER_SPEAKING_INCOMING -> return PresenceState.USER_SPEAKING_INCOMING_890
                        PresenceState.USER_SPEAKING_OUTGOING -> return PresenceState.USER_SPEAKING_OUTGOING_890
                        else -> {}
                    }
                }
            }

            return presence
        }
    }
}
