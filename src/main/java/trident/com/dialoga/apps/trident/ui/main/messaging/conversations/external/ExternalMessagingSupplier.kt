/*
 * Supplies computed values and deferred actions for the external messaging screen. Each instance
 * binds a target and a selector, and invoke returns what that selector produces. Selectors 0, 5
 * and 6 build factory or view-model objects from the fragment's factory fields and conversationId,
 * 1 reads the conversation id argument, and 2 to 4 schedule fragment actions on the UI thread. The
 * target's required type depends on the selector: 0 to 6 need a MainExternalMessagingFragment and
 * any other value needs a MainExternalMessagingViewModel, and a mismatch throws on the cast.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationLanguageTranslationDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationMenuViewModel

/** No-argument callback bound to [target]; [selector] picks which action runs. */
class ExternalMessagingSupplier(
    val target: Any,
    val selector: Int,
) : () -> Any? {
    /**
     * The return type is narrowed to non-null Any although the function type allows null, so every
     * branch yields a value and the action branches return Unit.
     */
    override fun invoke(): Any {
        when (selector) {
            // The factory field and conversationId are read when invoke runs, not when the
            // supplier is constructed, so they reflect the fragment's state at that moment.
            0 -> {
                val fragment = target as MainExternalMessagingFragment
                return ProvideViewModelFactory(
                    fragment.mainViewModelFactory,
                    fragment.conversationId
                )
            }

            // Falls back to an empty string when the fragment has no arguments or no
            // externalConvId entry, so the result is always a non-null String.
            1 -> {
                val bundle: Bundle? = (target as MainExternalMessagingFragment).getArguments()
                return if (bundle != null) {
                    val string: String? = bundle.getString("externalConvId")
                    if (string != null) {
                        string
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }

            // Selectors 2, 3 and 4 differ only in the FragmentActionRunnable code they schedule,
            // which is 1, 0 and 3 respectively. When no activity is attached, the action is
            // skipped.
            2 -> {
                val fragment2 = target as MainExternalMessagingFragment
                val activity: FragmentActivity? = fragment2.getActivity()
                if (activity != null) {
                    activity.runOnUiThread(FragmentActionRunnable(fragment2, 1))
                }
                return Unit
            }

            3 -> {
                val fragment3 = target as MainExternalMessagingFragment
                val activity2: FragmentActivity? = fragment3.getActivity()
                if (activity2 != null) {
                    activity2.runOnUiThread(FragmentActionRunnable(fragment3, 0))
                }
                return Unit
            }

            4 -> {
                val fragment4 = target as MainExternalMessagingFragment
                val activity3: FragmentActivity? = fragment4.getActivity()
                if (activity3 != null) {
                    activity3.runOnUiThread(FragmentActionRunnable(fragment4, 3))
                }
                return Unit
            }

            5 -> {
                val inv2: ExternalConversationMenuViewModel.Companion =
                    ExternalConversationMenuViewModel.Companion
                val fragment5 = target as MainExternalMessagingFragment
                return inv2.provideExternalConversationMenuViewModel(
                    fragment5.menuViewModelFactory,
                    fragment5.conversationId
                )
            }

            // Like selector 5, this pairs a fragment factory field with conversationId, but it
            // goes through the translation drop-down view model's companion.
            6 -> {
                val inv3: ExternalConversationLanguageTranslationDropDownMenuViewModel.Companion =
                    ExternalConversationLanguageTranslationDropDownMenuViewModel.Companion
                val fragment6 = target as MainExternalMessagingFragment
                return inv3.createViewModelFactory(
                    fragment6.translationViewModelFactory,
                    fragment6.conversationId
                )
            }

            else -> return (target as MainExternalMessagingViewModel).retryFromCallback()
        }
    }
}
