/*
 * Declares the suspending contract for improving text from a request.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api

interface TextActionsAPI {
    suspend fun improveText(request: TextActionRequest): TextActionResponse
}
