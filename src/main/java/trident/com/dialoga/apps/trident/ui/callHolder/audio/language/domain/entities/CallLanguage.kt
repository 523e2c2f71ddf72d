/*
 * Wraps a language code as a value type; empty() returns one with an empty code.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities

data class CallLanguage(
    val code: String
) {

    companion object {
        fun empty(): CallLanguage {
            return CallLanguage("")
        }
    }

}
