/*
 * Dagger factory for the ImLogDataStore binding: get() resolves a RoomDatabase from its provider
 * and passes it to TridentRepositoryModule.providesImLogRepository, which builds the store.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesImLogRepositoryFactory(
  private val module: TridentRepositoryModule,
  private val databaseProvider: Provider<RoomDatabase>
) : Factory<ImLogDataStore> {
  /**
   * Every call resolves the database again and asks the module for a new store; the Singleton
   * metadata above does not make this factory cache anything.
   */
  override fun get(): ImLogDataStore = providesImLogRepository(module, databaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, databaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesImLogRepositoryFactory = TridentRepositoryModule_ProvidesImLogRepositoryFactory(module, databaseProvider)

    // Static form lets Java callers reach the module with a database they already hold.
    @JvmStatic
    fun providesImLogRepository(module: TridentRepositoryModule, database: RoomDatabase): ImLogDataStore = module.providesImLogRepository(database)
  }
}
