/*
 * Holds when a scheduled message goes out and how it repeats, by frequency and weekdays.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.entities

import androidx.compose.runtime.internal.StabilityInferred
import java.util.Date

@StabilityInferred(parameters = 1)
data class MessageSchedulingData(val date: Date, val frequency: ExternalShareScheduleFrequency, val dayOfWeek: DayOfWeek, val daysOfWeek: Set<DayOfWeek>)
