/*
 * Hosts the shared scheduled-message form in edit mode and adds one reaction: when its view model
 * reports the message as not found, it shows a long toast.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit

import android.widget.Toast
import androidx.fragment.app.viewModels
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.utils.showToastFromResource
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageFragment

class EditExternalScheduleMessageFragment : ExternalScheduleMessageFragment() {

    override val viewModel by viewModels<EditExternalScheduleMessageViewModel>()

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle, and the toast appears only when consume()
        // returns a non-null value.
        viewModel.notFoundEvent.observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                showToastFromResource(context, R.string.scheduled_Message_Not_Found, Toast.LENGTH_LONG)
            }
        }
    }
}
