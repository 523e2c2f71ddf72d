/*
 * Write side of the SharedList data source: insert or delete by id.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist

interface SharedListDataSourceWriter {
    fun insert(sharedListId: String, sequence: Long?)
    fun deleteById(sharedListId: String)
}
