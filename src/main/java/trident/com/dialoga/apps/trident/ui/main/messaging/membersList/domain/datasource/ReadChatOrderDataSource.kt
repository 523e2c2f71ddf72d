/*
 * Contract for an ordered list of string items and a per-item count map, both observable as Flows.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource

import kotlinx.coroutines.flow.Flow

interface ReadChatOrderDataSource {
    fun observeOrder(): Flow<List<String>>
    fun observeOrderCounts(): Flow<Map<String, Int>>
    fun addToOrder(item: String)
    fun saveOrder(order: List<String>)
    fun saveOrderCounts(order: Map<String, Int>)
}
