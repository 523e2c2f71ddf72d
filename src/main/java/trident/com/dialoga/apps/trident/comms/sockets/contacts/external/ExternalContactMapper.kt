/*
 * Declares how raw reply text becomes a list of ExternalContact values; implementations may throw
 * IOException when parsing fails.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.external

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ExternalContact
import java.io.IOException

interface ExternalContactMapper {
    @Throws(IOException::class)
    fun parseContacts(rawValue: String): ArrayList<ExternalContact>
}
