/*
 * Builds GetExternalConversationsHandler objects from four dependencies: the external conversation
 * store, its unread store, the MezuExternalConversationAPI and a TridentScope. create captures one
 * provider for each. get resolves them on every call and passes the values to newInstance, which
 * runs the handler constructor. No handler is cached here, so each get yields a new handler unless
 * the component wraps the factory in a scoping provider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetExternalConversationsHandler_Factory implements Factory<GetExternalConversationsHandler> {
  // Each field holds a provider rather than a value, so an unscoped dependency is fetched anew for
  // each handler.
  private final Provider<ExternalConversationDataStore> externalConversationDataStoreProvider;

  private final Provider<ExternalConversationUnreadDataStore> externalConversationUnreadDataStoreProvider;

  private final Provider<MezuExternalConversationAPI> mezuExternalConversationAPIProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private GetExternalConversationsHandler_Factory(Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<ExternalConversationUnreadDataStore> externalConversationUnreadDataStoreProvider, Provider<MezuExternalConversationAPI> mezuExternalConversationAPIProvider, Provider<TridentScope> tridentScopeProvider) {
    this.externalConversationDataStoreProvider = externalConversationDataStoreProvider;
    this.externalConversationUnreadDataStoreProvider = externalConversationUnreadDataStoreProvider;
    this.mezuExternalConversationAPIProvider = mezuExternalConversationAPIProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public GetExternalConversationsHandler get() {
    // The providers are called in argument order: the two stores, then the API, then the scope. A
    // provider that throws stops construction before any handler exists.
    return newInstance(externalConversationDataStoreProvider.get(), externalConversationUnreadDataStoreProvider.get(), mezuExternalConversationAPIProvider.get(), tridentScopeProvider.get());
  }

  // Static entry point the component uses; it only stores the providers, so nothing is resolved
  // until get.
  public static GetExternalConversationsHandler_Factory create(Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<ExternalConversationUnreadDataStore> externalConversationUnreadDataStoreProvider, Provider<MezuExternalConversationAPI> mezuExternalConversationAPIProvider, Provider<TridentScope> tridentScopeProvider) {
    return new GetExternalConversationsHandler_Factory(externalConversationDataStoreProvider, externalConversationUnreadDataStoreProvider, mezuExternalConversationAPIProvider, tridentScopeProvider);
  }

  // Takes ready-made dependencies in the constructor's order and lets a caller build a handler
  // without going through providers.
  public static GetExternalConversationsHandler newInstance(ExternalConversationDataStore externalConversationDataStore, ExternalConversationUnreadDataStore externalConversationUnreadDataStore, MezuExternalConversationAPI mezuExternalConversationAPI, TridentScope tridentScope) {
    return new GetExternalConversationsHandler(externalConversationDataStore, externalConversationUnreadDataStore, mezuExternalConversationAPI, tridentScope);
  }
}
