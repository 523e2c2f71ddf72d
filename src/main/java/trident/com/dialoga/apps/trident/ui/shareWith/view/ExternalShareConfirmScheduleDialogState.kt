/*
 * Holds what a schedule-confirmation dialog for shared files shows: the dialog state, the per-file
 * upload states, the destinations and the scheduling data.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareDialogState
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

@Immutable
data class ExternalShareConfirmScheduleDialogState(
    val state: ExternalShareDialogState,
    val files: ArrayList<ExternalShareFileUploadState>,
    val destinations: List<String>,
    val schedulingData: MessageSchedulingData,
)
