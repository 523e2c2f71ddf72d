package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageResource

/**
 * Fixed catalogue of thirteen languages. Each entry pairs a locale tag with a display name, a flag
 * and a two-letter ISO 639-1 code.
 */
class IMProfileLanguages {

    companion object {

        /**
         * Holds the same tags, in the same order, as the localeCode fields in languageResources.
         */
        private val localeCodes = listOf(
            "es-ES",
            "en-US",
            "fr-FR",
            "de-DE",
            "pt-PT",
            "it-IT",
            "ca-ES",
            "ru-RU",
            "uk-UA",
            "gl-ES",
            "zh-CN",
            "ar-AE",
            "tr-TR"
        )

        /**
         * Callers receive entries in this order. The iso6391LanguageCode is always the language
         * part of localeCode, so "uk-UA" gives "uk" and "zh-CN" gives "zh".
         */
        private val languageResources = listOf(
            LanguageResource(
                localeCode = "es-ES",
                nameResId = R.string.language_es_es_name,
                iconResId = R.drawable.flag_es,
                iso6391LanguageCode = "es"
            ),
            LanguageResource(
                localeCode = "en-US",
                nameResId = R.string.language_en_us_name,
                iconResId = R.drawable.flag_en,
                iso6391LanguageCode = "en"
            ),
            LanguageResource(
                localeCode = "fr-FR",
                nameResId = R.string.language_fr_fr_name,
                iconResId = R.drawable.flag_fr,
                iso6391LanguageCode = "fr"
            ),
            LanguageResource(
                localeCode = "de-DE",
                nameResId = R.string.language_de_de_name,
                iconResId = R.drawable.flag_de,
                iso6391LanguageCode = "de"
            ),
            LanguageResource(
                localeCode = "pt-PT",
                nameResId = R.string.language_pt_pt_name,
                iconResId = R.drawable.flag_pt,
                iso6391LanguageCode = "pt"
            ),
            LanguageResource(
                localeCode = "it-IT",
                nameResId = R.string.language_it_it_name,
                iconResId = R.drawable.flag_it,
                iso6391LanguageCode = "it"
            ),
            LanguageResource(
                localeCode = "ca-ES",
                nameResId = R.string.language_ca_es_name,
                iconResId = R.drawable.flag_ca,
                iso6391LanguageCode = "ca"
            ),
            LanguageResource(
                localeCode = "ru-RU",
                nameResId = R.string.language_ru_ru_name,
                iconResId = R.drawable.flag_ru,
                iso6391LanguageCode = "ru"
            ),
            LanguageResource(
                localeCode = "uk-UA",
                nameResId = R.string.language_uk_ua_name,
                iconResId = R.drawable.flag_uk,
                iso6391LanguageCode = "uk"
            ),
            LanguageResource(
                localeCode = "gl-ES",
                nameResId = R.string.language_gl_es_name,
                iconResId = R.drawable.flag_gl,
                iso6391LanguageCode = "gl"
            ),
            LanguageResource(
                localeCode = "zh-CN",
                nameResId = R.string.language_zh_cn_name,
                iconResId = R.drawable.flag_zh,
                iso6391LanguageCode = "zh"
            ),
            LanguageResource(
                localeCode = "ar-AE",
                nameResId = R.string.language_ar_ae_name,
                iconResId = R.drawable.flag_ar,
                iso6391LanguageCode = "ar"
            ),
            LanguageResource(
                localeCode = "tr-TR",
                nameResId = R.string.language_tr_tr_name,
                iconResId = R.drawable.flag_tr,
                iso6391LanguageCode = "tr"
            )
        )

        @JvmStatic
        fun getLanguages(): List<LanguageResource> = languageResources
    }
}
