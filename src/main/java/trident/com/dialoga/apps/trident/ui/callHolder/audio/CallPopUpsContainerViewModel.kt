/*
 * Drives a call pop-up by exposing its visibility, the recent call logs and a summary text as
 * state flows. loadSuperSummary checks the current call from messiClient and marks it as
 * requested. It then fetches recent calls for the remote number on the IO dispatcher, shows the
 * pop-up on Main, notifies the first call's id, publishes the list and hands it to
 * requestSuperSummary. Exceptions thrown in that block are logged, not rethrown.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.usecases.NotifyOpenTaskUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases.GetLastNCallsWithSummaryUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases.GetSuperSummaryWithCallsUseCase

@HiltViewModel
class CallPopUpsContainerViewModel @Inject constructor(
    private val messiClient: MessiClient,
    private val lastNCallsUseCase: GetLastNCallsWithSummaryUseCase,
    private val superSummaryUseCase: GetSuperSummaryWithCallsUseCase,
    private val notifyOpenTaskUseCase: NotifyOpenTaskUseCase,
    private val logger: LoggerApi
) : ViewModel() {
    companion object{
        private val TAG = "CallPopUpsContainerViewModel"
    }

    private val _callLogsState = MutableStateFlow<List<CallLog>>(emptyList())
    val callLogsState: StateFlow<List<CallLog>> = _callLogsState

    private val _popUpVisibleState = MutableStateFlow(false)
    val popUpVisibleState: StateFlow<Boolean> = _popUpVisibleState

    private val _superSummaryState = MutableStateFlow("")
    val superSummaryState: StateFlow<String> = _superSummaryState


    /**
     * Exposes the same flow as popUpVisibleState, typed only as a read-only Flow.
     */
    val popUpVisible: Flow<Boolean> = popUpVisibleState

    fun hidePopUp() {
        _popUpVisibleState.value = false
    }

    fun showPopUp() {
        _popUpVisibleState.value = true
    }

    fun loadSuperSummary() {
        // Returns without work if there is no current call, a summary was already requested or
        // stored, or the origin is "st". Marking the call before launching stops a repeat call
        // from starting a second fetch.
        val currentCall = messiClient.currentCall ?: return
        if (currentCall.isSuperSummaryRequested()) return
        if (currentCall.getOrigin() == "st") return
        if (currentCall.getSuperSummary() != null) return
        currentCall.markSuperSummaryRequested()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Reads the current call again inside the coroutine; if it is null by then,
                // fetchLastCalls receives an empty number.
                val currentCall = messiClient.currentCall
                val currentCallNumber = currentCall?.getRemoteNumber().orEmpty()
                val list = lastNCallsUseCase.fetchLastCalls(currentCallNumber)

                viewModelScope.launch(Dispatchers.Main) {
                    showPopUp()
                }

                // Runs as its own coroutine so notifying does not hold up publishing the list; an
                // empty list skips notification.
                viewModelScope.launch {
                    list.firstOrNull()?.callId?.let {
                        notifyOpenTaskUseCase(it)
                    }
                }

                _callLogsState.value = list
                requestSuperSummary(list)
            } catch (ex: Exception) {
                logger.logError(ex, TAG, "Get error while load super summary")
            }
        }
    }

    /**
     * Saves the summary on the current call as well, so later loadSuperSummary calls for that call
     * stop at the getSuperSummary check.
     */
    suspend fun requestSuperSummary(callLogs: List<CallLog>) {
        val summary = superSummaryUseCase(callLogs)
        messiClient.currentCall?.setSuperSummary(summary)
        _superSummaryState.value = summary
    }
}
