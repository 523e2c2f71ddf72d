/*
 * Bundles several no-argument bodies for the member fragment into one function object, chosen by
 * an integer fixed at construction. Each call reads the fragment afresh, so its arguments,
 * factories and activity must be set by then.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member

import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListConfiguration
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

// Shared lambda body for ThotAssistMemberFragment; kind selects which one runs.
class ThotAssistMemberLambda(
    val fragment: ThotAssistMemberFragment,
    val kind: Int
)  : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            // Missing arguments or a missing key yield an empty string.
            0 -> fragment.arguments?.getString("MEMBER_ID") ?: ""
            1 -> ThotAssistMemberViewModel.provideThotAssistMemberViewModel(fragment.thotAssistMemberFactory, fragment.remoteUserId)
            2 -> InternalShareListViewModel.provideInternalShareListViewModel(
                fragment.internalShareListFactory,
                InternalShareListConfiguration(false, false, false)
            )
            // Every other kind finishes the attached activity, if any, and returns Unit.
            3 -> { fragment.activity?.finish()
                Unit
            }
            else -> { fragment.activity?.finish()
                Unit
            }
        }

}
