/*
 * Builds MarkExternalConversationAsReadUseCase from four dependencies: an unread-state store for
 * external conversations, the external conversation API, the user data source and the conversation
 * store. create captures four providers. get resolves them in constructor parameter order and
 * hands them to newInstance, which calls the use case constructor. Each get call yields a new use
 * case.
 */
package trident.com.dialoga.apps.trident.domain.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarkExternalConversationAsReadUseCase_Factory implements Factory<MarkExternalConversationAsReadUseCase> {
  /**
   * Provider fields are set once in the private constructor and only read afterwards.
   */
  private final Provider<ExternalConversationUnreadDataStore> unreadDataStoreProvider;
  private final Provider<ExternalConversationAPI> externalConversationApiProvider;
  private final Provider<UserDataSource> userDataSourceProvider;
  private final Provider<ExternalConversationDataStore> conversationDataStoreProvider;

  private MarkExternalConversationAsReadUseCase_Factory(Provider<ExternalConversationUnreadDataStore> unreadDataStoreProvider, Provider<ExternalConversationAPI> externalConversationApiProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ExternalConversationDataStore> conversationDataStoreProvider) {
    this.unreadDataStoreProvider = unreadDataStoreProvider;
    this.externalConversationApiProvider = externalConversationApiProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.conversationDataStoreProvider = conversationDataStoreProvider;
  }

  @Override
  public MarkExternalConversationAsReadUseCase get() {
    // All four providers are queried on every call; if one throws, the later ones are not reached
    // and no use case is returned.
    return newInstance(unreadDataStoreProvider.get(), externalConversationApiProvider.get(), userDataSourceProvider.get(), conversationDataStoreProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static MarkExternalConversationAsReadUseCase_Factory create(Provider<ExternalConversationUnreadDataStore> unreadDataStoreProvider, Provider<ExternalConversationAPI> externalConversationApiProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ExternalConversationDataStore> conversationDataStoreProvider) {
    return new MarkExternalConversationAsReadUseCase_Factory(unreadDataStoreProvider, externalConversationApiProvider, userDataSourceProvider, conversationDataStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static MarkExternalConversationAsReadUseCase newInstance(ExternalConversationUnreadDataStore unreadDataStore, ExternalConversationAPI externalConversationApi, UserDataSource userDataSource, ExternalConversationDataStore conversationDataStore) {
    return new MarkExternalConversationAsReadUseCase(unreadDataStore, externalConversationApi, userDataSource, conversationDataStore);
  }
}
