/*
 * Turns an event payload into a transcription record. The companion parses the first list
 * element's string form as JSON with Gson into this class. getTranscription then reduces the
 * parsed words to a single HallesTranscription carrying the session, colour and final flag.
 */
package app.dialoga.io.hallesKit.video.model.response

import app.dialoga.io.hallesKit.video.call.HallesTranscription
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class OnTranscriptionResponse(
    @SerializedName("sessionId") val sessionId: Long,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("color") val color: String,
    @SerializedName("transcription") val transcription: TranscriptionWords,

    ) {

    companion object {
        /**
         * Only the first element of data is read, as its toString(); an empty list returns null
         * without parsing.
         */
        fun getOnTranscriptionResponse(data: List<Any?>): OnTranscriptionResponse? {
            return data.takeIf { it.isNotEmpty() }?.let {
                Gson().fromJson(
                    it.first().toString(),
                    TypeToken.get(OnTranscriptionResponse::class.java)
                )
            }
        }
    }

    fun getTranscription(): HallesTranscription? {
            // Only the first word becomes the text, so an empty words list yields null rather than
            // a blank transcription.
            val firstWord = transcription.words.firstOrNull()
            return if ( firstWord != null )
                HallesTranscription(
                    sessionId = sessionId,
                    color = color,
                    text = firstWord,
                    originalText = transcription.originalText?.firstOrNull(),
                    isFinal = transcription.isFinal,
                )
            else null
    }
}
