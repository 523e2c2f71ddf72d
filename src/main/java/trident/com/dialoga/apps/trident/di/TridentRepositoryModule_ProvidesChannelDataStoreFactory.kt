/*
 * Dagger factory for ChannelDataStore. get() pulls RoomDatabase and TildeOptions from their
 * providers, in that order, and passes them through the static helper to the module method, which
 * opens the channel DAO; create() only stores the module and providers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore


import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannelDataStore
import trident.com.dialoga.apps.trident.utils.TildeOptions

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesChannelDataStoreFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>,
  private val tildeOptionsProvider: Provider<TildeOptions>
) : Factory<ChannelDataStore> {
  /**
   * Every call reads roomDatabase.database and its channel DAO again and wraps them in a new
   * RoomChannelDataStore, so a failure there surfaces on each uncached get().
   */
  override fun get(): ChannelDataStore = providesChannelDataStore(module, roomDatabaseProvider.get(), tildeOptionsProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>, tildeOptionsProvider: Provider<TildeOptions>): TridentRepositoryModule_ProvidesChannelDataStoreFactory = TridentRepositoryModule_ProvidesChannelDataStoreFactory(module, roomDatabaseProvider, tildeOptionsProvider)

    @JvmStatic
    fun providesChannelDataStore(module: TridentRepositoryModule, roomDatabase: RoomDatabase, tildeOptions: TildeOptions): ChannelDataStore = module.providesChannelDataStore(roomDatabase, tildeOptions)
  }
}
