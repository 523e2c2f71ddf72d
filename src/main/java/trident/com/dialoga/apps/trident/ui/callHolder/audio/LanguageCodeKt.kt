@file:JvmName("LanguageCodeKt")

package trident.com.dialoga.apps.trident.ui.callHolder.audio

import androidx.annotation.DrawableRes
import trident.com.dialoga.apps.trident.R

/**
 * Resolves a BCP-47 language tag to its flag drawable resource ID.
 *
 * Unknown tags fall back to a default drawable.
 */
@DrawableRes
fun String.flagResIdForLanguage(): Int = when (this) {
    "ar-AE" -> R.drawable.ic_ae  // Arabic (United Arab Emirates)
    "ca-ES" -> R.drawable.ic_es_ct  // Catalan (Spain Catalonia)
    "cs-CZ" -> R.drawable.ic_cz  // Czech (Czech Republic)
    "da-DK" -> R.drawable.ic_dk  // Danish (Denmark)
    "de-DE" -> R.drawable.ic_de  // German (Germany)
    "el-GR" -> R.drawable.ic_gr  // Modern Greek (Greece)
    "en-GB" -> R.drawable.ic_gb  // English (United Kingdom)
    "en-US" -> R.drawable.ic_us  // English (United States)
    "en-CA" -> R.drawable.ic_ca  // English (Canada)
    "es-ES" -> R.drawable.ic_es  // Spanish (Spain)
    "et-EE" -> R.drawable.ic_ee  // Estonian (Estonia)
    "eu-ES" -> R.drawable.ic_es_pv  // Basque (Spain Basque Country)
    "fi-FI" -> R.drawable.ic_fi  // Finnish (Finland)
    "fr-FR" -> R.drawable.ic_fr  // French (France)
    "fr-CA" -> R.drawable.ic_ca  // French (Canada)
    "gl-ES" -> R.drawable.ic_es_ga  // Galician (Spain Galicia)
    "he-IL" -> R.drawable.ic_il  // Hebrew (Israel)
    "hi-IN" -> R.drawable.ic_in  // Hindi (India)
    "hu-HU" -> R.drawable.ic_hu  // Hungarian (Hungary)
    "it-IT" -> R.drawable.ic_it  // Italian (Italy)
    "ja-JP" -> R.drawable.ic_jp  // Japanese (Japan)
    "ko-KR" -> R.drawable.ic_kr  // Korean (Republic of Korea)
    "lv-LV" -> R.drawable.ic_lv  // Latvian (Latvia)
    "lt-LT" -> R.drawable.ic_lt  // Lithuanian (Lithuania)
    "nb-NO" -> R.drawable.ic_no_nb  // Norwegian Bokmål (Norway)
    "no-NO" -> R.drawable.ic_no  // Norwegian (Norway)
    "nl-NL" -> R.drawable.ic_nl  // Dutch (Netherlands)
    "pl-PL" -> R.drawable.ic_pl  // Polish (Poland)
    "pt-BR" -> R.drawable.ic_br  // Portuguese (Brazil)
    "pt-PT" -> R.drawable.ic_pt  // Portuguese (Portugal)
    "ro-RO" -> R.drawable.ic_ro  // Romanian (Romania)
    "ru-RU" -> R.drawable.ic_ru  // Russian (Russian Federation)
    "sr-BA" -> R.drawable.ic_ba  // Serbian (Bosnia and Herzegovina)
    "sk-SK" -> R.drawable.ic_sk  // Slovak (Slovakia)
    "sr-RS" -> R.drawable.ic_rs  // Serbian (Serbia)
    "sv-SE" -> R.drawable.ic_se  // Swedish (Sweden)
    "tr-TR" -> R.drawable.ic_tr  // Turkish (Turkey)
    "uk-UA" -> R.drawable.ic_ua  // Ukrainian (Ukraine)
    "zh-CN" -> R.drawable.ic_cn  // Chinese (China)
    else -> R.drawable.ic_flag_default
}
