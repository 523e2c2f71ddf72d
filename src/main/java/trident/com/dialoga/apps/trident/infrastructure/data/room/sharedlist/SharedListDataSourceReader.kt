/*
 * Read side of the SharedList data source: returns every stored row.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist

import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList

interface SharedListDataSourceReader {
    fun getAll(): List<SharedList>
}
