/*
 * Wraps viewModel.setScheduleDate as a (Date) -> Unit callback, forwarding each date unchanged.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import java.util.Date

internal class SetScheduleDateAction(private val viewModel: ExternalShareListViewModel): (Date) -> Unit {
    override fun invoke(date: Date) {
        viewModel.setScheduleDate(date)
    }
}
