/*
 * Dispatches a callback argument to a view model handler chosen by index. Indexes 0 to 2 call
 * WidgetMessagesViewModel helpers with a state or a conversation, and any other index sends a
 * destination set through WidgetTopBarActionsViewModel. The view model is held as the base
 * ViewModel type, so a mismatch between index and view model class surfaces as ClassCastException
 * only when invoked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.lifecycle.ViewModel
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetViewModelState
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

class WidgetViewModelCallback(val viewModel: ViewModel, val index: Int) :
    (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {
        return when (index) {
            // Cases 0 and 2 both take a WidgetViewModelState but call different helpers.
            0 -> WidgetMessagesViewModel.onViewModelStateChanged(
                viewModel as WidgetMessagesViewModel,
                t as WidgetViewModelState
            )
            1 -> WidgetMessagesViewModel.onWidgetConversationLoaded(
                viewModel as WidgetMessagesViewModel,
                t as WidgetConversation
            )
            2 -> WidgetMessagesViewModel.updateTitleRes(
                viewModel as WidgetMessagesViewModel,
                t as WidgetViewModelState
            )
            else -> {
                // Element types are not checked by this cast, so a wrong element only fails when
                // it is read.
                val destinations = t as Set<ExternalShareSelectedDestination>
                (viewModel as WidgetTopBarActionsViewModel).sendTo(destinations)
                // Unit is returned so that this branch yields a value, as the other branches do.
                Unit
            }
        }
    }

}
