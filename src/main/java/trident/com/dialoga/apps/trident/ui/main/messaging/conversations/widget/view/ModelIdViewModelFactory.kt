package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds a [WidgetMessagesViewModel] for the given id through the injected [WidgetMessagesViewModel.Factory].
 */
@Suppress("UNCHECKED_CAST")
class ModelIdViewModelFactory internal constructor(
    private val factory: WidgetMessagesViewModel.Factory,
    private val modelId: String
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted; every request returns the model built for modelId, cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelId) as T
}
