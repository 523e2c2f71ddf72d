package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.SharedListDataSource

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSharedListDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>
) : Factory<SharedListDataSource> {
  override fun get(): SharedListDataSource = providesSharedListDataSource(module, roomDatabaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesSharedListDataSourceFactory = TridentRepositoryModule_ProvidesSharedListDataSourceFactory(module, roomDatabaseProvider)

    @JvmStatic
    fun providesSharedListDataSource(module: TridentRepositoryModule, roomDatabase: RoomDatabase): SharedListDataSource = module.providesSharedListDataSource(roomDatabase)
  }
}
