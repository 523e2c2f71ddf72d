/*
 * Marks the files as uploaded by setting _filesUploaded to true, then switches the model's dialog
 * state to SEND.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareDialogState

internal class ExternalShareStartUploadSendState(private val model: ExternalShareListViewModel) {

    suspend operator fun invoke() {
        model._filesUploaded.value = true
        model.dialogStateFlow.value = ExternalShareDialogState.SEND
    }

}
