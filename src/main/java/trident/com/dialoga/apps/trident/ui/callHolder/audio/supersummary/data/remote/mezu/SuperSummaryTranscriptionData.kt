/*
 * Moshi model for the reply's data object, holding the body whose outputSentence becomes the
 * summary.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuperSummaryTranscriptionData(
    val body: SuperSummaryTranscriptionDataBody,
)
