/*
 * Receives transfer group lists from the socket layer and passes them to
 * TransferGroupsDataSource.replaceAll as domain TransferGroup values.
 */
package trident.com.dialoga.apps.trident.di

import trident.com.dialoga.apps.trident.comms.sockets.transferGroups.MezuTransferGroup
import trident.com.dialoga.apps.trident.comms.sockets.transferGroups.TransferGroupEventsDelegate
import trident.com.dialoga.apps.trident.domain.transfergroups.TransferGroup
import trident.com.dialoga.apps.trident.domain.transfergroups.datasources.TransferGroupsDataSource

class TransferGroupsDataSourceDelegate internal constructor(private val dataSource: TransferGroupsDataSource) :
    TransferGroupEventsDelegate {
    override fun onGroupsChanged(groups: ArrayList<MezuTransferGroup>) {
        dataSource.replaceAll(
            ArrayList<TransferGroup>(groups.size).apply {
                // Only id and name are copied, in the incoming order. The list is presized to
                // groups.size, so three incoming groups give a three-element list. An empty input
                // still reaches replaceAll as an empty list.
                groups.forEach { add(TransferGroup(it.id, it.name)) }
            }
        )
    }
}
