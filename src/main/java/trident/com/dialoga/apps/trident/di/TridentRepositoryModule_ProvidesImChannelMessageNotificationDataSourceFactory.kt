package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImChannelMessageNotificationDataSource

/**
 * Dagger factory for the Room store of IM channel message notifications.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesImChannelMessageNotificationDataSourceFactory : Factory<RoomImChannelMessageNotificationDataSource> {
  override fun `get`(): RoomImChannelMessageNotificationDataSource =
      throw NullPointerException()

  public companion object {
    // Only imChannelMessageNotificationDao() is taken from getDatabase(), and a new data source is
    // built around it on every call.
    @JvmStatic
    public fun provideImChannelMessageNotificationDataSource(module: TridentRepositoryModule,
        roomDatabase: RoomDatabase): RoomImChannelMessageNotificationDataSource =
        RoomImChannelMessageNotificationDataSource(
          roomDatabase.getDatabase().imChannelMessageNotificationDao(),
        )
  }
}
