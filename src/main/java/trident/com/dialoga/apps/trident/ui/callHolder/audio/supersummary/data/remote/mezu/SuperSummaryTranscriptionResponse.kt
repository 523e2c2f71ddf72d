/*
 * Pairs a success flag with a transcription data object; both properties are required.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuperSummaryTranscriptionResponse(
    val success: Boolean,
    val data: SuperSummaryTranscriptionData
)
