package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.RoomContactDataSource
import trident.com.dialoga.apps.trident.utils.TildeOptions

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesContactDataSourceFactory :
    Factory<RoomContactDataSource> {
  override fun get(): RoomContactDataSource {
    throw NullPointerException()
  }

  companion object {
    /**
     * database() and contactDao() are called while the source is built, so a failure there
     * surfaces at injection time rather than at first query.
     */
    @JvmStatic
    fun providesContactDataSource(instance: TridentRepositoryModule, roomDatabase: RoomDatabase,
        tildeOptions: TildeOptions): RoomContactDataSource =
        RoomContactDataSource(roomDatabase.database().contactDao(), tildeOptions)
  }
}
