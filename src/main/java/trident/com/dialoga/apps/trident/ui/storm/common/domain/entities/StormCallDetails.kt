/*
 * Holds the finish time, the called and propagated numbers, and whether the campaign URL opens
 * automatically.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.domain.entities

data class StormCallDetails(
        val campaignURLAutoOpen: Boolean,
        val dateFinishedCall: Long,
        val calledNumber: String,
        val propagatedNumber: String
)
