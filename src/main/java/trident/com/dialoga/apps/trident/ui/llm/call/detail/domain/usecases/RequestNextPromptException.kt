/*
 * Sealed error type for next-prompt requests; its one subtype reports that no call log was found.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

sealed class RequestNextPromptException(message: String): Exception(message) {

    class NoCallFoundException(message: String): RequestNextPromptException(message)
}
