/*
 * Shows a language picker only while the view model reports translation as enabled. When the user
 * picks a language, only its iso3166 code is passed back to the view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageResource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenu

@Composable
internal fun ExternalConversationLanguageTranslationDropDownMenu(
    viewModel: ExternalConversationLanguageTranslationDropDownMenuViewModel
) {
    // A placeholder language is shown until the flow emits its first value.
    val selectedLanguage by viewModel.selectedLanguage.collectAsState(initial = LanguageResource.placeholder())
    // Starting at false keeps the menu hidden until the flow emits true.
    val display by viewModel.translationEnabledFlow.collectAsState(initial = false)

    if (display) {
        LanguageTranslationDropDownMenu(
            selectedLanguage = selectedLanguage,
            languages = viewModel.languages,
            onLanguageSelected = { viewModel.onLanguageSelected(it.iso3166) }
        )
    }
}
