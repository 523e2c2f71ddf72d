/*
 * Declares suspend bulk save (ArrayList) and insert (any Collection), delete-all and read-all for
 * contact group members.
 */
package trident.com.dialoga.apps.trident.domain.im

import trident.com.dialoga.apps.trident.pojos.ImContactGroupMember

interface ImContactGroupMemberDataSource {
    suspend fun saveAll(members: ArrayList<ImContactGroupMember>)
    suspend fun insertAll(members: Collection<ImContactGroupMember>)
    suspend fun deleteAll()
    suspend fun getAll(): List<ImContactGroupMember>
}
