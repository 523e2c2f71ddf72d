package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.utils.NotificationUtils

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesImMessageDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>,
  private val notificationUtilsProvider: Provider<NotificationUtils>
) : Factory<ImMessageDataSource> {
  override fun get(): ImMessageDataSource = providesImMessageDataSource(module, roomDatabaseProvider.get(), notificationUtilsProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>, notificationUtilsProvider: Provider<NotificationUtils>): TridentRepositoryModule_ProvidesImMessageDataSourceFactory = TridentRepositoryModule_ProvidesImMessageDataSourceFactory(module, roomDatabaseProvider, notificationUtilsProvider)

    @JvmStatic
    fun providesImMessageDataSource(module: TridentRepositoryModule, roomDatabase: RoomDatabase, notificationUtils: NotificationUtils): ImMessageDataSource = module.providesImMessageDataSource(roomDatabase, notificationUtils)
  }
}
