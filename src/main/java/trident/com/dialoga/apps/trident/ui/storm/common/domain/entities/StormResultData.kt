/*
 * Result sent for a storm: the outcome, the reschedule date and telephone, and the edited
 * key-value fields.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.domain.entities

data class StormResultData(
        val stormID: String,
        val result: String,
        val rescheduleDate: Long,
        val rescheduleTel: String,
        val editableData: ArrayList<StormEditableItem>
)
