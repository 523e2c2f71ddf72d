/*
 * Carries the texts, destinations and scheduling data needed to confirm a scheduled text share.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

@Immutable
data class ExternalShareConfirmScheduleTextDialogState(
    val texts: List<String>,
    val destinations: List<String>,
    val schedulingData: MessageSchedulingData,
)
