/*
 * Builds a HasCallBeenAttendedResponse from a JSON reply by reading two boolean keys, each with
 * its own fallback.
 */
package trident.com.dialoga.apps.trident.pojos

import org.json.JSONObject

import trident.com.dialoga.apps.trident.parsers.ParserResponse

class ParserHasCallBeenAttendedResponse(response: JSONObject) : ParserResponse(response) {

    companion object {
        private const val KEY_SUCCESS = "success"
        private const val KEY_ATTENDED = "isAttended"
    }

    private val response = response

    /**
     * Missing keys take their fallbacks, so {} yields success=false and isAttended=true, while
     * {"success":true} yields success=true and isAttended=true.
     */
    fun parse(): HasCallBeenAttendedResponse {
        return HasCallBeenAttendedResponse(
                success = response.optBoolean(KEY_SUCCESS, false),
                isAttended = response.optBoolean(KEY_ATTENDED, true)
        )
    }

}
