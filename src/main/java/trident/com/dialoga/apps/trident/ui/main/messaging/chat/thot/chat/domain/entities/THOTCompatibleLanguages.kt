/*
 * Holds two parallel lists of ten entries, where each language code matches the locale at the same
 * index; for example, "ca" pairs with "ca-ES".
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities

class THOTCompatibleLanguages {
    companion object {
        val languages = listOf(
            "es", "en", "fr", "de", "pt",
            "it", "ca", "ru", "uk", "gl"
        )
        val locales = listOf(
            "es-ES", "en-US", "fr-FR", "de-DE", "pt-PT",
            "it-IT", "ca-ES", "ru-RU", "uk-UA", "gl-ES"
        )
    }
}
