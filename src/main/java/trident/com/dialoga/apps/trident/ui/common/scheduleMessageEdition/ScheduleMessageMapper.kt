/*
 * Acts as a plain Any-to-Any function in two modes picked by type: 0 asks a
 * ScheduleMessageViewModel target to name a ScheduleMessageFile, and any other value gives a
 * DayOfWeek's name in the target TextStyle for the default locale. Mismatched types throw
 * ClassCastException.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class ScheduleMessageMapper(private val target: Any,
                            private val type: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(type) {
            0 -> return (target as ScheduleMessageViewModel).resolveFileName(p1 as ScheduleMessageFile)
            else -> {
                p1 as DayOfWeek
                return p1.getDisplayName(target as TextStyle, Locale.getDefault())
            }
        }
    }
}
