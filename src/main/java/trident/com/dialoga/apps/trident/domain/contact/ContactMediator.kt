/*
 * Contact sync operations that return how many contacts each call handled.
 */
package trident.com.dialoga.apps.trident.domain.contact

interface ContactMediator {
    suspend fun sendBulkContacts(): Int
    suspend fun deleteBulkContacts(): Int
    fun pushLastSyncTime()
}
