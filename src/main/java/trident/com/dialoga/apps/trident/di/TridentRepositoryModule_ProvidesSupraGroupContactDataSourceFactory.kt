/*
 * Supplies the graph's SupraGroupContactDataSource by taking a RoomDatabase from its provider and
 * passing it to TridentRepositoryModule. The class holds only the module and that one provider,
 * and keeps no built instance of its own.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.contact.datasources.SupraGroupContactDataSource


import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.RoomSupraGroupContactDataSource


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSupraGroupContactDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>
) : Factory<SupraGroupContactDataSource> {
  /**
   * Resolves the database on every call before delegating, so each call yields whatever the module
   * method returns for that database.
   */
  override fun get(): SupraGroupContactDataSource = providesSupraGroupContactDataSource(module, roomDatabaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesSupraGroupContactDataSourceFactory = TridentRepositoryModule_ProvidesSupraGroupContactDataSourceFactory(module, roomDatabaseProvider)

    // Static form of the delegation, usable with an already-resolved database and no provider.
    @JvmStatic
    fun providesSupraGroupContactDataSource(module: TridentRepositoryModule, roomDatabase: RoomDatabase): SupraGroupContactDataSource = module.providesSupraGroupContactDataSource(roomDatabase)
  }
}
