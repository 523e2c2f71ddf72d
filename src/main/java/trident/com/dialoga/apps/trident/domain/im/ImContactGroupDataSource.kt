/*
 * Declares suspend bulk save, lookup by id and deletion by id for contact groups.
 */
package trident.com.dialoga.apps.trident.domain.im

import trident.com.dialoga.apps.trident.pojos.ImContactGroup

interface ImContactGroupDataSource {
    suspend fun saveAll(groups: ArrayList<ImContactGroup>)
    suspend fun findById(id: String): ImContactGroup?
    suspend fun deleteById(id: String)
}
