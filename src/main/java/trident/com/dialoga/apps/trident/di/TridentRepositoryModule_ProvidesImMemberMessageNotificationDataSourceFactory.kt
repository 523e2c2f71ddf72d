package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImMemberMessageNotificationDataSource

/**
 * The type argument is Any, so this class gives no typed access. The companion function is the
 * only way to get the data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class TridentRepositoryModule_ProvidesImMemberMessageNotificationDataSourceFactory : Factory<Any> {
  // Always throws; the static provider function is used instead.
  override fun get(): Any = throw NullPointerException()

  public companion object {
    // Each call wraps the member message notification DAO of the given database in a new data
    // source instance.
    @JvmStatic
    public fun provideImMemberMessageNotificationDataSource(module: TridentRepositoryModule,
        database: RoomDatabase): RoomImMemberMessageNotificationDataSource =
        RoomImMemberMessageNotificationDataSource(
            database.getAppDatabase().imMemberMessageNotificationDao())
  }
}
