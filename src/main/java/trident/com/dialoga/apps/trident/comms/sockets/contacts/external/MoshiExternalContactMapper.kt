/*
 * Parses the reply text as a JSON list of MezuExternalContact using Moshi, then copies each entry
 * field by field into an ExternalContact.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ExternalContact
import java.io.IOException
import javax.inject.Inject

class MoshiExternalContactMapper @Inject constructor(
    private val moshi: Moshi
): ExternalContactMapper {
    @Throws(IOException::class)
    override fun parseContacts(rawValue: String): ArrayList<ExternalContact> {
        // The list type is built and the adapter is looked up on every call.
        val listType = Types.newParameterizedType(
            List::class.java,
            MezuExternalContact::class.java
        )

        val adapter: JsonAdapter<List<MezuExternalContact>?> = moshi.adapter(listType)

        // A JSON literal null gives an empty list. Malformed input or a missing required field
        // throws to the caller, which in ExternalContactListHandler is caught and logged.
        val externalContacts = adapter.fromJson(rawValue) ?: emptyList()

        return externalContacts.map {
            ExternalContact(
                name = it.name,
                userId = it.userId,
                companyId = it.companyId,
                companyName = it.companyName,
                isBidirectional = it.isBidirectional
            )
        } as ArrayList<ExternalContact>
    }
}
