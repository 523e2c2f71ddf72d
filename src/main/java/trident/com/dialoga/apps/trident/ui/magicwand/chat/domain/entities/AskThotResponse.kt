/*
 * Wraps the single prompt string that askThot returns.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities

data class AskThotResponse(
    val prompt: String
)
