package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.transferGroups.TransferGroupEventsHandler
import trident.com.dialoga.apps.trident.domain.transfergroups.datasources.TransferGroupsDataSource

/**
 * Supplies a TransferGroupEventsHandler wired to persist transfer groups.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesTransferGroupEventsHandlerFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        @JvmStatic
        public fun provideTransferGroupEventsHandler(
            module: TridentRepositoryModule,
            transferGroupsDataSource: TransferGroupsDataSource,
        ): TransferGroupEventsHandler {
            // The listener is set before the handler is returned, so a caller never holds the
            // handler without it. Each received list goes to transferGroupsDataSource.save
            // unchanged.
            val handler = TransferGroupEventsHandler()
            handler.setListener { transferGroups -> transferGroupsDataSource.save(transferGroups) }
            return handler
        }
    }
}
