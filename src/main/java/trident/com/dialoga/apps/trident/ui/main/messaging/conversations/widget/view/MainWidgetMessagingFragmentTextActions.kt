/*
 * Exposes the fragment's text actions view model as a composable that renders only the text
 * actions view.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.runtime.Composable
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsView

internal class MainWidgetMessagingFragmentTextActions(
    private val fragment: MainWidgetMessagingFragment
) {
    @Composable
    fun Content() {
        TextActionsView(
            fragment.textActionsViewModel
        )
    }
}
