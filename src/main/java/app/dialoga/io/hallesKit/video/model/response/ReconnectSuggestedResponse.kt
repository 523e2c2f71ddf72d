/*
 * Reads whether a reconnect is viable from the first element of an event payload, parsed as JSON
 * with Gson, with null for an empty payload.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class ReconnectSuggestedResponse {

    /**
     * Stays false when the JSON has no viability key.
     */
    @SerializedName("viability") var viability: Boolean = false
        private set

    companion object {
        fun getReconnectSuggestedResponse(data: List<Any?>): ReconnectSuggestedResponse? {
            return data.takeIf { it.isNotEmpty() }?.let {
                Gson().fromJson(
                    it.first().toString(),
                    TypeToken.get(ReconnectSuggestedResponse::class.java)
                )
            }
        }
    }

}
