package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannelDataStore
import trident.com.dialoga.apps.trident.utils.TildeOptions

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesChannelDataStoreFactory : Factory<RoomChannelDataStore> {
  override fun get(): RoomChannelDataStore {
    throw NullPointerException()
  }

  companion object {
    /**
     * database() and channelDao() are called while the store is built, not deferred to first use.
     * Their cost and any failure surface when this binding is requested.
     */
    @JvmStatic
    fun providesChannelDataStore(instance: TridentRepositoryModule, roomDatabase: RoomDatabase,
        tildeOptions: TildeOptions): RoomChannelDataStore =
        RoomChannelDataStore(roomDatabase.database().channelDao(), tildeOptions)
  }
}
