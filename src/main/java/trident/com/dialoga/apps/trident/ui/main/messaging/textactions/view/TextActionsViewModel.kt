/*
 * Holds the user's draft text and runs one of six rewriting use cases on it, exposing progress and
 * handing the rewritten text back through a callback. The UI pushes text in with setInputText,
 * observes loading and canSubmit, and sets resultCallback. Each action launches a coroutine in
 * viewModelScope that raises the loading flag, passes the current text to its use case, lowers the
 * flag and then invokes the callback. On an exception the error is logged and only the flag is
 * lowered, so the callback does not receive a result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.FriendlyTextUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.ImproveTextUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.LengthenTextUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.PersuasiveTextUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.ProfessionalTextUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.ShortenTextUseCase

@HiltViewModel
class TextActionsViewModel @Inject constructor(
    private val improveUseCase: ImproveTextUseCase,
    private val friendlyUseCase: FriendlyTextUseCase,
    private val lengthenUseCase: LengthenTextUseCase,
    private val shortenUseCase: ShortenTextUseCase,
    private val persuasiveUseCase: PersuasiveTextUseCase,
    private val professionalUseCase: ProfessionalTextUseCase,
    private val logger: LoggerApi
) : ViewModel() {

    /**
     * Latest text from setInputText; each action reads it once, when it calls its use case.
     */
    private val inputText = MutableStateFlow("")
    /**
     * One flag shared by all six actions, with no count of calls in flight, so it holds whatever
     * value the last action wrote.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * Read-only view of loadingState for the UI.
     */
    val loading: StateFlow<Boolean> = loadingState
    /**
     * True only when the text has a non-whitespace character: "   " maps to false, " a" to true.
     * It starts as false and tracks inputText only while the flow has collectors.
     */
    val canSubmit = inputText.map { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Receives the rewritten text on success; while it is null, results are dropped.
     */
    var resultCallback: ((String) -> Unit)? = null

    fun setInputText(text: String) {
        inputText.value = text
    }

    /**
     * Loading is cleared before the callback runs. An exception thrown by the callback itself
     * lands in the same catch, so it is logged like a use case failure.
     */
    fun onImprove() {
        viewModelScope.launch {
            try {
                loadingState.value = true
                val result = improveUseCase.improveText(inputText.value)
                loadingState.value = false
                resultCallback?.invoke(result)
            } catch (e: Exception) {
                logger.logError(e, TAG, e.toString())
                loadingState.value = false
            }
        }
    }

    /**
     * Same flow as onImprove, using the friendly rewrite.
     */
    fun onFriendly() {
        viewModelScope.launch {
            try {
                loadingState.value = true
                val result = friendlyUseCase.makeFriendly(inputText.value)
                loadingState.value = false
                resultCallback?.invoke(result)
            } catch (e: Exception) {
                logger.logError(e, TAG, e.toString())
                loadingState.value = false
            }
        }
    }

    /**
     * Same flow as onImprove, asking for a longer text.
     */
    fun onLengthen() {
        viewModelScope.launch {
            try {
                loadingState.value = true
                val result = lengthenUseCase.lengthenText(inputText.value)
                loadingState.value = false
                resultCallback?.invoke(result)
            } catch (e: Exception) {
                logger.logError(e, TAG, e.toString())
                loadingState.value = false
            }
        }
    }

    /**
     * Same flow as onImprove, asking for a shorter text.
     */
    fun onShorten() {
        viewModelScope.launch {
            try {
                loadingState.value = true
                val result = shortenUseCase.shorten(inputText.value)
                loadingState.value = false
                resultCallback?.invoke(result)
            } catch (e: Exception) {
                logger.logError(e, TAG, e.toString())
                loadingState.value = false
            }
        }
    }

    /**
     * Same flow as onImprove, using the persuasive rewrite.
     */
    fun onPersuasive() {
        viewModelScope.launch {
            try {
                loadingState.value = true
                val result = persuasiveUseCase.makePersuasive(inputText.value)
                loadingState.value = false
                resultCallback?.invoke(result)
            } catch (e: Exception) {
                logger.logError(e, TAG, e.toString())
                loadingState.value = false
            }
        }
    }

    /**
     * Same flow as onImprove, using the professional rewrite.
     */
    fun onProfessional() {
        viewModelScope.launch {
            try {
                loadingState.value = true
                val result = professionalUseCase.makeProfessional(inputText.value)
                loadingState.value = false
                resultCallback?.invoke(result)
            } catch (e: Exception) {
                logger.logError(e, TAG, e.toString())
                loadingState.value = false
            }
        }
    }

    companion object {
        /**
         * Tag passed to logError by every action.
         */
        private const val TAG = "TextActionsViewModel"
    }
}
