/*
 * Runs a search inside one conversation, identified by memberId, turns each returned message into
 * a view item and publishes the list through items. Text messages become plain entries. Messages
 * the file checker accepts are parsed as JSON and shown with a cached file URI and size, or, if
 * that lookup throws, as an entry whose click downloads the file. The last response is kept so a
 * finished download can rebuild the list, and long clicks report the message id and time through
 * the callback set with setOnResultSelected.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view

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
import org.json.JSONObject
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SearchInConversationResponse
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.DownloadAndCacheImageUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.GetCachedFileURLUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.GetFileUriForKeyUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.SearchInConversationUseCase

/**
 * memberId is supplied at creation through the assisted factory; the other dependencies come from
 * the injection graph.
 */
class SearchInConversationViewModel @AssistedInject constructor(
    @Assisted private val memberId: String,
    private val searchInConversationUseCase: SearchInConversationUseCase,
    private val imContactListDataSource: IMContactListDataSource,
    private val fileMessageChecker: FileMessageChecker,
    private val getCachedFileURLUseCase: GetCachedFileURLUseCase,
    private val downloadAndCacheImageUseCase: DownloadAndCacheImageUseCase,
    private val getFileUriForKeyUseCase: GetFileUriForKeyUseCase,
    private val loggerApi: LoggerApi
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(memberId: String): SearchInConversationViewModel
    }

    companion object {
        private const val TAG = "SearchInConversationViewModel"

        /**
         * Wraps the assisted factory in a ViewModelProvider.Factory so a provider can build this
         * view model with a fixed memberId; modelClass is ignored, so the provider must request
         * SearchInConversationViewModel.
         */
        fun provideSearchInConversationViewModelFactory(
            assistedFactory: Factory,
            memberId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked; requesting another ViewModel class would fail with a
                // ClassCastException where the result is used.
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(memberId) as T
            }
        }
    }

    /**
     * Starts empty until the first search completes, and each processResponse replaces the whole
     * list rather than appending to it.
     */
    private val mutableItems = MutableStateFlow(SearchInConversationViewItems(emptyList()))
    val items: StateFlow<SearchInConversationViewItems> = mutableItems.asStateFlow()

    /**
     * When this is null, selections from long clicks are dropped without effect.
     */
    private var onResultSelected: ((SelectedSearchResult) -> Unit)? = null

    /**
     * Stays null until a search succeeds, so a download finishing before then leaves the list
     * unchanged.
     */
    private var lastResponse: SearchInConversationResponse? = null
    private val dateFormatter: DateToStringFormatter by lazy {
        DateToStringFormatter.forConversationViewItems()
    }

    /**
     * Maps sender id to display name, including an empty string for senders with no contact, so
     * each sender is looked up at most once per view model.
     */
    private val nameCache = mutableMapOf<String, String>()

    fun setOnResultSelected(onResultSelected: ((SelectedSearchResult) -> Unit)?) {
        this.onResultSelected = onResultSelected
    }

    var onDismiss: (() -> Unit)? = null


    fun invokeOnDismiss() {
        onDismiss?.invoke()
    }


    /**
     * A sender with no matching contact yields "" and that empty value is cached too, so a contact
     * added later is not picked up until the view model is recreated.
     */
    private suspend fun getNameFor(from: String): String {
        nameCache[from]?.let { return it }

        val contact = imContactListDataSource.findContact(from)
        val name = contact?.name ?: ""

        // Store the resolved name in cache
        nameCache[from] = name
        return name
    }

    private suspend fun processResponse(response: SearchInConversationResponse) {
        val searchInConversationViewItems = mutableListOf<SearchInConversationViewItem>()

        for (messageData in response.data) {
            if (fileMessageChecker.isFileMessage(messageData.text)) {
                // Parsing sits outside the try, so a file message missing fileKey, fileName or
                // fileType throws out of processResponse; search or requestFileDownload then logs
                // it and the previous list stays in place.
                val json = JSONObject(messageData.text)
                val fileKey = json.getString("fileKey")
                val fileName = json.getString("fileName")
                val type = json.getString("fileType")

                // Any exception while resolving the cached URI or reading the file size switches
                // this message to the fallback entry below.
                val item = try {
                    val uri = getCachedFileURLUseCase.getCachedFileUri(fileKey)
                    val size = getFileUriForKeyUseCase.getFile(fileKey).length()
                    val name = getNameFor(messageData.from)
                    // The last argument marks the file as available only when its size is above
                    // zero, so a 0-byte cached file gives false.
                    val fileItem = SearchInConversationViewItem(
                        name,
                        fileName,
                        dateFormatter.formatMillis(messageData.tms),
                        messageData.messageId,
                        messageData.tms,
                        uri,
                        type,
                        size,
                        size > 0L
                    )
                    fileItem.onLongClick = { onItemOpen(fileItem) }
                    fileItem
                } catch (e: Exception) {
                    // Fallback: show it as a file entry that is downloaded on click
                    val name = getNameFor(messageData.from)
                    val fileItem = SearchInConversationViewItem(
                        name,
                        fileName,
                        dateFormatter.formatMillis(messageData.tms),
                        messageData.messageId,
                        messageData.tms,
                        filetype = type
                    )
                    // Clicking starts a download; when it completes, the list is rebuilt from
                    // lastResponse, and this message moves to the cached branch if the URI lookup
                    // then succeeds.
                    fileItem.onClick = { requestFileDownload(fileKey) }
                    fileItem.onLongClick = { onItemSelect(fileItem) }
                    fileItem
                }
                searchInConversationViewItems.add(item)
            } else {
                val name = getNameFor(messageData.from)
                val textItem = SearchInConversationViewItem(
                    name,
                    messageData.text,
                    dateFormatter.formatMillis(messageData.tms),
                    messageData.messageId,
                    messageData.tms
                )
                textItem.onLongClick = { onItemClick(textItem) }
                searchInConversationViewItems.add(textItem)
            }
        }

        // One new list object is published after every message is processed, so collectors see a
        // single emission per response.
        mutableItems.value = SearchInConversationViewItems(searchInConversationViewItems)
    }

    // Search with the provided query and the specific conversation
    fun search(query: String) {
        // Tied to viewModelScope, so the work is cancelled when the view model is cleared;
        // overlapping searches are not cancelled, and whichever finishes processing last sets the
        // list.
        viewModelScope.launch {
            try {
                val response = searchInConversationUseCase.search(memberId = memberId, query = query)

                lastResponse = response // Necesario para recargar la UI tras una descarga
                processResponse(response)
            } catch (exception: Exception) {
                // Failures are only logged, so items keep their previous value.
                loggerApi.logError(exception, TAG, exception.toString())
            }
        }
    }

    /**
     * Reprocessing re-runs the cached lookups and name resolution for every message in the stored
     * response, not just the downloaded one.
     */
    internal fun requestFileDownload(fileKey: String) {
        viewModelScope.launch {
            try {
                downloadAndCacheImageUseCase.downloadAndCache(fileKey)
                // Una vez descargado, recargamos la UI para que muestre la imagen
                lastResponse?.let { processResponse(it) }
            } catch (e: Exception) {
                loggerApi.logError(e, TAG, e.toString())
            }
        }
    }

    /**
     * This and the two handlers below build the same SelectedSearchResult from message id and
     * timestamp; they differ only in which kind of item wires them as its long-click action.
     */
    private fun onItemClick(item: SearchInConversationViewItem) {
        val result = SelectedSearchResult(
            messageId = item.messageId,
            messageTime = item.tms
        )
        onResultSelected?.invoke(result)
    }

    private fun onItemSelect(item: SearchInConversationViewItem) {
        val result = SelectedSearchResult(
            messageId = item.messageId,
            messageTime = item.tms
        )
        onResultSelected?.invoke(result)
    }

    private fun onItemOpen(item: SearchInConversationViewItem) {
        val result = SelectedSearchResult(
            messageId = item.messageId,
            messageTime = item.tms
        )
        onResultSelected?.invoke(result)
    }
}
