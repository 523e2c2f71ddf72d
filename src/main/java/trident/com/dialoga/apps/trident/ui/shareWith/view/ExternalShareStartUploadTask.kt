package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTaskWithMetadata

/**
 * Uploads one of the chosen files while holding [ExternalShareListViewModel.uploadSemaphore] and records its
 * upload status. Once every selected file has a result, successful or not, [onComplete] is called and the
 * dialog is switched to the send state.
 */
internal class ExternalShareStartUploadTask(
    private val model: ExternalShareListViewModel,
    private val uploadTask: UploadTaskWithMetadata,
    private val onComplete: () -> Unit,
) {

    suspend operator fun invoke() {
        // Acquired outside the try, so finally releases only a permit that was actually taken.
        model.uploadSemaphore.acquire()
        try {
            val result = model.uploadFileSuspend(uploadTask)
            val updatedMap = model.uploadStatusMap.value.toMutableMap()
            when (result) {
                is UploadTaskResult.Completed -> {
                    updatedMap[uploadTask.s3File.key] = ExternalShareFileUploadStatus.COMPLETED
                    model.sentTexts.add(result.uploadTask)
                }

                is UploadTaskResult.Failed -> {
                    updatedMap[uploadTask.s3File.key] = ExternalShareFileUploadStatus.ERROR
                    // Failed uploads count too, so the size check below can still be reached when
                    // some files fail.
                    model.sentTexts.add(result.uploadTask)
                }
            }
            model.uploadStatusMap.value = updatedMap

            // Fires when the results match the number of selected files, not when they exceed it.
            if (model.sentTexts.size == model.selectedFilesUploadList.value.size) {
                onComplete()
                model.viewModelScope.launch(Dispatchers.Main) {
                    ExternalShareStartUploadSendState(model)()
                }
            }
        } finally {
            model.uploadSemaphore.release()
        }
    }

}
