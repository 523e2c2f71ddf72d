package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.TridentScope

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesTridentScopeFactory(
  private val module: TridentRepositoryModule
) : Factory<TridentScope> {
  override fun get(): TridentScope = providesTridentScope(module)

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule): TridentRepositoryModule_ProvidesTridentScopeFactory = TridentRepositoryModule_ProvidesTridentScopeFactory(module)

    @JvmStatic
    fun providesTridentScope(module: TridentRepositoryModule): TridentScope = module.providesTridentScope()
  }
}
