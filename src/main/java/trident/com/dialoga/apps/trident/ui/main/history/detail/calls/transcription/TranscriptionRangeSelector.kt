/*
 * Turns a slider's float range into the start and end indices of the transcription list and writes
 * them into the two int states. Mode 0 reads the bounds as percentages of the last
 * TranscriptionDataModel timestamp. Any other mode divides the bounds by 1000 and compares them
 * with VideoTranscriptionDataModel timestamps. In both cases each index is the first item whose
 * timestamp reaches the bound, or -1 if no item does.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoTranscriptionDataModel

class TranscriptionRangeSelector(
    private val transcriptionState: MutableState<*>,
    private val startIndexState: MutableIntState,
    private val endIndexState: MutableIntState,
    private val mode: Int
) : Function1<ClosedFloatingPointRange<Float>, Unit> {
    override fun invoke(rawRange: ClosedFloatingPointRange<Float>) {
        when (mode) {
            0 -> {
                // The range is scaled by the timestamp of the last message, in percent
                val messages = transcriptionState.value as List<TranscriptionDataModel>
                // For example, a last timestamp of 200 and a start of 25 give 200 / 100 * 25 = 50.
                // An empty list falls back to the raw bound.
                val startTime: Float =
                    messages.lastOrNull()?.let { it.timestamp / 100 * rawRange.start } ?: rawRange.start

                // indexOfFirst returns -1 when no message reaches startTime, for example when the
                // list is empty.
                val startIndex = messages.indexOfFirst { it.timestamp >= startTime }
                startIndexState.intValue = startIndex

                val endMessages = transcriptionState.value as List<TranscriptionDataModel>
                val endTime: Float =
                    endMessages.lastOrNull()?.let { it.timestamp / 100 * rawRange.endInclusive }
                        ?: rawRange.endInclusive

                val endIndex = endMessages.indexOfFirst { it.timestamp >= endTime }
                endIndexState.intValue = endIndex
            }

            else -> {
                // For example, a start of 5000 is compared as 5.0.
                startIndexState.intValue =
                    (transcriptionState.value as List<VideoTranscriptionDataModel>)
                        .indexOfFirst { it.timestamp >= rawRange.start / 1000f }
                endIndexState.intValue =
                    (transcriptionState.value as List<VideoTranscriptionDataModel>)
                        .indexOfFirst { it.timestamp >= rawRange.endInclusive / 1000f }
            }
        }
    }
}
