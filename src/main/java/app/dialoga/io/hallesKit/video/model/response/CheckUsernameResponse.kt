/*
 * Turns a username-check event payload into a username and a success flag, parsed from the text of
 * the first list element.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class CheckUsernameResponse {
    
    @SerializedName("username") val username: String? = null
    @SerializedName("success") val success: Boolean = false
    
    companion object {
        /**
         * An empty list gives null. Malformed JSON is not caught here, so Gson's parse exception
         * reaches the caller.
         */
        fun getCheckUsernameResponse(data: List<Any?>): CheckUsernameResponse? = data.takeIf { data.isNotEmpty() }?.let {
            Gson().fromJson(data.first().toString(), TypeToken.get(CheckUsernameResponse::class.java))
        }
    }
}
