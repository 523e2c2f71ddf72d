/*
 * Backs a per-conversation language dropdown by exposing whether the conversation exists and is
 * read, the selectable languages, and the selected incoming language, and by passing a chosen code
 * plus the conversation id to a use case. Dagger builds it through the assisted Factory, and
 * createViewModelFactory adapts that Factory for ViewModelProvider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageResource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.ChangeExternalConversationLanguageProfileUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.IMProfileLanguages

class ExternalConversationLanguageTranslationDropDownMenuViewModel @AssistedInject constructor(
    @Assisted private val conversationId: String,
    private val dataStore: ExternalConversationDataStore,
    private val changeLanguageProfileUseCase: ChangeExternalConversationLanguageProfileUseCase,
    private val languageProfileDataSource: ImLanguageProfileDataSource,
) : ViewModel() {

    /**
     * A null conversation yields false; as a plain Flow, each collector starts its own observation
     * of the store.
     */
    val translationEnabledFlow = dataStore.observeConversation(conversationId)
        .map { it != null && it.isRead }

    /**
     * The placeholder sits at index 0 and is also the fallback value for selectedLanguage.
     */
    val languages: List<LanguageResource> =
        listOf(LanguageResource.placeholder()) + IMProfileLanguages.languages

    val selectedLanguage: StateFlow<LanguageResource> =
        languageProfileDataSource.incomingLanguageFlow
            .map { code ->
                if (code.isNullOrEmpty() || code == "NONE")
                    LanguageResource.placeholder()
                else
                    languages.firstOrNull { it.iso3166 == code } ?: LanguageResource.placeholder()
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LanguageResource.placeholder())

    /**
     * selectedLanguage does not read this call's argument; it changes only through
     * incomingLanguageFlow.
     */
    fun onLanguageSelected(code: String) {
        changeLanguageProfileUseCase(code, conversationId)
    }

    companion object {
        fun createViewModelFactory(
            factory: Factory,
            conversationId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so the unchecked cast holds only when this view model
                // type is requested.
                return factory.create(conversationId) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(conversationId: String): ExternalConversationLanguageTranslationDropDownMenuViewModel
    }
}
