/*
 * A function object that ThotAssistCallFragment uses for several jobs, chosen by selector. It
 * returns the CALL_UID argument, or a share-list view model with all three configuration flags
 * false, or the call-log view model provider. For selector 3 and any other value, it finishes the
 * host activity and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog

import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListConfiguration
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

class ThotAssistCallFragmentLambda(private val fragment: ThotAssistCallFragment, val selector: Int) : () -> Any? {
    override fun invoke() = when (selector) {
        // Falls back to an empty string when the fragment has no arguments or no CALL_UID entry.
        0 -> fragment.arguments?.getString("CALL_UID") ?: ""
        1 -> InternalShareListViewModel.provideInternalShareListViewModel(fragment.shareListViewModelFactory, InternalShareListConfiguration(false, false, false))
        2 -> ThotAssistCallFragment.createCallLogViewModelProvider(fragment)
        3 -> {
            fragment.activity?.finish()
            Unit
        }
        else -> {
            fragment.activity?.finish()
            Unit
        }
    }
}
