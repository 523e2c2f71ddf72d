package trident.com.dialoga.apps.trident.ui.main.messaging.channel.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class ChannelModule_ProvidesChannelMessageDataSourceFactory(
  private val module: ChannelModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>
) : Factory<ChannelMessageDataSource> {
  override fun get(): ChannelMessageDataSource = providesChannelMessageDataSource(module, roomDatabaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ChannelModule, roomDatabaseProvider: Provider<RoomDatabase>): ChannelModule_ProvidesChannelMessageDataSourceFactory = ChannelModule_ProvidesChannelMessageDataSourceFactory(module, roomDatabaseProvider)

    @JvmStatic
    fun providesChannelMessageDataSource(module: ChannelModule, roomDatabase: RoomDatabase): ChannelMessageDataSource = module.providesChannelMessageDataSource(roomDatabase)
  }
}
