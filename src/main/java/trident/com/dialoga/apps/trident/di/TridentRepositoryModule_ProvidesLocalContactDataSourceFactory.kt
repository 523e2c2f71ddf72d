/*
 * Dagger factory that exposes an InMemoryLocalContactDataSource as the LocalContactDataSource
 * binding, leaving the conversion to TridentRepositoryModule.providesLocalContactDataSource.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.contact.datasources.InMemoryLocalContactDataSource
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesLocalContactDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val sourceProvider: Provider<InMemoryLocalContactDataSource>
) : Factory<LocalContactDataSource> {
  /**
   * Consumers asking for LocalContactDataSource get whatever the module returns for the source
   * resolved here; that source's lifetime follows its own provider, not this factory.
   */
  override fun get(): LocalContactDataSource = providesLocalContactDataSource(module, sourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, sourceProvider: Provider<InMemoryLocalContactDataSource>): TridentRepositoryModule_ProvidesLocalContactDataSourceFactory = TridentRepositoryModule_ProvidesLocalContactDataSourceFactory(module, sourceProvider)

    // Static form takes an already resolved source and forwards it unchanged to the module.
    @JvmStatic
    fun providesLocalContactDataSource(module: TridentRepositoryModule, source: InMemoryLocalContactDataSource): LocalContactDataSource = module.providesLocalContactDataSource(source)
  }
}
