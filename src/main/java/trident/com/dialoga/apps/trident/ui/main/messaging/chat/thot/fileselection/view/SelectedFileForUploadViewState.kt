/*
 * An immutable snapshot that the upload view model rebuilds on every change, covering the name,
 * size text, progress fraction and button state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view

data class SelectedFileForUploadViewState(
    val fileName: String,
    val uploadProgressDescription: String,
    val uploadProgress: Float,
    val sendButtonEnabled: Boolean,
) {
    companion object
}
