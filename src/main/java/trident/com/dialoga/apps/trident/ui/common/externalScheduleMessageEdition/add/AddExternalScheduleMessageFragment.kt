/*
 * Supplies the add-specific view model to the shared message fragment, scoped to this fragment and
 * seeded from its arguments.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add

import androidx.fragment.app.viewModels
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageFragment

class AddExternalScheduleMessageFragment: ExternalScheduleMessageFragment() {
    override val viewModel: AddExternalScheduleMessageViewModel by viewModels()
}
