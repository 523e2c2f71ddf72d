/*
 * Dialog that hosts an ExternalDataFragment and forwards its own "data" string argument to it.
 * Once the view exists, it creates the child, copies the argument into it and places it in the
 * dialog's container. When the child reports a dismiss, the whole dialog closes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.ExternalDataFragment

@AndroidEntryPoint
class ExternalWidgetDataFragmentDialog : Hilt_ExternalWidgetDataFragmentDialog(0) {

    companion object {
        @JvmField
        val TAG = "ExternalWidgetHistoryDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or "data" key falls back to an empty string, so the child
        // always gets a non-null value.
        val data = arguments?.getString("data") ?: ""

        val fragment = ExternalDataFragment()
        val args = Bundle()
        args.putString("data", data)
        fragment.arguments = args
        // Closing from inside the child dismisses the whole dialog, not just the child.
        fragment.setOnDismiss {
            dismiss()
        }

        // The child is added with childFragmentManager, so it is owned by this dialog and goes
        // away with it. commit() is asynchronous, so the child is not attached yet when
        // onViewCreated returns.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_external_messaging_widget_instance_data_dialog_history_fragment_container, fragment, ExternalDataFragment.TAG)
            addToBackStack(null)
            commit()
        }

    }

}
