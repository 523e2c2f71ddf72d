/*
 * Carries the same five storm result fields as UpdateStormResult, publicly readable, with no
 * payload logic.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

data class UpdateStormResultData (
    val stormID: String,
    val result: String,
    val rescheduleDate: Long,
    val rescheduleTel: String,
    val editableData: ArrayList<UpdateStormEditableItem>
)
