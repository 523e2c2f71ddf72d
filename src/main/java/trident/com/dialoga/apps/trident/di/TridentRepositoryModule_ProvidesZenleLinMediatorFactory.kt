package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.zenlelin.ZenleLinMediator
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinProtocol

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesZenleLinMediatorFactory(
  private val module: TridentRepositoryModule,
  private val zenleLinProtocolProvider: Provider<ZenleLinProtocol>
) : Factory<ZenleLinMediator> {
  override fun get(): ZenleLinMediator = providesZenleLinMediator(module, zenleLinProtocolProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, zenleLinProtocolProvider: Provider<ZenleLinProtocol>): TridentRepositoryModule_ProvidesZenleLinMediatorFactory = TridentRepositoryModule_ProvidesZenleLinMediatorFactory(module, zenleLinProtocolProvider)

    @JvmStatic
    fun providesZenleLinMediator(module: TridentRepositoryModule, zenleLinProtocol: ZenleLinProtocol): ZenleLinMediator = module.providesZenleLinMediator(zenleLinProtocol)
  }
}
