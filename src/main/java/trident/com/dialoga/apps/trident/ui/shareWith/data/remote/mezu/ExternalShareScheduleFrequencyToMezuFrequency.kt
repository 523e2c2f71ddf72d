/*
 * Maps each schedule frequency to the single-letter period code sent in the schedule payload's
 * "per" field. NONE yields an empty string.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareScheduleFrequency

fun ExternalShareScheduleFrequency.toMezuCode(): String =
    when (this) {
        ExternalShareScheduleFrequency.NONE -> ""
        ExternalShareScheduleFrequency.DAILY -> "d"
        ExternalShareScheduleFrequency.WEEKLY -> "w"
        ExternalShareScheduleFrequency.MONTHLY -> "m"
        ExternalShareScheduleFrequency.YEARLY -> "y"
    }
