/*
 * Dagger factory for the ImMemberMessageNotificationDataSource binding: get() takes a RoomDatabase
 * from its provider and hands it to
 * TridentRepositoryModule.providesImMemberMessageNotificationDataSource, whose return value is the
 * binding.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImMemberMessageNotificationDataSource


/**
 * Dagger reads these annotations; the empty QualifierMetadata means neither the binding nor its
 * RoomDatabase input carries a qualifier, and the Singleton scope is recorded here rather than
 * enforced by the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesImMemberMessageNotificationDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val databaseProvider: Provider<RoomDatabase>
) : Factory<ImMemberMessageNotificationDataSource> {
  /**
   * Keeping a Provider instead of a database means building the factory resolves nothing; the
   * database is resolved on each get().
   */
  override fun get(): ImMemberMessageNotificationDataSource = providesImMemberMessageNotificationDataSource(module, databaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, databaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesImMemberMessageNotificationDataSourceFactory = TridentRepositoryModule_ProvidesImMemberMessageNotificationDataSourceFactory(module, databaseProvider)

    @JvmStatic
    fun providesImMemberMessageNotificationDataSource(module: TridentRepositoryModule, database: RoomDatabase): ImMemberMessageNotificationDataSource = module.providesImMemberMessageNotificationDataSource(database)
  }
}
