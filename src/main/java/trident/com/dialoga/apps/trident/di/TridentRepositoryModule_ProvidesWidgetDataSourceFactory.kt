package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomInMemoryDatabase

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWidgetDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val databaseProvider: Provider<RoomInMemoryDatabase>
) : Factory<WidgetDataSource> {
  override fun get(): WidgetDataSource = providesWidgetDataSource(module, databaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, databaseProvider: Provider<RoomInMemoryDatabase>): TridentRepositoryModule_ProvidesWidgetDataSourceFactory = TridentRepositoryModule_ProvidesWidgetDataSourceFactory(module, databaseProvider)

    @JvmStatic
    fun providesWidgetDataSource(module: TridentRepositoryModule, database: RoomInMemoryDatabase): WidgetDataSource = module.providesWidgetDataSource(database)
  }
}
