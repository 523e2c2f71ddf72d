/*
 * Contract for reading, observing and setting the assist-availability flag, where both read paths
 * may return null.
 */
package trident.com.dialoga.apps.trident.ui.thot.domain.services

import kotlinx.coroutines.flow.Flow

interface ThotAssistAvailableDataSource {
    fun observeAvailable(): Flow<Boolean?>
    fun getAvailable(): Boolean?
    fun setAvailable(available: Boolean)
}
