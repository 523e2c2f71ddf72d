package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.im.ImContactGroupDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesImContactGroupDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>
) : Factory<ImContactGroupDataSource> {
  override fun get(): ImContactGroupDataSource = providesImContactGroupDataSource(module, roomDatabaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesImContactGroupDataSourceFactory = TridentRepositoryModule_ProvidesImContactGroupDataSourceFactory(module, roomDatabaseProvider)

    @JvmStatic
    fun providesImContactGroupDataSource(module: TridentRepositoryModule, roomDatabase: RoomDatabase): ImContactGroupDataSource = module.providesImContactGroupDataSource(roomDatabase)
  }
}
