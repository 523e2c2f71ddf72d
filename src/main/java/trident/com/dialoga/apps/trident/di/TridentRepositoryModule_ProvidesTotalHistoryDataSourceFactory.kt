package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesTotalHistoryDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>
) : Factory<TotalHistoryDataSource> {
  override fun get(): TotalHistoryDataSource = providesTotalHistoryDataSource(module, roomDatabaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesTotalHistoryDataSourceFactory = TridentRepositoryModule_ProvidesTotalHistoryDataSourceFactory(module, roomDatabaseProvider)

    @JvmStatic
    fun providesTotalHistoryDataSource(module: TridentRepositoryModule, roomDatabase: RoomDatabase): TotalHistoryDataSource = module.providesTotalHistoryDataSource(roomDatabase)
  }
}
