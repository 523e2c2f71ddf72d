/*
 * Dagger factory for CallLogMediator. get() reads ConnectionProtocol from its provider and calls
 * the module through the static helper; create() only stores the module and the provider, so
 * nothing is built until get().
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.calllog.CallLogMediator

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesCallLogMediatorFactory(
  private val module: TridentRepositoryModule,
  private val connectionProtocolProvider: Provider<ConnectionProtocol>
) : Factory<CallLogMediator> {
  /**
   * Each call returns a new CallLogMediator over whichever ConnectionProtocol the provider yields,
   * the retry decorator in this module.
   */
  override fun get(): CallLogMediator = providesCallLogMediator(module, connectionProtocolProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, connectionProtocolProvider: Provider<ConnectionProtocol>): TridentRepositoryModule_ProvidesCallLogMediatorFactory = TridentRepositoryModule_ProvidesCallLogMediatorFactory(module, connectionProtocolProvider)

    @JvmStatic
    fun providesCallLogMediator(module: TridentRepositoryModule, connectionProtocol: ConnectionProtocol): CallLogMediator = module.providesCallLogMediator(connectionProtocol)
  }
}
