package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.RoomVideoRecordDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.mapper.RoomVideoRecordMapper

/**
 * Supplies video record storage as a RoomVideoRecordDataStore.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesVideoRecordRepositoryFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // A new RoomVideoRecordMapper is created for each data store. Only the video record DAO
        // comes from the database.
        @JvmStatic
        public fun provideVideoRecordRepository(module: TridentRepositoryModule,
            roomDatabase: RoomDatabase): RoomVideoRecordDataStore =
                RoomVideoRecordDataStore(roomDatabase.database().videoRecordDao(), RoomVideoRecordMapper())
    }
}
