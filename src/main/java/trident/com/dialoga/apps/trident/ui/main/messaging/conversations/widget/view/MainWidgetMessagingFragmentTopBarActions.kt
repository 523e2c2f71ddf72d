/*
 * Builds the widget top bar composable from the fragment's top-bar and share-list view models.
 * Video calls and note editing are passed in as callbacks into the fragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.runtime.Composable

internal class MainWidgetMessagingFragmentTopBarActions(
    private val fragment: MainWidgetMessagingFragment
) {
    @Composable
    fun Content() {
        WidgetTopBar(
            fragment.widgetTopBarActionsViewModel,
            fragment.internalShareListViewModel,
            fragment::makeVideoCall,
            { MainWidgetMessagingFragment.editNote(fragment) },
        )
    }
}
