/*
 * Keeps transfer groups in one StateFlow, empty at first. replaceAll swaps in a whole new list,
 * observeAll streams each replacement read-only, and getAll reads the current list without
 * waiting.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.memory.transferGroups

import javax.inject.Singleton
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.domain.transfergroups.TransferGroup
import trident.com.dialoga.apps.trident.domain.transfergroups.datasources.TransferGroupsDataSource

@Singleton
class InMemoryTransferGroupsDataSource @Inject constructor() : TransferGroupsDataSource {
    private var groupsFlow: MutableStateFlow<List<TransferGroup>> = MutableStateFlow(emptyList());

    override fun replaceAll(transferGroups: ArrayList<TransferGroup>) {
        // The list is stored by reference, so mutating it afterwards changes what getAll returns
        // but notifies no observer.
        groupsFlow.value = transferGroups;
    }

    override fun observeAll(): Flow<List<TransferGroup>> = groupsFlow.asStateFlow();

    override fun getAll(): List<TransferGroup> {
        return groupsFlow.value;
    }
}
