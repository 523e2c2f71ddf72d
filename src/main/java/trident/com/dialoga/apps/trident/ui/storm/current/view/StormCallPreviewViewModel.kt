/*
 * Drives a storm call preview: setup loads the call details on the view model's scope and maps
 * them into Compose state, while onAccept and onDecline first stop the timeout timer, then answer
 * or decline and run onComplete. An exception in any of these three paths is caught and turned
 * into an error message and error flag instead of propagating. requestAdditionalInformation reads
 * the campaign URL that setup stores, so it relies on setup having applied a call first.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCall
import trident.com.dialoga.apps.trident.ui.storm.current.domain.entities.DeclineStormReason
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.AnswerStormPreviewCallUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.DeclineStormPreviewCallUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.GetStormPreviewCallDetailsUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.RequestAdditionalInformationUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.TimeoutPreviewStormCallUseCase

@HiltViewModel
class StormCallPreviewViewModel @Inject constructor(
    private val requestInfoUseCase: RequestAdditionalInformationUseCase,
    private val answerCallUseCase: AnswerStormPreviewCallUseCase,
    private val declineCallUseCase: DeclineStormPreviewCallUseCase,
    private val getCallDetailsUseCase: GetStormPreviewCallDetailsUseCase,
    private val timeoutCallUseCase: TimeoutPreviewStormCallUseCase
) : ViewModel() {

    val infoText = mutableStateOf("")
    /**
     * Replaced as a whole list by applyCallDetails, so each load overwrites the previous items
     * rather than appending.
     */
    val detailItems = mutableStateOf<List<StormCallPreviewItem>>(emptyList())
    val hasNote = mutableStateOf(false)

    private val errorMessage = MutableStateFlow<String?>(null)
    // The preview screen shows it.
    val errorMessageFlow = errorMessage.asStateFlow()

    private val hasError = MutableStateFlow(false)
    private val hasErrorFlow = hasError.asStateFlow()

    private val isLoading = MutableStateFlow(false)
    private val isLoadingFlow = isLoading.asStateFlow()

    // Callback invoked after the call has been accepted or declined
    var onComplete: (() -> Unit)? = null

    private var callId: String = ""

    fun onAccept() {
        viewModelScope.launch {
            try {
                // The timer is cancelled before answering so a timeout is not raised during the
                // answer; if cancelTimer throws, answer is skipped and the catch block runs.
                timeoutCallUseCase.cancelTimer()
                answerCallUseCase.answer()

                // Reached only when both preceding calls return without throwing.
                onComplete?.invoke()
            } catch (e: Exception) {
                errorMessage.value = "The call could not be answered"
                hasError.value = true
            }
        }
    }

    fun onDecline() {
        viewModelScope.launch {
            try {
                timeoutCallUseCase.cancelTimer()
                // This path always passes userDecline as the reason.
                declineCallUseCase.decline(DeclineStormReason.userDecline)

                onComplete?.invoke()
            } catch (e: Exception) {
                errorMessage.value = "The call could not be declined"
                hasError.value = true
            }
        }
    }

    fun requestAdditionalInformation() {
       requestInfoUseCase.open(callId)
    }

    fun setup() {
        viewModelScope.launch {
            try {
                // getDetails may yield null, in which case applyCallDetails leaves all state
                // unchanged.
                val call = getCallDetailsUseCase.getDetails()
                applyCallDetails(call)
            } catch (e: Exception) {
                errorMessage.value = "The call details could not be loaded"
                hasError.value = true
            }
        }
    }

    private fun applyCallDetails(call: StormCall?) {
        // A null call returns early, keeping the previous items, note flag and callId.
        val theCall = call ?: return

        // Map domain items -> Presentation items
        detailItems.value = theCall.original.map {
            // Each domain item maps to one preview item in the same order: column becomes title
            // and visible becomes isVisible.
            StormCallPreviewItem(
                title = it.column,
                value = it.value,
                isVisible = it.visible
            )
        }

        // callId holds campaignURL, and requestAdditionalInformation passes it to open(). Before
        // setup has applied a call, open() gets the initial value.
        callId = theCall.campaignURL
        // A blank URL, including one of only spaces, gives false.
        hasNote.value = theCall.campaignURL.isNotBlank()
    }
}
