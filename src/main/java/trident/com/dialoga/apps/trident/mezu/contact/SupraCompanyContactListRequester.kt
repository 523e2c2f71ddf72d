/*
 * Requests the current user's SupraCompany contact list by attaching a
 * GetSupraCompanyContactListEvent with the user's id and duid. When userDataSource has no user, it
 * returns early without sending anything.
 */
package trident.com.dialoga.apps.trident.mezu.contact

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol

class SupraCompanyContactListRequester(
    private val userDataSource: UserDataSource,
    private val connectionProtocol: ConnectionProtocol
) {
    fun requestSupraCompanyContacts() {
        val user = userDataSource.getUser() ?: return
        connectionProtocol.attachHandlers(
            emitable = GetSupraCompanyContactListEvent(
                userId = user.userId,
                duid = user.duid
            )
        )
    }
}
