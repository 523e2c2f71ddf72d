/*
 * Runs a text search through SearchInThotUseCase and turns each returned message into a clickable
 * row published on items. search stores the response in lastResponse and hands it to buildItems,
 * which makes each message a cached-file row, an uncached-file row or a text preview. Clicks
 * report the message through selectionCallback, which must be set first or the clicks do nothing.
 * An uncached file's click downloads it and rebuilds the whole list from lastResponse so the row
 * can pick up its cached URI. Failures are logged through loggerApi and leave the current items
 * unchanged.
 */
package trident.com.dialoga.apps.trident.ui.search.thot.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.DownloadAndCacheImageUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.GetCachedFileURLUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationViewItem
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationViewItems
import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInThotResponse
import trident.com.dialoga.apps.trident.ui.search.trident.domain.usecases.SearchInThotUseCase

@HiltViewModel
class SearchInThotViewModel @Inject constructor(
    private val searchInThotUseCase: SearchInThotUseCase,
    private val fileMessageChecker: FileMessageChecker,
    private val getCachedFileURLUseCase: GetCachedFileURLUseCase,
    private val downloadAndCacheImageUseCase: DownloadAndCacheImageUseCase,
    private val loggerApi: LoggerApi
) : ViewModel() {

    /**
     * Starts empty so collectors get an empty list before any search finishes. Each buildItems
     * call replaces the whole list rather than adding to it.
     */
    private val _items = MutableStateFlow(SearchInConversationViewItems(emptyList()))
    val items: StateFlow<SearchInConversationViewItems> = _items.asStateFlow()

    /**
     * Only setRetryAction assigns this, and runRetry is the only reader.
     */
    private var retryAction: (() -> Unit)? = null
    private var selectionCallback: ((SelectedSearchResult) -> Unit)? = null
    /**
     * lazy holds off creating the formatter until the first row needs a timestamp, so a search
     * with no results never creates it.
     */
    private val dateFormatter = lazy { DateToStringFormatter() }
    /**
     * Kept so a finished download can rebuild rows without searching again. A later search
     * overwrites it, so a download that finishes after a new search rebuilds the newer results.
     */
    private var lastResponse: SearchInThotResponse? = null

    fun setRetryAction(action: (() -> Unit)?) {
        this.retryAction = action
    }

    fun setSelectionCallback(callback: ((SelectedSearchResult) -> Unit)?) {
        this.selectionCallback = callback
    }

    fun search(text: String) {
        viewModelScope.launch {
            try {
                // If this throws, lastResponse and items keep their previous values.
                val response = searchInThotUseCase.search(text)
                lastResponse = response
                // Exceptions from buildItems, such as malformed file JSON, also land in the catch
                // below, so one bad message drops the whole result list.
                buildItems(response)
            } catch (e: Exception) {
                loggerApi.logError(e, TAG, "search error: ${e.message}")
            }
        }
    }

    private fun buildItems(response: SearchInThotResponse) {
        val vizItems = response.data.map { messageData ->
            val messageText = messageData.text
            if (fileMessageChecker.isFileMessage(messageText)) {
                // Parsing and the three getString calls run outside the inner try, so a missing
                // key fails the whole build, not just this row.
                val msgJSON = JSONObject(messageText)
                val fileKey = msgJSON.getString("fileKey")
                val fileName = msgJSON.getString("fileName")
                val fileType = msgJSON.getString("fileType")
                try {
                    // The catch below treats any exception from this call as "not cached yet".
                    val uri = getCachedFileURLUseCase.getCachedFileUri(fileKey)
                    val timestamp = dateFormatter.value.formatMillis(messageData.tms)
                    val viewItem = SearchInConversationViewItem(
                        memberName = "",
                        text = fileName,
                        date = timestamp,
                        messageId = messageData.messageId,
                        tms = messageData.tms,
                        fileUrl = uri,
                        filetype = fileType
                    )
                    // selectionCallback is read at click time, not at build time, so a callback
                    // set after the rows were built still receives the clicks.
                    viewItem.onClick = {
                        selectionCallback?.invoke(
                            SelectedSearchResult(
                                messageId = viewItem.messageId,
                                messageTime = viewItem.tms
                            )
                        )
                    }
                    viewItem
                } catch (e: Exception) {
                    // File not cached yet: offer a download, then rebuild the list from the last response
                    val timestamp = dateFormatter.value.formatMillis(messageData.tms)
                    // fileUrl is left out, so this item carries no file URI until the list is
                    // rebuilt. A click downloads the file, and a long click selects the message.
                    val viewItem = SearchInConversationViewItem(
                        memberName = "",
                        text = fileName,
                        date = timestamp,
                        messageId = messageData.messageId,
                        tms = messageData.tms,
                        filetype = fileType
                    )
                    viewItem.onClick = {
                        viewModelScope.launch(Dispatchers.IO) {
                            try {
                                downloadAndCacheImageUseCase.downloadAndCache(fileKey)
                                // Rebuilds every row from the stored response. If the file is now
                                // cached, its row becomes a cached-file row with a URI and a
                                // selecting click.
                                lastResponse?.let { buildItems(it) }
                            } catch (e2: Exception) {
                                // A failed download or rebuild is only logged, so the row keeps
                                // its download click and can be tried again.
                                loggerApi.logError(e2, TAG, "downloadAndCache error: ${e2.message}")
                            }
                        }
                    }
                    // Only uncached file rows set onLongClick; the other two kinds rely on onClick
                    // alone for selection.
                    viewItem.onLongClick = {
                        selectionCallback?.invoke(
                            SelectedSearchResult(
                                messageId = viewItem.messageId,
                                messageTime = viewItem.tms
                            )
                        )
                    }
                    viewItem
                }
            } else {
                val text = messageText
                val timestamp = dateFormatter.value.formatMillis(messageData.tms)
                // Text previews are capped at 140 characters
                var truncated = text
                // A 200-character message keeps its first 140 characters, while a message of
                // exactly 140 is shown unchanged.
                if (text.length > 140) {
                    truncated = text.substring(0, 140)
                }
                val viewItem = SearchInConversationViewItem(
                    memberName = "",
                    text = truncated,
                    date = timestamp,
                    messageId = messageData.messageId,
                    tms = messageData.tms
                )
                viewItem.onClick = {
                    selectionCallback?.invoke(
                        SelectedSearchResult(
                            messageId = viewItem.messageId,
                            messageTime = viewItem.tms
                        )
                    )
                }
                viewItem
            }
        }
        // The list is published in one assignment after every row is built, so collectors never
        // see a partly built list.
        _items.value = SearchInConversationViewItems(vizItems)
    }

    /**
     * Does nothing when no retry action has been set or it was cleared with null.
     */
    fun runRetry() {
        retryAction?.invoke()
    }

    companion object {
        private const val TAG = "SearchInThotViewModel"
    }
}
