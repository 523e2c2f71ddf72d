package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSourceWriter

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesLocalContactDataSourceWriterFactory(
  private val module: TridentRepositoryModule,
  private val sourceProvider: Provider<LocalContactDataSource>
) : Factory<LocalContactDataSourceWriter> {
  override fun get(): LocalContactDataSourceWriter = providesLocalContactDataSourceWriter(module, sourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, sourceProvider: Provider<LocalContactDataSource>): TridentRepositoryModule_ProvidesLocalContactDataSourceWriterFactory = TridentRepositoryModule_ProvidesLocalContactDataSourceWriterFactory(module, sourceProvider)

    @JvmStatic
    fun providesLocalContactDataSourceWriter(module: TridentRepositoryModule, source: LocalContactDataSource): LocalContactDataSourceWriter = module.providesLocalContactDataSourceWriter(source)
  }
}
