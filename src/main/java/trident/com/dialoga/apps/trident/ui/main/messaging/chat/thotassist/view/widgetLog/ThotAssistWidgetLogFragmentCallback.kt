package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog

import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListConfiguration
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

class ThotAssistWidgetLogFragmentCallback(
    val fragment: ThotAssistWidgetLogFragment,
    val index: Int
): () -> Any {
    override fun invoke(): Any {
        // Index picks the value: 0 gives the widget id, empty if absent; 1 gives the view model
        // factory; 2 gives the share list view model factory; any other index finishes the activity and
        // returns Unit.
        return when (index) {
            0 -> fragment.arguments?.getString("WIDGET_ID").orEmpty()
            1 -> ThotAssistWidgetLogFragment.provideViewModelFactory(fragment)
            2 -> InternalShareListViewModel.provideInternalShareListViewModel(fragment.factory, InternalShareListConfiguration(
                false,
                false,
                false
            ))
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
}
