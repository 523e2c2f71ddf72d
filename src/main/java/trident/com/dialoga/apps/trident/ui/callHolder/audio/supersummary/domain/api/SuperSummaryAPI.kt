/*
 * Declares the suspending call that turns one request into one summary response.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.api

interface SuperSummaryAPI {
    suspend fun summarize(
        request: SuperSummaryRequest
    ): SuperSummaryResponse
}
