/*
 * Holds a storm call's detail rows and campaign URL, with optional contact details, call details
 * and preview end time.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.domain.entities

data class StormCall(
        val original: ArrayList<StormCallDetailItem>,
        val campaignURL: String,
        val contact: StormCallContactDetails?,
        val details: StormCallDetails?,
        val timePreviewEnd: Long?) {
    /**
     * Joins list, registry and retry with underscores, so 3, 17, 0 gives 3_17_0. With no contact
     * it returns an empty string.
     */
    fun buildContactKey(): String {
        if(contact != null) {
            return "${contact.list}_${contact.registry}_${contact.retry}"
        }
        else return ""
    }
}
