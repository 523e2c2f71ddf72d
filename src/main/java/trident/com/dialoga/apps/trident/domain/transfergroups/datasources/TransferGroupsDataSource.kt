/*
 * Declares storage for TransferGroup values: replaceAll takes an ArrayList, observeAll streams
 * lists through a Flow, and getAll returns one without suspending.
 */
package trident.com.dialoga.apps.trident.domain.transfergroups.datasources

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.domain.transfergroups.TransferGroup

interface TransferGroupsDataSource {
		fun replaceAll(list : ArrayList<TransferGroup>)
		fun observeAll() : Flow<List<TransferGroup>>
		fun getAll() : List<TransferGroup>
}
