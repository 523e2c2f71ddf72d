/*
 * Carries the UID of the call whose next prompt suggestion is requested.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

data class NextPromptSuggestionRequest(
    val callUID: String
)
