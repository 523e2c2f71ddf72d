/*
 * Dagger factory that builds the MezuExternalConversationHandler binding from an
 * ExternalConversationDataStore and an ExternalConversationUnreadDataStore by delegating to
 * TridentRepositoryModule.providesMezuExternalConversationHandler. Both stores are resolved from
 * their providers only when get() runs.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.external.conversation.MezuExternalConversationHandler


/**
 * The Singleton scope is recorded as metadata only; each get() still produces a new handler from
 * the module, so sharing one handler relies on caching outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMezuExternalConversationHandlerFactory(
  private val module: TridentRepositoryModule,
  private val externalConversationDataStoreProvider: Provider<ExternalConversationDataStore>,
  private val externalConversationUnreadDataStoreProvider: Provider<ExternalConversationUnreadDataStore>
) : Factory<MezuExternalConversationHandler> {
  /**
   * The data store is resolved before the unread store; if the first provider throws, the second
   * is never touched and the module is not called.
   */
  override fun get(): MezuExternalConversationHandler = providesMezuExternalConversationHandler(module, externalConversationDataStoreProvider.get(), externalConversationUnreadDataStoreProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, externalConversationDataStoreProvider: Provider<ExternalConversationDataStore>, externalConversationUnreadDataStoreProvider: Provider<ExternalConversationUnreadDataStore>): TridentRepositoryModule_ProvidesMezuExternalConversationHandlerFactory = TridentRepositoryModule_ProvidesMezuExternalConversationHandlerFactory(module, externalConversationDataStoreProvider, externalConversationUnreadDataStoreProvider)

    // Arguments keep the module's parameter order; the two store types differ, so swapping them
    // would not compile.
    @JvmStatic
    fun providesMezuExternalConversationHandler(module: TridentRepositoryModule, externalConversationDataStore: ExternalConversationDataStore, externalConversationUnreadDataStore: ExternalConversationUnreadDataStore): MezuExternalConversationHandler = module.providesMezuExternalConversationHandler(externalConversationDataStore, externalConversationUnreadDataStore)
  }
}
