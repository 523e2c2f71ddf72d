package trident.com.dialoga.apps.trident.ui.shareWith.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Each file's upload runs in its own coroutine. onUploadCompleted fires once per finished file. An
 * empty selection launches nothing and never calls it.
 */
internal suspend fun ExternalShareListViewModel.startUpload(
    coroutineScope: CoroutineScope,
    onUploadCompleted: () -> Unit
) {
    val backendUploadDate = Date()
    val localFilesToSend = selectedFilesUploadList.value
    // The same date is shifted by the file index so that every upload gets a distinct timestamp
    val backendUploadTasks = localFilesToSend.mapIndexed { index, file ->
        uploadFileToBackendUseCase.uploadFile(file.uri, file.name, backendUploadDate.apply {
            time += index
        })
    }
    backendUploadTasks.forEach { uploadTask ->
        coroutineScope.launch {
            uploadFileSuspend(uploadTask)
            onUploadCompleted()
        }
    }
}
