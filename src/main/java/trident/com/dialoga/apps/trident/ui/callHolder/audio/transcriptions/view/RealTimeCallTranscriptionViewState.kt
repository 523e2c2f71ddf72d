/*
 * Immutable snapshot of the messages the transcript list draws, in display order.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view

import androidx.compose.runtime.Immutable

@Immutable
data class RealTimeCallTranscriptionViewState(
    val transcriptions: List<RealTimeTranscriptionDataModel>
)
