package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogDataStore

/**
 * Each call of the companion function builds a new RoomImLogDataStore, so only the caller can make
 * one store shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class TridentRepositoryModule_ProvidesImLogRepositoryFactory : Factory<Any> {
  // Always throws; the static provider function is used instead.
  override fun get(): Any = throw NullPointerException()

  public companion object {
    // All three DAOs come from the same RoomDatabase and are passed by position as log, message,
    // then conversation.
    @JvmStatic
    public fun provideImLogDataStore(module: TridentRepositoryModule, database: RoomDatabase):
        RoomImLogDataStore = RoomImLogDataStore(database.getAppDatabase().imLogDao(),
        database.getAppDatabase().imMessageDao(), database.getAppDatabase().imConversationDao())
  }
}
