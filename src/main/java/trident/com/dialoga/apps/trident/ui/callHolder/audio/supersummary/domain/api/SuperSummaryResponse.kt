/*
 * Carries the single summary text that SuperSummaryAPI.summarize returns.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.api

data class SuperSummaryResponse(val summary : String)
