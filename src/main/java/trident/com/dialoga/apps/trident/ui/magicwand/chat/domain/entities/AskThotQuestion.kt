/*
 * Bundles the question text with the model to use and a language string, which has no default.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities

data class AskThotQuestion(
    val question: String,
    val model: AskTHOTModel,
    val language: String
)
