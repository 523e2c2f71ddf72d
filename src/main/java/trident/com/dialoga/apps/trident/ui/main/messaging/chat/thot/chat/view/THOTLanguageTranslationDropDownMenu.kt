/*
 * Renders the shared language drop-down for Thot chat, reading the current choice from
 * ThotLanguageDropDownMenuViewModel and writing selections back through it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageResource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenu

@Composable
fun ThotLanguageTranslationDropDownMenu(
    viewModel: ThotLanguageDropDownMenuViewModel
) {
    // The placeholder shows until the flow's first value is collected.
    val selectedLanguage by viewModel.selectedLanguage.collectAsState(
        initial = LanguageResource.placeholder()
    )
    LanguageTranslationDropDownMenu(
        selectedLanguage = selectedLanguage,
        languages = viewModel.languages,
        onLanguageSelected = { viewModel.selectLanguage(it.iso639) }
    )
}
