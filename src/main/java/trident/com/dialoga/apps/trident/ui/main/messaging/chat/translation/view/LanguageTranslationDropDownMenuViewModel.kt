/*
 * Supplies the drop-down with its language list, its current selection and whether translation is
 * available, and turns a pick into a profile change through a use case. The selection comes from
 * the incoming-language flow, by matching that flow's code against the list.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.datasources.DirectChatTranslationAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.IMProfileLanguages
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.ChangeIMLanguageProfileUseCase

@HiltViewModel
class LanguageTranslationDropDownMenuViewModel @Inject constructor(
    private val changeLanguageProfileUseCase: ChangeIMLanguageProfileUseCase,
    private val imLanguageProfileDataSource: ImLanguageProfileDataSource,
    private val translationAvailableDataSource: DirectChatTranslationAvailableDataSource
) : ViewModel() {

    /**
     * Exposed as a plain cold flow, so each collector subscribes to the data source on its own.
     */
    val translationAvailableFlow: Flow<Boolean> = translationAvailableDataSource.observeTranslationAvailable()
    /**
     * The placeholder is always first, so it heads the menu and can be picked like any language.
     */
    val languages = listOf(LanguageResource.placeholder()) + IMProfileLanguages.languages

    /**
     * WhileSubscribed runs the upstream only while someone collects, and the value starts as the
     * placeholder.
     */
    val selectedLanguage: StateFlow<LanguageResource> =
        imLanguageProfileDataSource.incomingLanguageFlow
            .map { language ->
                if (language != null && language != "NONE" && language.isNotEmpty()) {
                    // The match ignores case, so "de" finds "DE"; null, "NONE", empty or unmatched
                    // codes all yield the placeholder.
                    languages.find { it.iso3166.equals(language, ignoreCase = true) } ?: LanguageResource.placeholder()
                } else LanguageResource.placeholder()
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LanguageResource.placeholder())

    /**
     * The shown selection changes only when incomingLanguageFlow later emits, not directly from
     * this call.
     */
    fun changeLanguage(code: String) {
        changeLanguageProfileUseCase(code)
    }
}
