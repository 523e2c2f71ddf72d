/*
 * Connects a day-of-week selector dialog to the fragment's view model: the chosen days are copied
 * into a new ArrayList for setDaysOfWeek, and each day is labelled with its full name in the
 * default locale.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import trident.com.dialoga.apps.trident.ui.common.SelectorDialog

class ScheduleMessageWeekDaysListener(private val fragment:ScheduleMessageFragment): SelectorDialog.SelectorListener<DayOfWeek> {
    override fun onItemsSelected(items: List<DayOfWeek>) {
        fragment.viewModel.setDaysOfWeek(ArrayList(items))
    }

    override fun getDisplayName(item: DayOfWeek): String = item.getDisplayName(TextStyle.FULL, Locale.getDefault())
}
