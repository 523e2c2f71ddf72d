/*
 * Turns a numeric field index into a value the conversation-log fragment needs, computed anew on
 * each invoke call. Index 0 gives the CONV_ID argument, or an empty string when the arguments or
 * key are absent. Index 1 builds the internal share list view model with all three configuration
 * flags false, and index 2 returns the fragment's view model provider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog

import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListConfiguration
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

class ConversationLogFragmentSupplier(
    private val fragment: ThotAssistExternalConversationLogFragment,
    private val fieldId: Int
) : () -> Any {
    override fun invoke(): Any {
        when (fieldId) {
            0 -> {
                return fragment.arguments?.getString("CONV_ID") ?: ""
            }
            1 -> {
                return InternalShareListViewModel.provideInternalShareListViewModel(
                    fragment.internalShareListViewModelFactory,
                    InternalShareListConfiguration(false, false, false)
                )
            }
            2 -> {
                return ThotAssistExternalConversationLogFragment.viewModelProvider(fragment)
            }
            // Index 3 and every other index finish the hosting activity if one is attached and
            // return Unit, so callers get no usable value from them.
            3 -> {
                fragment.activity?.finish()
                return Unit
            }
            else -> {
                fragment.activity?.finish()
                return Unit
            }
        }
    }
}
