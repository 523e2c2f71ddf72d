/*
 * Holds one group member as read from JSON and maps it field for field onto SupraGroupContact.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup

import com.squareup.moshi.JsonClass
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SupraGroupContact

@JsonClass(generateAdapter = true)
data class MezuSupraGroupContact(
    val name: String,
    val companyId: String,
    val companyName: String,
    val userId: String,
) {
    /**
     * The arguments are passed by position, so their order must match the order of
     * SupraGroupContact's constructor parameters.
     */
    fun toSupraGroupContact(): SupraGroupContact =
        SupraGroupContact(
            name,
            companyId,
            companyName,
            userId
        )
}
