/*
 * Links a language's two codes to its name string resource and its icon drawable resource.
 * placeholder() supplies a neutral entry.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view

import androidx.compose.runtime.internal.StabilityInferred
import trident.com.dialoga.apps.trident.R

@StabilityInferred(parameters = 0)
data class LanguageResource(
    val iso3166: String,
    val iso639: String,
    val nameResource: Int,
    val iconResource: Int
) {
    companion object {
        /**
         * Both codes are "-", which no real ISO code equals, so a code comparison can tell the
         * placeholder apart from a real language.
         */
        fun placeholder(): LanguageResource {
            return LanguageResource(
                iso3166 = "-", iso639 = "-",
                iconResource = R.drawable.placeholder_language_ic_world,
                nameResource = R.string.select_language
            )
        }
    }
}
