/*
 * Turns an integer kind into a value for ThotAssistExternalConversationFragment: its conversation
 * id argument, its view model factory, a share list view model, or finishing its activity. Each
 * call reads the fragment's arguments and activity at that moment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation

import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListConfiguration
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

class ThotAssistExternalConversationFragmentProvider(
    private val fragment: ThotAssistExternalConversationFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // A missing argument or bundle yields an empty string, not null.
        0 -> fragment.arguments?.getString("CONVERSATION_ID").orEmpty()

        1 -> ThotAssistExternalConversationFragment.newViewModelFactory(fragment)

        2 -> InternalShareListViewModel.provideInternalShareListViewModel(
            fragment.shareListFactory,
            InternalShareListConfiguration(false, false, false),
        )

        // Kind 3 and every unmatched kind only finish the activity and return Unit.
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
