/*
 * Carries a uid and a question for an alert query; language is private and defaults to "es-ES".
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities

data class AskAlertRequest(
    val uid: String,
    val question: String,
    private val language: String = "es-ES"
)
