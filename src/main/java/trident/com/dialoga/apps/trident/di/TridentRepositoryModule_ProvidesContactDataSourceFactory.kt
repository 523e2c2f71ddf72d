/*
 * Dagger factory for ContactDataSource. get() reads RoomDatabase and TildeOptions from their
 * providers and passes them through the static helper to the module method, which opens the
 * contact DAO; create() only stores the module and providers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource


import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.RoomContactDataSource
import trident.com.dialoga.apps.trident.utils.TildeOptions

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesContactDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>,
  private val tildeOptionsProvider: Provider<TildeOptions>
) : Factory<ContactDataSource> {
  /**
   * Each call opens the contact DAO again and builds a new RoomContactDataSource, so a database
   * failure is raised by get() itself.
   */
  override fun get(): ContactDataSource = providesContactDataSource(module, roomDatabaseProvider.get(), tildeOptionsProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>, tildeOptionsProvider: Provider<TildeOptions>): TridentRepositoryModule_ProvidesContactDataSourceFactory = TridentRepositoryModule_ProvidesContactDataSourceFactory(module, roomDatabaseProvider, tildeOptionsProvider)

    @JvmStatic
    fun providesContactDataSource(module: TridentRepositoryModule, roomDatabase: RoomDatabase, tildeOptions: TildeOptions): ContactDataSource = module.providesContactDataSource(roomDatabase, tildeOptions)
  }
}
