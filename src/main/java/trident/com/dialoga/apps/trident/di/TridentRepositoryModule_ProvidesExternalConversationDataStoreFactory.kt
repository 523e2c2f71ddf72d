/*
 * Supplies the external conversation data store by taking the Room database from its provider and
 * letting the repository module build the store from it. get() and the static provides method form
 * a single delegation chain that ends in module.providesExternalConversationDataStore.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalConversationDataStore


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesExternalConversationDataStoreFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>
) : Factory<ExternalConversationDataStore> {
  /**
   * The database provider is queried on every call, so two calls give two module calls. Keeping
   * one store is left to whoever holds this factory.
   */
  override fun get(): ExternalConversationDataStore = providesExternalConversationDataStore(module, roomDatabaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesExternalConversationDataStoreFactory = TridentRepositoryModule_ProvidesExternalConversationDataStoreFactory(module, roomDatabaseProvider)

    @JvmStatic
    fun providesExternalConversationDataStore(module: TridentRepositoryModule, roomDatabase: RoomDatabase): ExternalConversationDataStore = module.providesExternalConversationDataStore(roomDatabase)
  }
}
