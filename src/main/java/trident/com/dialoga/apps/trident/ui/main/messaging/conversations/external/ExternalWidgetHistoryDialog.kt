/*
 * Shows an ExternalHistoryFragment in this fragment's child container and closes this host when
 * that fragment fires the refresh callback set on it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history.ExternalHistoryFragment

@AndroidEntryPoint
class ExternalWidgetHistoryDialog : Hilt_ExternalWidgetHistoryDialog(0) {

    companion object {
        const val TAG = "ExternalWidgetHistoryDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragment = ExternalHistoryFragment()
        // Dismissal is tied to the refresh callback, so this host stays open until the history
        // fragment triggers it.
        fragment.setRefreshCallback {
            dismiss()
        }

        childFragmentManager.run {
            beginTransaction().run {
                // replace clears the container first, so only one history fragment sits in it at a
                // time.
                replace(R.id.nav_host_fragment_container_view, fragment, TAG)
                addToBackStack(null)
                commit()
            }
        }
    }
}
