/*
 * Hosts the broadcast-list screens as child fragments that take turns in one container. It also
 * serves as the DialogListener those screens call to move between the list, create, edit and send
 * steps. Each open method builds the target fragment, adds the list id as an argument where the
 * step needs one, and passes it to showFragment. The list screen is shown first.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create.BroadcastListsCreateFragmentDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit.BroadcastListsEditFragmentDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list.BroadcastListsFragmentDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.send.BroadcastListsSendFragmentDialog

@AndroidEntryPoint
class BroadcastListsDialog : Hilt_BroadcastListsDialog(), DialogListener {

    /**
     * Replaces whatever child is in the container, so only one step is visible at a time; no
     * addToBackStack call is made, so the back button does not return to the previous step.
     */
    private fun showFragment(dialogFragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.fragment_container_broadcast_list_fragment_dialog,
                dialogFragment,
                null
            )
            commit()
        }
    }

    override fun openEditDialog(id : String) {
        val fragment = BroadcastListsEditFragmentDialog().apply {
            arguments = Bundle().apply {
                putString(BroadcastListsEditFragmentDialog.KEY_ID, id)
            }
        }
        showFragment(fragment)
    }

    override fun openSendDialog(id: String) {
        val fragment = BroadcastListsSendFragmentDialog().apply {
            arguments = Bundle()
                .apply {
                    putString("id", id)
                }
        }
        showFragment(fragment)
    }

    override fun openListDialog() {
        showFragment(BroadcastListsFragmentDialog())
    }

    override fun openCreateDialog() {
        showFragment(BroadcastListsCreateFragmentDialog())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return View.inflate(context, R.layout.broadcast_list_fragment_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has inflated the layout, so the container id exists when the
        // first transaction is committed.
        openListDialog()
    }
}
