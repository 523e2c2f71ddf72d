/*
 * Holds one file chosen for upload to the bot chat, checks its size, sends it with the typed
 * prompt and turns upload progress into Compose view state. onFileSelected validates the file and
 * stores its uri, name and size, and sendFile runs the upload on the IO dispatcher. Each upload
 * callback hops back to Main before it touches the private fields, so those fields are only
 * written on the main thread. The private fields feed viewState only through updateViewState, so
 * every change must be followed by that call before the screen sees it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileSizeValidator
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendFileToThotUseCase

@HiltViewModel
class SelectedFileForUploadViewModel
@Inject
constructor(
    private val fileNameResolver: LocalFileNameResolver,
    private val fileSizeCalculator: FileSizeCalculator,
    private val uploadFileSizeValidator: UploadFileSizeValidator,
    private val sendFileToThotUseCase: SendFileToThotUseCase,
    private val navigationCoordinator: NavigationCoordinator,
) : ViewModel() {
    private var fileUri: Uri? = null
    private var fileName: String? = null
    private var fileSize: Long? = null
    private var uploadProgress = 0f

    // The starting state has an empty name, no progress and the send button enabled, which matches
    // canSend's initial true.
    val viewState = mutableStateOf(SelectedFileForUploadViewState("", "", 0f, true))
    private var canSend = true

    val uploadProgressDescriptionState = mutableStateOf("")
    // resetAndNotify calls this after clearing the selection; any value it returns is ignored.
    private var resetCallback: (() -> Any?)? = null

    fun onFileSelected(uri: Uri) {
        // If the file is too large, nothing is stored, the user gets the size message, and any
        // earlier selection is cleared through resetAndNotify.
        if(uploadFileSizeValidator.isWithinSizeLimit(uri)) {
            fileUri = uri
            fileName = fileNameResolver.resolveFileName(uri)
            fileSize = fileSizeCalculator.calculateSize(uri)
            updateViewState()
        } else {
            navigationCoordinator.notifyIndexSelected(R.string.layout_invalid_file_size_working_memory)
            resetAndNotify()
        }
    }

    fun sendFile() {
        // Blocks a second tap from starting a duplicate upload. The flag is set back only by the
        // reset that ends the upload.
        if (canSend && fileUri != null) {
            // The view state is refreshed straight away so the send button is disabled before the
            // upload starts.
            canSend = false
            updateViewState()
            // The uri is captured here, so a reset during the upload does not change which file is
            // being sent.
            fileUri?.let { uri ->
                viewModelScope.launch(Dispatchers.IO) {
                    // A failed upload tells the user, clears the selection and sends are allowed
                    // again; a finished one clears the selection and tells the screen.
                    val onFailure: (Exception) -> Unit = {
                        viewModelScope.launch(Dispatchers.Main) {
                            navigationCoordinator.notifyIndexSelected(R.string.thot_file_upload_failed)
                            reset()
                            updateViewState()
                        }
                    }
                    // The arguments are, in order: file, prompt, progress callback, failure
                    // callback, and completion callback, which clears the selection and fires
                    // resetCallback on Main.
                    try {
                        // The prompt typed beside the file goes with it.
                        sendFileToThotUseCase.invoke(
                            uri,
                            uploadProgressDescriptionState.value,
                            { progress ->
                                viewModelScope.launch(Dispatchers.Main) {
                                    uploadProgress = progress.toFloat()
                                    updateViewState()
                                }
                            },
                            onFailure,
                            { viewModelScope.launch(Dispatchers.Main) { resetAndNotify() } },
                        )
                    } catch (e: Exception) {
                        // Exceptions thrown by the call itself take the same path as a reported
                        // failure.
                        onFailure(e)
                    }
                }
            }
        }
    }

    // Only the fields and the prompt are cleared; viewState keeps its old value until
    // updateViewState runs again, as it does on the failure path.
    fun reset() {
        uploadProgressDescriptionState.value = ""
        fileUri = null
        fileName = null
        fileSize = null
        uploadProgress = 0f
        // This is the only place where sending is allowed again after sendFile has disabled it.
        canSend = true
    }

    fun resetAndNotify() {
        reset()
        resetCallback?.invoke()
    }

    private fun updateViewState() {
        // A local copy lets the null check smart-cast, which Kotlin does not allow on a mutable
        // property.
        val fileSize = fileSize
        // "uploaded/total" once the file size is known; uploadProgress is a percentage
        val description =
            if (fileSize != null) {
                // For example, progress 25 on a 4000-byte file gives 1000 uploaded bytes, which
                // are formatted as "1000-size/4000-size".
                val uploadedSize = (uploadProgress / 100f) * fileSize
                "${FileSizeTranslator.formatSize(uploadedSize.toLong())}/${FileSizeTranslator.formatSize(fileSize)}"
            } else {
                ""
            }

        viewState.value = SelectedFileForUploadViewState(
            fileName = fileName.orEmpty(),
            uploadProgressDescription = description,
            uploadProgress = uploadProgress / 100f,
            sendButtonEnabled = canSend
        )
    }

    // Passing null removes the callback, so resetAndNotify then only resets.
    fun setResetCallback(callback: (() -> Any?)?) {
        resetCallback = callback
    }
}
