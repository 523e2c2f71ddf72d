package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalConversationDataStore

/**
 * Dagger factory for the Room store of external conversations.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesExternalConversationDataStoreFactory : Factory<RoomExternalConversationDataStore> {
  override fun `get`(): RoomExternalConversationDataStore = throw NullPointerException()

  public companion object {
    // getDatabase() is called once for each DAO. The conversation DAO must come first and the
    // message DAO second, as the constructor takes them in that order.
    @JvmStatic
    public fun provideExternalConversationDataStore(module: TridentRepositoryModule,
        roomDatabase: RoomDatabase): RoomExternalConversationDataStore =
        RoomExternalConversationDataStore(
          roomDatabase.getDatabase().externalConversationDao(),
          roomDatabase.getDatabase().externalConversationMessageDao(),
        )
  }
}
