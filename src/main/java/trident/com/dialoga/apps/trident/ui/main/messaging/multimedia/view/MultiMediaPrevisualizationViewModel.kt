/*
 * Builds a preview list from picked content URIs, copying each one into a cache file keyed by a
 * newly generated message id, and exposes the list and a destination label as state flows. The
 * list stays empty until loadData runs. removeItem and each item's onDismiss drop entries and
 * delete their copies. onSend passes the original URIs of the remaining items to sendCallback, and
 * onCleared deletes every copy still listed. All of these read or replace the one item list.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver

class MultiMediaPrevisualizationViewModel @AssistedInject constructor(
    @Assisted private val initialUris: List<Uri>,
    @Assisted destinationDescription: String,
    private val localFileMimeTypeResolver: LocalFileMimeTypeResolver,
    private val fileNameResolver: LocalFileNameResolver,
    private val fileSizeCalculator: FileSizeCalculator,
    private val fileCopier: FileCopier,
    private val cachedFileResolver: CachedFileResolver,
    private val generateMessageId: GenerateMessageId,
    private val loggerApi: LoggerApi,
) : ViewModel() {

    @AssistedFactory
    interface Factory {

        /**
         * The parameter order is destinationDescription, then initialUris, which is the reverse of
         * the constructor, and the companion passes them by position.
         */
        fun create(
            @Assisted destinationDescription: String,
            @Assisted initialUris: List<Uri>
        ): MultiMediaPrevisualizationViewModel
    }

    companion object {

        private const val TAG = "MultiMediaPrevisualizationViewModel"

        fun provideMultiMediaPrevisualizationViewModel(
            factory: Factory,
            initialUris: List<Uri>,
            destinationDescription: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            // modelClass is ignored: this factory always builds this view model and casts it to T,
            // so it must only be asked for this class.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("Unchecked_cast")
                return factory.create(
                    destinationDescription,
                    initialUris
                ) as T
            }
        }
    }

    var sendCallback: ((List<Uri>) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    private val mutableItems: MutableStateFlow<List<MultiMediaPrevisualizationViewItem>> =
        MutableStateFlow(emptyList())
    val items: StateFlow<List<MultiMediaPrevisualizationViewItem>> =
        mutableItems.asStateFlow()
    private val mutableDestinationDescription: MutableStateFlow<String> =
        MutableStateFlow(
            destinationDescription
        )
    val destinationDescription: StateFlow<String> =
        mutableDestinationDescription.asStateFlow()

    fun loadData() {
        viewModelScope.launch {
            _loadData()
        }
    }

    fun onSend() {
        viewModelScope.launch {
            // Nothing is sent while sendCallback is unset. The original URIs go out in list order,
            // not the cached copies.
            sendCallback?.invoke(
                mutableItems.value.map { item ->
                    item.originalUri
                }
            )
        }
    }

    fun removeItem(uri: Uri) {
        val newItems: MutableList<MultiMediaPrevisualizationViewItem> =
            mutableItems.value.toMutableList()
        // Copies are deleted while their items are still in the list, because deleteCachedFiles
        // finds them there. Every item with this URI is dropped, duplicates included.
        deleteCachedFiles(uri)
        mutableItems.value = newItems.filter { item -> item.originalUri != uri }.toList()
    }

    private suspend fun _loadData() {
        var timestamp: Date = Date()
        val result: MutableList<MultiMediaPrevisualizationViewItem> = mutableListOf()
        for (uri: Uri in initialUris) {
            val fileName: String? = fileNameResolver.resolveFileName(uri)
            val mimeType: String? = localFileMimeTypeResolver.resolveMimeType(uri)
            val fileSize: Long? = fileSizeCalculator.calculateSize(uri)
            // Each id comes from the running timestamp, which then moves on by 1 ms, so every
            // item's id gets a different timestamp. An item's date is the advanced value: ids
            // built from T and T+1ms get dates T+1ms and T+2ms.
            val messageId: String = generateMessageId.generate(timestamp)
            val cachedFile: File = cachedFileResolver.getCachedFile(messageId)
            cachedFile.parentFile?.mkdirs()
            fileCopier.copyUriToFile(
                uri,
                cachedFile
            )
            // Each following item is stamped one millisecond later
            timestamp = Date.from(timestamp.toInstant().plusMillis(1))
            // Suspends for at least one millisecond per URI, so loading n URIs takes at least n
            // ms.
            delay(1)
            val item: MultiMediaPrevisualizationViewItem = MultiMediaPrevisualizationViewItem(
                messageId = messageId,
                name = fileName,
                mimetype = mimeType,
                size = fileSize,
                originalUri = uri,
                temporalUri = cachedFile.toUri(),
                date = timestamp
            )
            // The item is removed by its original URI, so dismissing it also removes any other
            // item with the same URI.
            item.onDismiss = {
                removeItem(uri)
            }
            result.add(item)
        }
        // The copies of an earlier load go, but for one that this load wrote again under the same id.
        val copies = result.map { it.temporalUri }
        mutableItems.value.filter { it.temporalUri !in copies }.forEach { it.temporalUri.toFile().delete() }
        // The list is replaced only after every copy is written, so observers never see a
        // half-finished load.
        mutableItems.value = result
    }

    private fun deleteCachedFiles(uri: Uri) {
        // toFile throws for a URI whose scheme is not file. That error, or a failing delete, is
        // logged as a warning rather than thrown, and it skips the deletes that would have
        // followed.
        try {
            mutableItems.value.filter { item ->
                item.originalUri == uri
            }.forEach { item ->
                item.temporalUri.toFile().delete()
            }
        } catch (exception: Exception) {
            loggerApi.logWarning(TAG, exception.toString())
        }
    }

    override fun onCleared() {
        // Only the copies are deleted, and the item list is left as it was.
        mutableItems.value.forEach { item ->
            deleteCachedFiles(item.originalUri)
        }
    }
}
