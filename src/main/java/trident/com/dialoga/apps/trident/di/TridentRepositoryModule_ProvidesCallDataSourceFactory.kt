package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.utils.TildeOptions

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesCallDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>,
  private val tildeOptionsProvider: Provider<TildeOptions>
) : Factory<CallDataSource> {
  override fun get(): CallDataSource = providesCallDataSource(module, roomDatabaseProvider.get(), tildeOptionsProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>, tildeOptionsProvider: Provider<TildeOptions>): TridentRepositoryModule_ProvidesCallDataSourceFactory = TridentRepositoryModule_ProvidesCallDataSourceFactory(module, roomDatabaseProvider, tildeOptionsProvider)

    @JvmStatic
    fun providesCallDataSource(module: TridentRepositoryModule, roomDatabase: RoomDatabase, tildeOptions: TildeOptions): CallDataSource = module.providesCallDataSource(roomDatabase, tildeOptions)
  }
}
