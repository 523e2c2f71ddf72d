/*
 * Error detail nested in responses, with the message read from either the "errorMsg" or the
 * "error" key.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.annotations.SerializedName

class ErrorData {

    @SerializedName("code") val code: Long = 0
    @SerializedName(value = "errorMsg", alternate = ["error"]) val errorMessage: String? = null

}
