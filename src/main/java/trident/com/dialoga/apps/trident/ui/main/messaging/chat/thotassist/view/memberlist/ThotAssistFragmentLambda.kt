/*
 * Runs a no-argument function whose behaviour is picked by caseIndex. Case 0 builds an
 * InternalShareListViewModel from the fragment's shareListFactory, with a configuration of three
 * false flags. Case 1 and any other index finish the fragment's host activity.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist

import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListConfiguration
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

// caseIndex selects which of the fragment's callbacks this instance runs
class ThotAssistFragmentLambda(val fragment: ThotAssistFragment, val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any {
        when(caseIndex) {
            0 -> {
                return InternalShareListViewModel.provideInternalShareListViewModel(fragment.shareListFactory, InternalShareListConfiguration(false, false, false))
            }
            1 -> {
                // If getActivity() gives null, nothing is finished, but Unit is still returned, so
                // each branch yields a non-null result.
                val activity = fragment.getActivity()
                if (activity != null) {
                    activity.finish()
                    return Unit
                }
                return Unit
            }
            else -> {
                val activity = fragment.getActivity()
                if (activity != null) {
                    activity.finish()
                    return Unit
                }
                return Unit
            }
        }
    }
}
