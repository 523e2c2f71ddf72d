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
                    updatedMap[uploadTask.s3File.fileName] = ExternalShareFileUploadStatus.COMPLETED
                }

                is UploadTaskResult.Failed -> {
                    updatedMap[uploadTask.s3File.fileName] = ExternalShareFileUploadStatus.ERROR
                }
            }
            model.uploadStatusMap.value = updatedMap

            // Failed uploads are marked too, so this fires once every selected file has a result.
            if (updatedMap.size == model.selectedFilesUploadList.value.size) {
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
