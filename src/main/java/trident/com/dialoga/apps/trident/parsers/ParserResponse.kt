/*
 * Base for reply parsers: maps a server reply's "success" flag and error code to a
 * MessiServerResponse carrying a string resource id for the user. Subclasses pass their JSON up
 * through the constructor and add their own typed parsers on top.
 */
package trident.com.dialoga.apps.trident.parsers

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.messi.MessiServerResponse

open class ParserResponse(response: JSONObject) {
    private val response: JSONObject

    init {
        this.response = response
    }

    internal fun toMessiServerResponse(): MessiServerResponse {
        val serverResponse: MessiServerResponse = MessiServerResponse()
        try {
            val success: Boolean = response.getBoolean("success")
            serverResponse.isSuccessful = success
            // On success the error code is left at its default and the message is
            // R.string.success.
            if (success) {
                serverResponse.errorMessage = R.string.success
                return serverResponse
            }
            // Example: {"success":false,"error":{"code":310}} gives errorCode 310 and
            // R.string.error_login_failed, while an unlisted code such as 500 gets the generic
            // R.string.error.
            val errorCode: Int = response.getJSONObject("error").getInt("code")
            serverResponse.errorCode = errorCode
            val errorMessageId: Int = when (errorCode) {
                106 -> R.string.error_no_profile_available
                114 -> R.string.error_server_code_114
                115 -> R.string.error_server_code_115
                116 -> R.string.error_server_code_116
                117 -> R.string.error_server_code_117
                308 -> R.string.error_user_already_registered
                309 -> R.string.error_login_forbidden
                310 -> R.string.error_login_failed
                101 -> R.string.error_no_longer_active
                102 -> R.string.error_internet_connection
                103 -> R.string.error_internet_connection
                else -> R.string.error
            }
            serverResponse.errorMessage = errorMessageId
            return serverResponse
        } catch (e: JSONException) {
            Log.e(logTag, "exception", e)
            // A missing "success", a missing "error" object or a non-integer code all end here as
            // an unsuccessful response with errorCode -1.
            serverResponse.isSuccessful = false
            serverResponse.errorCode = -1
            serverResponse.errorMessage = R.string.error
            return serverResponse
        }
    }

    companion object {
        private const val logTag: String = "ParserResponse"
    }
}
