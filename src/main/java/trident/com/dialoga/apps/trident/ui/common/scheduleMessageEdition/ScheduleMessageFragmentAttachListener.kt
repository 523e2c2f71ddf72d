/*
 * Sets the owning ScheduleMessageDialogFragment as the listener of each ScheduleMessageFragment
 * attached to a FragmentManager this is registered on; fragments attached before registration are
 * missed.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

class ScheduleMessageFragmentAttachListener(
    private val dialogFragment: ScheduleMessageDialogFragment
) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, attachedFragment: Fragment) {
        // Fragments of any other type attached to the same manager are left untouched.
        if (attachedFragment is ScheduleMessageFragment) {
            attachedFragment.listener = dialogFragment
        }
    }

}
