/*
 * Builds a ConnectErrorResponse from a JSON error, falling back across keys. For example,
 * {"message":"x","errCode":5} gives error "x", errorCode 5 and responseCode -1.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import org.json.JSONObject

object ConnectErrorParser {
    fun parse(response: JSONObject): ConnectErrorResponse = ConnectErrorResponse(
            responseCode = response.optInt("responseCode", -1),
            error = response.optString("error", response.optString("message", "")),
            errorCode = response.optInt("code", response.optInt("errCode", -1)),
    )
}
