/*
 * Declares parsing of a supra-group JSON string into SupraGroup objects.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SupraGroup

interface SupraGroupContactMapper {
    fun findSupraGroups(json: String): ArrayList<SupraGroup>
}
