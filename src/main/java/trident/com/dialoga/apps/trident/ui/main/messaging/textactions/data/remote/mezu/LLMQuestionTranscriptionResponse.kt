/*
 * Moshi model for the full reply: a success flag plus its data.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LLMQuestionTranscriptionResponse(val success: Boolean, val data: LLMQuestionTranscriptionData)
