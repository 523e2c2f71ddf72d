/*
 * Contract for the availability flag: the observed flow emits non-null values, while the one-shot
 * read may return null.
 */
package trident.com.dialoga.apps.trident.ui.thot.domain.services

import kotlinx.coroutines.flow.Flow

interface ThotAvailableDataSource {
    fun observeAvailable(): Flow<Boolean>
    fun getAvailable(): Boolean?
    fun setAvailable(available: Boolean)
}
