/*
 * Holds the immutable input of the scheduled-share dialog: the destination names and the schedule
 * they were given.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

@Immutable
data class ExternalShareScheduledDialogState(
    val destinations: List<String>,
    val schedulingData: MessageSchedulingData,
)
