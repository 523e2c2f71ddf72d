/*
 * Looks up the stored call log for an id and, if one exists, asks the call details API for that
 * call's recording.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.api.CallDetailsAPI

class GetCallRecordingsUseCase @Inject constructor(
    private val callDetailsAPI: CallDetailsAPI,
    private val callDataSource: CallDataSource
) {

    suspend operator fun invoke(callId: String) {
        // An unknown id returns silently; the API gets the stored log's callId, not the raw
        // argument.
        val callLog = callDataSource.getCallLog(callId) ?: return
        callDetailsAPI.requestRecording(callLog.callId)
    }
}
