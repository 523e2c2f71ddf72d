/*
 * Sends each emitted translation code to the UI thread, wrapped in a SetupTranslationRunnable.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import kotlinx.coroutines.flow.FlowCollector

class SetupTranslationCollector(
    private val fragment: MainWidgetMessagingFragment
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // While the fragment has no activity, the safe call skips runOnUiThread and the code is
        // dropped.
        fragment.activity?.runOnUiThread(SetupTranslationRunnable(value, fragment))
    }
}
