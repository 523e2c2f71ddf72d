/*
 * Moshi model for the data object, wrapping one required body field.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LLMQuestionTranscriptionData(val body: LLMQuestionTranscriptionDataBody)
