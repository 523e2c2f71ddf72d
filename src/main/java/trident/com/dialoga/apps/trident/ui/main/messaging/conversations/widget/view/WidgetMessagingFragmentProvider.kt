/*
 * Yields fragment values lazily, where caseIndex chooses the source. Cases 0 to 2 build view
 * models from the fragment's factories, case 3 reads the widgetId argument, cases 4 and 5 call
 * fragment helpers, and the remaining cases post a MainWidgetMessagingTaskRunnable to the UI
 * thread. Every value is computed on invoke, so it reflects the fragment's state at that moment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListConfiguration
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

/**
 * No-argument provider that yields the fragment value selected by [caseIndex].
 **/
class WidgetMessagingFragmentProvider(
    val fragment: MainWidgetMessagingFragment,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Cases 0 and 1 read fragment.widgetId at call time, so they depend on that property
            // being ready before the provider is invoked.
            0 -> WidgetMessagesViewModel.provideWidgetMessagesViewModel(
                fragment.widgetMessagesFactory,
                fragment.widgetId
            )
            1 -> WidgetTopBarActionsViewModel.provideWidgetTopBarActionsViewModel(
                fragment.topBarActionsFactory,
                fragment.widgetId
            )
            2 -> InternalShareListViewModel.provideInternalShareListViewModel(
                fragment.factory,
                InternalShareListConfiguration(true, true, true)
            )
            // requireArguments throws IllegalStateException when the fragment has no arguments,
            // and a missing key yields the empty string rather than null.
            3 -> fragment.requireArguments().getString("widgetId", "")
            4 -> MainWidgetMessagingFragment.editNote(fragment)
            5 -> MainWidgetMessagingFragment.provideLazyValue(fragment)
            6 -> {
                // Cases 6, 7 and any other index post task codes 3, 2 and 1 respectively. With no
                // activity nothing is posted, but Unit is still returned.
                fragment.activity?.runOnUiThread(MainWidgetMessagingTaskRunnable(fragment, 3))
                Unit
            }
            7 -> {
                fragment.activity?.runOnUiThread(MainWidgetMessagingTaskRunnable(fragment, 2))
                Unit
            }
            else -> {
                fragment.activity?.runOnUiThread(MainWidgetMessagingTaskRunnable(fragment, 1))
                Unit
            }
        }
    }

}
