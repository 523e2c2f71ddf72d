package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.comms.sockets.OnUserAssignedMezuDelegate;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.FetchExternalConversationsUseCase;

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
public final class MessiModule_ProvidesOnUserAssignedMezuDelegateFactory implements Factory<OnUserAssignedMezuDelegate> {
  private final MessiModule module;

  private final Provider<ExternalConversationDataStore> externalConversationDataStoreProvider;

  private final Provider<FetchExternalConversationsUseCase> fetchExternalConversationsUseCaseProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  public MessiModule_ProvidesOnUserAssignedMezuDelegateFactory(MessiModule module,
      Provider<ExternalConversationDataStore> externalConversationDataStoreProvider,
      Provider<FetchExternalConversationsUseCase> fetchExternalConversationsUseCaseProvider,
      Provider<TridentScope> tridentScopeProvider) {
    this.module = module;
    this.externalConversationDataStoreProvider = externalConversationDataStoreProvider;
    this.fetchExternalConversationsUseCaseProvider = fetchExternalConversationsUseCaseProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public OnUserAssignedMezuDelegate get() {
    return providesOnUserAssignedMezuDelegate(module, externalConversationDataStoreProvider.get(), fetchExternalConversationsUseCaseProvider.get(), tridentScopeProvider.get());
  }

  public static MessiModule_ProvidesOnUserAssignedMezuDelegateFactory create(MessiModule module,
      Provider<ExternalConversationDataStore> externalConversationDataStoreProvider,
      Provider<FetchExternalConversationsUseCase> fetchExternalConversationsUseCaseProvider,
      Provider<TridentScope> tridentScopeProvider) {
    return new MessiModule_ProvidesOnUserAssignedMezuDelegateFactory(module, externalConversationDataStoreProvider, fetchExternalConversationsUseCaseProvider, tridentScopeProvider);
  }

  public static OnUserAssignedMezuDelegate providesOnUserAssignedMezuDelegate(MessiModule instance,
      ExternalConversationDataStore externalConversationDataStore,
      FetchExternalConversationsUseCase fetchExternalConversationsUseCase,
      TridentScope tridentScope) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnUserAssignedMezuDelegate(externalConversationDataStore, fetchExternalConversationsUseCase, tridentScope));
  }
}
