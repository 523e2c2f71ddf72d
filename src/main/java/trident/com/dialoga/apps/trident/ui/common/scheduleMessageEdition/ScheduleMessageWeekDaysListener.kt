package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import java.time.DayOfWeek
import trident.com.dialoga.apps.trident.ui.common.SelectorDialog

class ScheduleMessageWeekDaysListener(private val fragment:ScheduleMessageFragment): SelectorDialog.SelectorListener<DayOfWeek> {
    /**
     * Hands the chosen days directly to the fragment's view model.
     */
    override fun onItemsSelected(selectedItems: ArrayList<DayOfWeek>) {
        fragment.getViewModel().setDaysOfWeek(selectedItems)
    }
}
