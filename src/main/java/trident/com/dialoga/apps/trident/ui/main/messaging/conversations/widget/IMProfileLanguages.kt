/*
 * Supplies a fixed, ordered list of thirteen languages, each pairing a language-region tag with a
 * display-name string resource, a flag drawable and a bare language code. All data lives in a
 * companion object, so the list is built once per process and read through languages without
 * creating an instance. Nothing here changes at run time; callers get the same entries, in the
 * same order, on every read.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageResource

/**
 * Has no instance members; every use goes through the companion object.
 */
class IMProfileLanguages {

    /**
     * Both lists are initialized when the companion is first touched, and only languages is
     * visible outside it.
     */
    companion object {

        /**
         * Holds the same tags, in the same order, as the iso3166 fields in languageResources.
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
         * Callers receive entries in this order. The iso639 code is always the language
         * part of iso3166, so "uk-UA" gives "uk" and "zh-CN" gives "zh".
         */
        private val languageResources = listOf(
            LanguageResource(
                iso3166 = "es-ES",
                nameResource = R.string.language_es_es_name,
                iconResource = R.drawable.flag_es,
                iso639 = "es"
            ),
            LanguageResource(
                iso3166 = "en-US",
                nameResource = R.string.language_en_us_name,
                iconResource = R.drawable.flag_en,
                iso639 = "en"
            ),
            LanguageResource(
                iso3166 = "fr-FR",
                nameResource = R.string.language_fr_fr_name,
                iconResource = R.drawable.flag_fr,
                iso639 = "fr"
            ),
            LanguageResource(
                iso3166 = "de-DE",
                nameResource = R.string.language_de_de_name,
                iconResource = R.drawable.flag_de,
                iso639 = "de"
            ),
            LanguageResource(
                iso3166 = "pt-PT",
                nameResource = R.string.language_pt_pt_name,
                iconResource = R.drawable.flag_pt,
                iso639 = "pt"
            ),
            LanguageResource(
                iso3166 = "it-IT",
                nameResource = R.string.language_it_it_name,
                iconResource = R.drawable.flag_it,
                iso639 = "it"
            ),
            LanguageResource(
                iso3166 = "ca-ES",
                nameResource = R.string.language_ca_es_name,
                iconResource = R.drawable.flag_ca,
                iso639 = "ca"
            ),
            LanguageResource(
                iso3166 = "ru-RU",
                nameResource = R.string.language_ru_ru_name,
                iconResource = R.drawable.flag_ru,
                iso639 = "ru"
            ),
            LanguageResource(
                iso3166 = "uk-UA",
                nameResource = R.string.language_uk_ua_name,
                iconResource = R.drawable.flag_uk,
                iso639 = "uk"
            ),
            LanguageResource(
                iso3166 = "gl-ES",
                nameResource = R.string.language_gl_es_name,
                iconResource = R.drawable.flag_gl,
                iso639 = "gl"
            ),
            LanguageResource(
                iso3166 = "zh-CN",
                nameResource = R.string.language_zh_cn_name,
                iconResource = R.drawable.flag_zh,
                iso639 = "zh"
            ),
            LanguageResource(
                iso3166 = "ar-AE",
                nameResource = R.string.language_ar_ae_name,
                iconResource = R.drawable.flag_ar,
                iso639 = "ar"
            ),
            LanguageResource(
                iso3166 = "tr-TR",
                nameResource = R.string.language_tr_tr_name,
                iconResource = R.drawable.flag_tr,
                iso639 = "tr"
            )
        )

        @JvmStatic
        val languages: List<LanguageResource> get() = languageResources
    }
}
