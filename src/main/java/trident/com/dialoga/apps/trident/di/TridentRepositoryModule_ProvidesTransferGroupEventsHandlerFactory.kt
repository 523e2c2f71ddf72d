/*
 * Supplies TransferGroupEventsHandler by resolving a TransferGroupsDataSource and passing it to
 * TridentRepositoryModule. The only stored state is the module and that one provider, so every get
 * repeats the resolve-then-delegate step.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.comms.sockets.transferGroups.TransferGroupEventsHandler
import trident.com.dialoga.apps.trident.domain.transfergroups.datasources.TransferGroupsDataSource


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesTransferGroupEventsHandlerFactory(
  private val module: TridentRepositoryModule,
  private val transferGroupsDataSourceProvider: Provider<TransferGroupsDataSource>
) : Factory<TransferGroupEventsHandler> {
  /**
   * The data source is fetched from its provider on each call, and the module method runs only
   * once that fetch returns.
   */
  override fun get(): TransferGroupEventsHandler = providesTransferGroupEventsHandler(module, transferGroupsDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, transferGroupsDataSourceProvider: Provider<TransferGroupsDataSource>): TridentRepositoryModule_ProvidesTransferGroupEventsHandlerFactory = TridentRepositoryModule_ProvidesTransferGroupEventsHandlerFactory(module, transferGroupsDataSourceProvider)

    // Static delegation for an already-resolved data source.
    @JvmStatic
    fun providesTransferGroupEventsHandler(module: TridentRepositoryModule, transferGroupsDataSource: TransferGroupsDataSource): TransferGroupEventsHandler = module.providesTransferGroupEventsHandler(transferGroupsDataSource)
  }
}
