/*
 * Hosts an ExternalDetailFragment in this fragment's own child container. It passes the "id"
 * argument through to that fragment and closes this host when the child calls its dismiss
 * callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.ExternalDetailFragment

@AndroidEntryPoint
class ExternalWidgetDetailFragmentDialog : Hilt_ExternalWidgetDetailFragmentDialog(0) {

    companion object {
        const val TAG = "ExternalWidgetHistoryDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments bundle or its "id" entry is missing, the id becomes an empty string, so
        // the child always receives an "id" key.
        val id = arguments?.getString("id") ?: ""
        val fragment = ExternalDetailFragment()
        fragment.arguments = Bundle().apply {
            putString("id", id)
        }
        fragment.dismissCallback = {
            dismiss()
        }

        childFragmentManager.run {
            beginTransaction().run {
                // replace removes any fragment already in the container, so running onViewCreated
                // again leaves one detail fragment rather than two.
                replace(R.id.nav_host_fragment_container_view, fragment, TAG)
                addToBackStack(null)
                commit()
            }
        }
    }
}
