/*
 * Composable that renders BindExternalConversationMenu from the fragment's menuViewModel; being
 * @Composable, invoke can run only inside a composition.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.compose.runtime.Composable
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.BindExternalConversationMenu

internal class MainExternalMessagingFragmentSetTopBarActionsView3(private val fragment: MainExternalMessagingFragment) {
    @Composable
    fun invoke() {
        BindExternalConversationMenu(fragment.menuViewModel)
    }
}
