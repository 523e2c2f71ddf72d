/*
 * Parses the agent-closed-video event payload by reading the first list element's text as JSON,
 * which yields a single tms number.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class AgentClosedVideoResponse {

    @SerializedName("tms") val tms: Long = 0

    companion object {
        /**
         * An empty list gives null, and any elements after the first are ignored.
         */
        fun getAgentClosedVideoResponse(data: List<Any?>): AgentClosedVideoResponse? = data.takeIf { data.isNotEmpty() }?.let {
            Gson().fromJson(data.first().toString(), TypeToken.get(AgentClosedVideoResponse::class.java))
        }
    }

}
