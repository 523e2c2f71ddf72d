/*
 * Parses a talking-scores event into a list of TalkingScore entries, which is empty when the key
 * is absent.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class OnTalkingScoresResponse {

    @SerializedName("talkingScores") val talkingScores: List<TalkingScore> = listOf()

    companion object {
        // Only the first element's text is parsed. Empty input gives null, and parse errors reach
        // the caller.
        fun getOnTalkingScoresResponse(data: List<Any?>): OnTalkingScoresResponse? = data.takeIf { data.isNotEmpty() }?.let {
            Gson().fromJson(data.first().toString(), TypeToken.get(OnTalkingScoresResponse::class.java))
        }
    }

}
