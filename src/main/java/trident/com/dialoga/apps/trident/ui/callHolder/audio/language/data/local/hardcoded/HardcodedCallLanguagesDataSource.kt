/*
 * Holds fixed lists of locale codes, wrapped as CallLanguage values in a companion object so no
 * instance is needed to read them. The three lists are independent, and a code can appear in
 * several.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.hardcoded

import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage

class HardcodedCallLanguagesDataSource {

    companion object {
        /**
         * Holds 34 language-region codes; the duplicate English and French entries cover separate
         * regions.
         */
        val supportedLanguages: List<CallLanguage> = listOf(
            "en-GB", // english
            "en-US", // english

            "es-ES",
            "ca-ES", "gl-ES", "eu-ES",                 // basco, gallego y catalan

            "pt-PT",
            "de-DE", "fr-FR", "fr-CA",       // the two fr versions are France and Canada
            "it-IT",

            "ru-RU", "uk-UA",

            "ar-AE",

            "zh-CN", "ja-JP",                // Chinese, Japanese

            "tr-TR", "pl-PL", "nl-NL", "sv-SE", "hi-IN", "fi-FI", "he-IL", "el-GR", "cs-CZ", "ro-RO", "da-DK", "hu-HU", "no-NO", "lt-LT", "sk-SK",
            "lv-LV", "sr-BA", "et-EE",

        ).map { CallLanguage(it) }

        /**
         * These 10 codes are all also in supportedLanguages, listed in a fixed order of their own.
         */
        val priorityLanguages: List<CallLanguage> = listOf(
            "es-ES", "en-US", "fr-FR", "de-DE", "pt-PT", "it-IT", "ca-ES", "ru-RU", "uk-UA", "gl-ES",
        ).map { CallLanguage(it) }

        /**
         * Holds 16 codes; en-AU, en-CA, es-CO, es-MX and pt-BR are not in supportedLanguages.
         */
        val regionalLanguages: List<CallLanguage> = listOf(
            "ca-ES",                         // catalan
            "de-DE",                         // german
            "en-AU", "en-CA", "en-GB", "en-US", // english

            "es-CO", "es-ES", "es-MX",       // spanish
            "it-IT",                         // italian

            "pt-BR", "pt-PT",                // portuguese
            "fr-FR",                         // french

            "ru-RU", "uk-UA",
            "gl-ES"

        ).map { CallLanguage(it) }
    }
}
