/*
 * Turns the video call's language data into picker items and passes the user's choices to the
 * transcription and translation use cases. Available and selected languages from one data source
 * are combined into two state flows. The current transcription and translation choices come from a
 * second source and fall back to a default item when null. Every CallLanguage reaches the UI
 * through toViewItem, which builds a display name and a flag icon from its code.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.callHolder.audio.flagResIdForLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguageViewItem
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.CurrentVideoCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.ChangeVideoCallTranscriptionTranslationUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.ChangeVideoCallTranscriptionUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesDataSource

@HiltViewModel
class VideoCallLanguagesViewModel @Inject constructor(
    private val languagesDataSource: VideoCallLanguagesDataSource,
    private val transcriptionUseCase: ChangeVideoCallTranscriptionUseCase,
    private val translationUseCase: ChangeVideoCallTranscriptionTranslationUseCase,
    private val selectedLanguagesDataSource: CurrentVideoCallSelectedLanguagesDataSource,
) : ViewModel() {

    val translationLanguages = MutableStateFlow<List<CallLanguageViewItem>>(listOf())
    val transcriptionLanguages = MutableStateFlow<List<CallLanguageViewItem>>(listOf())
    val selectedOutgoingLanguage = selectedLanguagesDataSource
        .transcriptionLanguageFlow().mapLatest { it?.toViewItem() ?: CallLanguageViewItem.defaultItem() }
    val selectedTranscriptionTranslationLanguage = selectedLanguagesDataSource
        .translationLanguageFlow().mapLatest { it?.toViewItem() ?: CallLanguageViewItem.defaultItem() }
    val languageActionsEnabled = MutableStateFlow(true)

    init {
        // Collection runs on the IO dispatcher for the ViewModel's lifetime. combine emits again
        // whenever either source emits, once both have emitted at least once.
        viewModelScope.launch(Dispatchers.IO) {
            combine(
                languagesDataSource.observeAvailableLanguages(),
                languagesDataSource.observeSelectedLanguages()
            ) { available, selected ->
                available.map { it.toViewItem() } to selected.map { it.toViewItem() }
            }.collect {
                // Translation choices are limited to the selected languages. The transcription
                // list puts the default item first, followed by every available language.
                translationLanguages.emit(it.second)
                transcriptionLanguages.emit(listOf(CallLanguageViewItem.defaultItem()) + it.first)
            }
        }
    }

    fun changeTranscriptionLanguage(language: CallLanguageViewItem) {
        // An item whose isEmpty() is true is sent as an empty string instead of its code.
        transcriptionUseCase.changeTranscription(if (language.isEmpty()) "" else language.code)
    }

    fun changeTranslationLanguage(language: CallLanguageViewItem) {
        translationUseCase.changeTranslation(if (language.isEmpty()) "" else language.code)
    }

    private fun CallLanguage.toViewItem() : CallLanguageViewItem {
        // Gives the language's display name in the default locale, with the first letter
        // uppercased if it is lowercase, e.g. "español" becomes "Español".
        val name = Locale.forLanguageTag(code).displayName.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
        return CallLanguageViewItem(
            iconResource = this.code.flagResIdForLanguage(),
            name = name,
            code = code
        )
    }
}
