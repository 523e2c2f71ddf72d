/*
 * Carries the dialog state, file upload states and destinations needed to confirm a send. Unlike
 * the schedule variant, it has no scheduling data.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareDialogState

@Immutable
data class ExternalShareConfirmSendDialogState(
    val state: ExternalShareDialogState,
    val files: ArrayList<ExternalShareFileUploadState>,
    val destinations: List<String>
)
