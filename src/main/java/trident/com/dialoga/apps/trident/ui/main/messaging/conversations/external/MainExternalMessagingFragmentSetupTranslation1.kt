/*
 * Composable that renders ExternalConversationLanguageTranslationDropDownMenu with the fragment's
 * translationDropDownViewModel; it keeps no state and, like any @Composable, runs only inside a
 * composition.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.compose.runtime.Composable
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationLanguageTranslationDropDownMenu

internal class MainExternalMessagingFragmentSetupTranslation1(private val fragment: MainExternalMessagingFragment) {
    @Composable
    fun invoke() {
        ExternalConversationLanguageTranslationDropDownMenu(fragment.translationDropDownViewModel)
    }
}
