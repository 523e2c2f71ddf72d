/*
 * Supplies the channel message notification data source from the Room database, the same database
 * dependency the external conversation data store factory uses. The repository module turns the
 * database into the source.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImChannelMessageNotificationDataSource


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesImChannelMessageNotificationDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>
) : Factory<ImChannelMessageNotificationDataSource> {
  /**
   * The database lookup and the module call happen on every get(), so the single instance
   * suggested by the Singleton metadata is not enforced here.
   */
  override fun get(): ImChannelMessageNotificationDataSource = providesImChannelMessageNotificationDataSource(module, roomDatabaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesImChannelMessageNotificationDataSourceFactory = TridentRepositoryModule_ProvidesImChannelMessageNotificationDataSourceFactory(module, roomDatabaseProvider)

    // Also reachable statically, letting code that already has a RoomDatabase build the source
    // without a factory.
    @JvmStatic
    fun providesImChannelMessageNotificationDataSource(module: TridentRepositoryModule, roomDatabase: RoomDatabase): ImChannelMessageNotificationDataSource = module.providesImChannelMessageNotificationDataSource(roomDatabase)
  }
}
