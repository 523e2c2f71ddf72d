/*
 * Holds one external contact as it appears in JSON; only companyName may be absent or null.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.external

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuExternalContact(
    val name: String,
    val userId: String,
    val isBidirectional: Boolean,
    val companyId: String,
    val companyName: String?
)
