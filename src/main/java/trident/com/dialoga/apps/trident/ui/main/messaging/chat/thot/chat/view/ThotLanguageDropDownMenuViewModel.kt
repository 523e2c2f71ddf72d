package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource.ThotLanguageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageResource

/**
 * No selection is kept here. Every write to ThotLanguageDataSource, from anywhere, updates this
 * menu.
 */
@HiltViewModel
class ThotLanguageDropDownMenuViewModel @Inject constructor(
    private val thotLanguageDataSource: ThotLanguageDataSource
) : ViewModel() {
    /**
     * iso639 is the key matched against the stored code. Each code must appear only once, because
     * firstOrNull uses the first match. A code with no entry here shows as the placeholder.
     */
    val languages = listOf(
        LanguageResource(
            nameResource = 2131952218,
            iconResource = 2131231129,
            iso639 = "es",
            iso3166 = "es-ES"
        ),
        LanguageResource(
            nameResource = 2131952166,
            iconResource = 2131231127,
            iso639 = "en",
            iso3166 = "en-US"
        ),
        LanguageResource(
            nameResource = 2131952346,
            iconResource = 2131231135,
            iso639 = "fr",
            iso3166 = "fr-FR"
        ),
        LanguageResource(
            nameResource = 2131952131,
            iconResource = 2131231122,
            iso639 = "de",
            iso3166 = "de-DE"
        ),
        LanguageResource(
            nameResource = 2131952810,
            iconResource = 2131231150,
            iso639 = "pt",
            iso3166 = "pt-PT"
        ),
        LanguageResource(
            nameResource = 2131952437,
            iconResource = 2131231140,
            iso639 = "it",
            iso3166 = "it-IT"
        ),
        LanguageResource(
            nameResource = 2131951747,
            iconResource = 2131231118,
            iso639 = "ca",
            iso3166 = "ca-ES"
        ),
        LanguageResource(
            nameResource = 2131952828,
            iconResource = 2131231152,
            iso639 = "ru",
            iso3166 = "ru-RU"
        ),
        LanguageResource(
            nameResource = 2131953012,
            iconResource = 2131231158,
            iso639 = "uk",
            iso3166 = "uk-UA"
        ),
        LanguageResource(
            nameResource = 2131952371,
            iconResource = 2131231136,
            iso639 = "gl",
            iso3166 = "gl-ES"
        )
    )

    /**
     * A stored code missing from the list maps to the placeholder instead of failing. Upstream
     * collection stops 2 ms after the last collector leaves and restarts when a new one arrives.
     */
    val selectedLanguage: StateFlow<LanguageResource> = thotLanguageDataSource.observeLanguage()
        .map { iso ->
            languages.firstOrNull { it.iso639 == iso } ?: LanguageResource.placeholder()
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), LanguageResource.placeholder())

    /**
     * The code is stored as given, without checking it against the list. An unknown code then
     * displays as the placeholder.
     */
    fun selectLanguage(code: String) {
        thotLanguageDataSource.setLanguage(code)
    }
}
