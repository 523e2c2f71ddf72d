/*
 * Provides WidgetLogDataStore by handing the RoomDatabase from its provider to
 * TridentRepositoryModule. The class stores only the module and that provider.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWidgetLogRepositoryFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>
) : Factory<WidgetLogDataStore> {
  /**
   * The database is resolved on every call, and only then does the module build the store.
   */
  override fun get(): WidgetLogDataStore = providesWidgetLogRepository(module, roomDatabaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesWidgetLogRepositoryFactory = TridentRepositoryModule_ProvidesWidgetLogRepositoryFactory(module, roomDatabaseProvider)

    // Static delegation for callers that already hold the database.
    @JvmStatic
    fun providesWidgetLogRepository(module: TridentRepositoryModule, roomDatabase: RoomDatabase): WidgetLogDataStore = module.providesWidgetLogRepository(roomDatabase)
  }
}
