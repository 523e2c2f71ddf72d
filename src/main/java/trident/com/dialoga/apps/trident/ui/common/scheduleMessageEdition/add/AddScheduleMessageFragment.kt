/*
 * Binds the shared schedule-message screen to an AddScheduleMessageViewModel that viewModels()
 * scopes to this fragment.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add

import androidx.fragment.app.viewModels
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageFragment

class AddScheduleMessageFragment: ScheduleMessageFragment() {

    companion object {}

    override val viewModel: AddScheduleMessageViewModel by viewModels()
}
