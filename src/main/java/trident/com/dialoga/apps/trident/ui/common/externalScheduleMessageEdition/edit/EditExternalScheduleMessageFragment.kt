package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit

import androidx.fragment.app.viewModels
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageFragment

class EditExternalScheduleMessageFragment : ExternalScheduleMessageFragment() {

    override val viewModel by viewModels<EditExternalScheduleMessageViewModel>()

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.notFoundEvent.observe(viewLifecycleOwner) { event ->
            event.consume {
                // When no assistant is attached, the not-found notice is dropped.
                mezzoFloatingAssistant
                    ?.showMessage(
                        text = getString(R.string.scheduled_Message_Not_Found),
                        status = MezzoFloatingAssistantStatus.Countdown(10.0)
                    )
            }
        }
    }
}
