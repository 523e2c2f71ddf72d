package trident.com.dialoga.apps.trident.pojos

import kotlin.jvm.JvmField

/**
 * Wrapper for passing language detection event and type of source ([MediaProcessEventSource]).
 *
 * @property [source] Enumeration type of source of the media where the event comes from.
 * @property [language] Locale language identification string.
 */
data class DetectedLanguageEvent(
    @JvmField val source: MediaProcessEventSource,
    val language: String,
    val isFinal: Boolean
) {
    /**
     * Lists all three properties, including isFinal, in constructor order.
     */
    override fun toString(): String {
        return "DetectedLanguageEvent(source=$source, language=$language, isFinal=$isFinal)"
    }
}
