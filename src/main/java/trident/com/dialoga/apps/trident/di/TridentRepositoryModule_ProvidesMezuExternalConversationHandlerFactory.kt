package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.external.conversation.MezuExternalConversationHandler

/**
 * The type argument is Any, so the companion function is the only way to get a typed
 * MezuExternalConversationHandler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class TridentRepositoryModule_ProvidesMezuExternalConversationHandlerFactory : Factory<Any> {
  // Always throws; the static provider function is used instead.
  override fun get(): Any = throw NullPointerException()

  public companion object {
    // The conversation data store goes first and the unread data store second. Each call creates a
    // new handler over the two stores passed in.
    @JvmStatic
    public fun provideMezuExternalConversationHandler(module: TridentRepositoryModule,
        externalConversationDataStore: ExternalConversationDataStore,
        externalConversationUnreadDataStore: ExternalConversationUnreadDataStore):
        MezuExternalConversationHandler =
        MezuExternalConversationHandler(externalConversationDataStore,
        externalConversationUnreadDataStore)
  }
}
