/*
 * Transcription update mapped by Gson: a word list, optional original text, and a flag marking the
 * result final.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.annotations.SerializedName

data class TranscriptionWords(
    @SerializedName("originalText")
    val originalText: List<String>?,
    @SerializedName("words")
    val words: List<String>,
    @SerializedName("is_final")
    val isFinal: Boolean,
)
