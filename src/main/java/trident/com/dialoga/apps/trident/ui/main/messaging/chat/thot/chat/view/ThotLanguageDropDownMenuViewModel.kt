/*
 * Holds the fixed set of languages offered for Thot chat and exposes which one is selected. The
 * selection itself lives in ThotLanguageDataSource. selectLanguage writes an ISO 639 code there,
 * and selectedLanguage turns the codes emitted by observeLanguage back into LanguageResource
 * entries. The displayed choice therefore changes only when the data source emits, not directly on
 * selection.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource.ThotLanguageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageResource

@HiltViewModel
class ThotLanguageDropDownMenuViewModel @Inject constructor(
    private val thotLanguageDataSource: ThotLanguageDataSource
) : ViewModel() {
    /**
     * Ten entries; the iso639 values are both the lookup keys for selectedLanguage and the codes
     * stored by selectLanguage, so with a duplicate code the earlier entry would always be
     * matched.
     */
    val languages = listOf(
        LanguageResource(
            nameResource = R.string.language_es_es_name,
            iconResource = R.drawable.flag_es,
            iso639 = "es",
            iso3166 = "es-ES"
        ),
        LanguageResource(
            nameResource = R.string.language_en_us_name,
            iconResource = R.drawable.flag_en,
            iso639 = "en",
            iso3166 = "en-US"
        ),
        LanguageResource(
            nameResource = R.string.language_fr_fr_name,
            iconResource = R.drawable.flag_fr,
            iso639 = "fr",
            iso3166 = "fr-FR"
        ),
        LanguageResource(
            nameResource = R.string.language_de_de_name,
            iconResource = R.drawable.flag_de,
            iso639 = "de",
            iso3166 = "de-DE"
        ),
        LanguageResource(
            nameResource = R.string.language_pt_pt_name,
            iconResource = R.drawable.flag_pt,
            iso639 = "pt",
            iso3166 = "pt-PT"
        ),
        LanguageResource(
            nameResource = R.string.language_it_it_name,
            iconResource = R.drawable.flag_it,
            iso639 = "it",
            iso3166 = "it-IT"
        ),
        LanguageResource(
            nameResource = R.string.language_ca_es_name,
            iconResource = R.drawable.flag_ca,
            iso639 = "ca",
            iso3166 = "ca-ES"
        ),
        LanguageResource(
            nameResource = R.string.language_ru_ru_name,
            iconResource = R.drawable.flag_ru,
            iso639 = "ru",
            iso3166 = "ru-RU"
        ),
        LanguageResource(
            nameResource = R.string.language_uk_ua_name,
            iconResource = R.drawable.flag_uk,
            iso639 = "uk",
            iso3166 = "uk-UA"
        ),
        LanguageResource(
            nameResource = R.string.language_gl_es_name,
            iconResource = R.drawable.flag_gl,
            iso639 = "gl",
            iso3166 = "gl-ES"
        )
    )

    /**
     * A code with no entry, e.g. ja, maps to the placeholder. WhileSubscribed(2) stops collecting
     * the data source 2 ms after the last subscriber leaves and restarts with the next one, and
     * the placeholder is the value before the first emission.
     */
    val selectedLanguage: StateFlow<LanguageResource> = thotLanguageDataSource.observeLanguage()
        .map { iso ->
            languages.firstOrNull { it.iso639 == iso } ?: LanguageResource.placeholder()
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), LanguageResource.placeholder())

    /**
     * Any string is accepted; a code not in languages later shows as the placeholder.
     */
    fun selectLanguage(code: String) {
        thotLanguageDataSource.setLanguage(code)
    }
}
