/*
 * Parses a call's stored transcription JSON into a list of TranscriptionEvent with Moshi. When
 * parsing gives a list, it hands the call, that list and the mode to the navigation coordinator.
 * Null or empty text does nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.TranscriptionEvent

class ShowCallTranscriptionUseCase @Inject constructor(
    private val moshi: Moshi,
    private val navigationCoordinator: NavigationCoordinator,
) {

    /**
     * The adapter is built on first use and then reused. The parameterized list type is needed
     * because the element type cannot be taken from a class literal at runtime.
     */
    private val transcriptionAdapter: Lazy<JsonAdapter<List<TranscriptionEvent>>> = lazy {
        val listOfTranscriptionEvent =
            Types.newParameterizedType(MutableList::class.java, TranscriptionEvent::class.java)
        moshi.adapter(listOfTranscriptionEvent)
    }

    fun showTranscription(call: CallLog, callLogMode: Int) {
        val transcriptionJson = call.transcriptionText
        if (!transcriptionJson.isNullOrEmpty()) {
            // fromJson returns null for a JSON null literal, and in that case no navigation
            // happens.
            val transcription = transcriptionAdapter.value.fromJson(transcriptionJson)
            transcription?.let {
                navigationCoordinator.notifyTranscriptionSelected(call, it, callLogMode)
            }
        }
    }
}
