package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTaskWithMetadata

/**
 * Progress listener for a single upload. It records the latest reported percentage under that
 * task's file name in fileCountsMap, the key its upload status has.
 */
internal class UploadProgressCallback(
    val continuation: CancellableContinuation<UploadTaskResult>,
    private val vm: ExternalShareListViewModel,
    private val uploadTask: UploadTaskWithMetadata
) : (Int) -> Unit {
    override fun invoke(progress: Int) {

        // Check for cancellation
        if(!continuation.isActive) return

        // Report only every 5th progress value
        if (progress % 5 != 0) return

        // Update UI, on Main thread
        vm.viewModelScope.launch(
            Dispatchers.Main
        ) {
            // Updates run on Main, so reports from parallel uploads apply one at a time. A new map
            // is assigned instead of mutating the current one.
            vm.fileCountsMap.value =
                vm.fileCountsMap.value.toMutableMap().apply {
                    put(uploadTask.s3File.fileName, progress)
                }
        }
    }

}
