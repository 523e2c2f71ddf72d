/*
 * Runs text searches inside one conversation and publishes the results as a list of view items for
 * the screen. A search call starts a coroutine that queries the search use case, sorts the hits by
 * timestamp, looks up each sender's contact name and replaces the items state in one step. The
 * screen registers callbacks for result clicks and for closing, and the view model calls them
 * later. Instances are built through Dagger assisted injection so the conversation id can be
 * passed in when the screen opens.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.DownloadAndCacheImageUseCase
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.entities.SearchInExternalConversationResponse
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.usecases.SearchInExternalConversationUseCase

/**
 * Only the conversation id comes from the caller; the other dependencies are injected.
 */
class SearchInExternalConversationViewModel @AssistedInject constructor(
    @Assisted private val convId: String,
    private val searchInExternalConversationUseCase: SearchInExternalConversationUseCase,
    private val imContactListDataSource: IMContactListDataSource,
    downloadAndCacheImageUseCase: DownloadAndCacheImageUseCase,
    private val loggerApi: LoggerApi,
) : ViewModel() {
    /**
     * Dagger generates this factory, which fills in every constructor argument except the
     * conversation id.
     */
    @AssistedFactory
    interface Factory {
        fun create(conversationId: String): SearchInExternalConversationViewModel
    }

    /**
     * The callbacks start as null, so clicks and close do nothing until they are set, and passing
     * null removes one.
     */
    private var onResultSelected: ((SelectedSearchResult) -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    fun setOnResultSelected(listener: ((SelectedSearchResult) -> Unit)?) {
        onResultSelected = listener
    }
    fun setOnClose(listener: (() -> Unit)?) {
        onClose = listener
    }
    fun close() {
        onClose?.invoke()
    }

    /**
     * The list starts empty and is only replaced, never edited, after a successful search.
     */
    private val itemsState = MutableStateFlow(SearchInExternalConversationViewItems(emptyList()))
    val items: StateFlow<SearchInExternalConversationViewItems> = itemsState.asStateFlow()
    private val dateFormatter: Lazy<DateToStringFormatter> = lazy {
        DateToStringFormatter()
    }

    // Contact display names already looked up, keyed by sender id.
    private var nameCache = LinkedHashMap<String, String>()

    /**
     * A sender with no matching contact is cached as an empty name, so it is not looked up again.
     */
    private suspend fun getNameFor(senderId: String): String {
        nameCache[senderId]?.let { return it }
        val contact = imContactListDataSource.findContact(senderId)
        val name = contact?.name.orEmpty()
        nameCache[senderId] = name

        return name
    }

    /**
     * Hits are sorted by ascending timestamp, and the timestamp also becomes the message id: 42
     * gives "42".
     */
    private suspend fun processResponse(value: SearchInExternalConversationResponse) {
        itemsState.value = SearchInExternalConversationViewItems(
            items = value.data.sortedBy { it.timestamp }.map { item ->
                SearchInExternalConversationViewItem(
                    memberName = getNameFor(item.type),
                    text = item.text,
                    date = dateFormatter.value.formatMillis(item.timestamp),
                    messageId = item.timestamp.toString(),
                ).apply {
                    // The listener is read when the click happens, so one set after the search
                    // still receives it.
                    onClick = {
                        onResultSelected?.invoke(
                            SelectedSearchResult(
                                messageId = messageId,
                                messageTime = item.timestamp
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Each call starts its own coroutine, so when searches overlap, the one that finishes last
     * sets the items.
     */
    fun search(text: String) {
        viewModelScope.launch {
            try {
                val searchResponse = searchInExternalConversationUseCase.searchConversation(
                    text = text,
                    convId = convId
                )
                processResponse(searchResponse)
            } catch (e: Exception) {
                // When a search fails, the error is logged and the previous results stay on
                // screen.
                loggerApi.logError(e, TAG, "An error occurred while trying to search.")
            }
        }
    }

    companion object {
        private const val TAG = "SearchInExternalConversationViewModel"

        /**
         * Adapts the assisted factory for ViewModelProvider; it ignores the requested class and
         * casts the result to it.
         */
        fun provideSearchInExternalConversationViewModel(
            factory: Factory,
            conversationId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                factory.create(conversationId = conversationId) as T
        }
    }
}
