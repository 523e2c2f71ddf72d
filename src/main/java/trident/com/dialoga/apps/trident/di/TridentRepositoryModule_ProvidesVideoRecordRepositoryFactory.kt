/*
 * Binds VideoRecordDataStore, named a repository in its methods, by passing the RoomDatabase from
 * its provider to TridentRepositoryModule. Only the module and the database provider are stored.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.mapper.RoomVideoRecordMapper


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesVideoRecordRepositoryFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>
) : Factory<VideoRecordDataStore> {
  /**
   * Each call resolves the database first and then asks the module for the store, with no result
   * kept here.
   */
  override fun get(): VideoRecordDataStore = providesVideoRecordRepository(module, roomDatabaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesVideoRecordRepositoryFactory = TridentRepositoryModule_ProvidesVideoRecordRepositoryFactory(module, roomDatabaseProvider)

    // Static delegation for a caller that already has the database.
    @JvmStatic
    fun providesVideoRecordRepository(module: TridentRepositoryModule, roomDatabase: RoomDatabase): VideoRecordDataStore = module.providesVideoRecordRepository(roomDatabase)
  }
}
