/*
 * Encodes a set of weekdays as a string of one-letter codes, ordered by the enum's natural order,
 * for the "days" field of schedule payloads.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek

fun Set<DayOfWeek>.toInitials(): String {
    // The early return is needed because reduce throws on an empty list.
    if (isEmpty()) return ""
    return this
        .sorted()
        .map {
            // Each day gets a distinct letter. If MONDAY is declared before FRIDAY, then {FRIDAY,
            // MONDAY} yields "LV".
            when (it) {
                DayOfWeek.MONDAY -> "L"
                DayOfWeek.TUESDAY -> "M"
                DayOfWeek.WEDNESDAY -> "X"
                DayOfWeek.THURSDAY -> "J"
                DayOfWeek.FRIDAY -> "V"
                DayOfWeek.SATURDAY -> "S"
                DayOfWeek.SUNDAY -> "D"
            }
        }
        .reduce { acc, s -> acc + s }
}
