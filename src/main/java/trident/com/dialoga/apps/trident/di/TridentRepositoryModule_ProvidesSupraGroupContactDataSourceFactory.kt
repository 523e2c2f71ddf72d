package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.RoomSupraGroupContactDataSource

/**
 * Builds a RoomSupraGroupContactDataSource over two DAOs obtained from the Room database wrapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesSupraGroupContactDataSourceFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // Both DAOs come from roomDatabase.database(). The supra-group contact DAO is passed first
        // and the contact DAO second, matching the constructor.
        @JvmStatic
        public fun provideSupraGroupContactDataSource(module: TridentRepositoryModule,
            roomDatabase: RoomDatabase): RoomSupraGroupContactDataSource =
                RoomSupraGroupContactDataSource(roomDatabase.database().supraGroupContactDao(),
                    roomDatabase.database().contactDao())
    }
}
