/*
 * Backs a chat screen for one call's LLM conversation: it turns the call's stored questions and
 * answers into display messages, shows the current prompt suggestion, and sends typed questions.
 * History flows from loadCallLLMHistoryUseCase through llmMessagesState into loadMessages, which
 * makes two bubbles per entry, and emitMessages adds an optional welcome message before publishing
 * to viewMessages. acceptCurrentSuggestion stores the shown suggestion in _lastSuggestion, and
 * onSend compares the sent text with it to decide whether to consume the suggestion and request
 * the next one. Instances are built per call UID through the assisted Factory.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessageType
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMCurrentSuggestionDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMRequestStateDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.ClearSuggestionUseCase
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.GetCallLLMWelcomeMessageUseCase
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.IncrementBalloonPositionUseCase
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.LoadCallLLMHistoryUseCase
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.NextPromptSuggestionRequest
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.RequestNextPromptSuggestionUseCase
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.SendQuestionToCallLLMUseCase
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.SuggestionSelectedUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter

/**
 * callUID is the only assisted argument, given at creation time through Factory; the other
 * dependencies come from injection.
 */
class CallLLMViewModel @AssistedInject constructor(
    @Assisted
    private val callUID: String,
    private val sendQuestionUseCase: SendQuestionToCallLLMUseCase,
    loadCallLLMHistoryUseCase: LoadCallLLMHistoryUseCase,
    private val requestNextSuggestionUseCase: RequestNextPromptSuggestionUseCase,
    private val currentSuggestionDataSource: CallLLMCurrentSuggestionDataSource,
    private val suggestionSelectedUseCase: SuggestionSelectedUseCase,
    private val incrementBalloonPositionUseCase: IncrementBalloonPositionUseCase,
    private val clearSuggestionUseCase: ClearSuggestionUseCase,
    val requestStateDataSource: CallLLMRequestStateDataSource,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi,
    private val welcomeMessageUseCase: GetCallLLMWelcomeMessageUseCase
) : ViewModel() {

    /**
     * Starts out as an empty list, so the first view state holds at most the welcome message. The
     * collector in loadMessages keeps the upstream subscribed for as long as viewModelScope lives.
     */
    private val llmMessagesState = loadCallLLMHistoryUseCase.loadHistory(callUID)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private val viewMessagesState = MutableStateFlow<List<LLMViewMessage>>(emptyList())
    val viewMessages: StateFlow<List<LLMViewMessage>> = viewMessagesState.asStateFlow()
    /**
     * A null suggestion maps to an empty list and any other value to a list of one, so there is
     * never more than one example message.
     */
    val exampleMessages: StateFlow<List<CallLLMExampleMessage>> =
        currentSuggestionDataSource.observeSuggestion(callUID).map {
            it?.let {
                listOf(CallLLMExampleMessage(it))
            } ?: emptyList()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * The formatter is only built when the first history entry is formatted.
     */
    private val dateFormatterLazy = lazy {
        DateToStringFormatter()
    }

    /**
     * Holds the accepted suggestion text until a successful send or clearLastSuggestion resets it.
     */
    private var _lastSuggestion: String? = null
    val lastSuggestion: String? get() = _lastSuggestion

    var dismissCallback: (() -> Unit)? = null

    init {
        viewModelScope.launch {
            loadMessages()
        }
    }

    fun acceptCurrentSuggestion() {
        // Reads the latest value cached by stateIn. If nothing has collected exampleMessages yet,
        // that value is still the initial empty list, so the stored text becomes null.
        _lastSuggestion = exampleMessages.value.firstOrNull()?.text
        suggestionSelectedUseCase.execute(callUID)
    }

    suspend fun requestNextBubbleMessage() {
        try {
            requestNextSuggestionUseCase.requestNextPrompt(
                NextPromptSuggestionRequest(
                    callUID
                )
            )
        } catch (e: Exception) {
            // Failures are logged and swallowed, so a caller such as onSend still goes on to
            // clearLastSuggestion.
            loggerApi.logWarning(TAG, e.toString())
        }
    }

    fun clearLastSuggestion() {
        _lastSuggestion = null
    }

    fun onSend(text: String) {
        // Blank or whitespace-only input sends nothing.
        if (text.isBlank()) {
            return
        }
        // Runs in tridentScope rather than viewModelScope, so a send already started is not
        // cancelled when the ViewModel is cleared.
        tridentScope.launch(Dispatchers.IO) {
            try {
                // Sending the accepted suggestion consumes it and asks for the next one
                if (_lastSuggestion == text) {
                    clearSuggestionUseCase(callUID)
                    incrementBalloonPositionUseCase.incrementBalloonPosition(callUID)
                }
                sendQuestionUseCase(text, callUID)
                // Checked again after the send, so a new suggestion is requested only once the
                // question has been sent without throwing.
                if (_lastSuggestion == text) {
                    requestNextBubbleMessage()
                }
                // Runs after every send that did not throw, whether or not the text matched the
                // suggestion.
                clearLastSuggestion()
            } catch (e: Exception) {
                // clearLastSuggestion is skipped here, so _lastSuggestion survives a failed send.
                // Resending the same text will match it again and repeat the clear and increment
                // steps.
                loggerApi.logError(e, TAG, TAG)
                requestStateDataSource.setRequestState(false)
            }
        }
    }

    /**
     * A blank welcome text gives null, and no welcome bubble is shown. A non-blank one gets the
     * fixed id "welcome" and an empty date string.
     */
    private suspend fun getWelcomeMessage(): LLMViewMessage? {
        val welcomeMessageText = welcomeMessageUseCase.getWelcomeMessage()
        return if (welcomeMessageText.isNotBlank()) {
            LLMViewMessage(
                "welcome",
                welcomeMessageText,
                "",
                LLMMessageType.LLM
            )
        } else {
            null
        }
    }

    /**
     * Each history entry becomes a LOCAL question bubble and an LLM answer bubble, keyed by the
     * question time in milliseconds; for example, a time of 1000 gives "1000_request" and
     * "1000_response". A missing response shows "..." and takes the question date. The collect
     * call suspends for the lifetime of viewModelScope.
     */
    private suspend fun loadMessages() {
        llmMessagesState.map { messages ->
            buildList {
                messages.forEach { message ->
                    addAll(
                        listOf(
                            LLMViewMessage(
                                "${message.questionDate.time}_request",
                                message.question,
                                dateFormatterLazy.value.formatDate(Date(message.questionDate.time)),
                                LLMMessageType.LOCAL
                            ),
                            LLMViewMessage(
                                "${message.questionDate.time}_response",
                                message.response ?: "...",
                                dateFormatterLazy.value.formatDate(Date((message.responseDate ?: message.questionDate).time)),
                                LLMMessageType.LLM
                            ),
                        )
                    )
                }
            }
        }.collect(::emitMessages)
    }

    /**
     * Fetches the welcome text again on every history emission and puts it before all history
     * bubbles.
     */
    private suspend fun emitMessages(list: List<LLMViewMessage>) {
        val welcomeMessage = getWelcomeMessage()
        viewMessagesState.value = welcomeMessage?.let {
            listOf(it) + list
        } ?: list
    }

    @AssistedFactory
    interface Factory {
        fun create(callUID: String): CallLLMViewModel
    }

    companion object {

        private val TAG = "CallLLMViewModel"

        /**
         * Adapts the assisted factory to ViewModelProvider. It ignores modelClass and casts the
         * created CallLLMViewModel to T.
         */
        fun provideCallLLMViewModelFactory(
            assistedFactory: Factory,
            callUID: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(callUID) as T
            }
        }
    }
}
