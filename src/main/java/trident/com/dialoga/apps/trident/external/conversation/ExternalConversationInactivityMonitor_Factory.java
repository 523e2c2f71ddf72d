/*
 * Supplies ExternalConversationInactivityMonitor objects to Dagger by holding five providers: the
 * conversation data store, the TridentScope, the reactivation and expiry use cases, and the
 * logger. Code obtains a factory through create(). Each get() then asks every provider for a value
 * and passes the five results to newInstance(), which calls the monitor constructor with the
 * arguments in the same order. Nothing is cached here, so whether repeated get() calls share a
 * monitor or its dependencies depends only on the providers supplied.
 */
package trident.com.dialoga.apps.trident.external.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationNeedsReactivationUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.HasExternalConversationExpiredUseCase;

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
public final class ExternalConversationInactivityMonitor_Factory implements Factory<ExternalConversationInactivityMonitor> {
  // Each provider field is set once in the constructor and read only in get(), and the factory
  // never replaces it.
  private final Provider<ExternalConversationDataStore> externalConversationDataStoreProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<GetExternalConversationNeedsReactivationUseCase> getExternalConversationNeedsReactivationUseCaseProvider;

  private final Provider<HasExternalConversationExpiredUseCase> hasExternalConversationExpiredUseCaseProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  // The constructor is private, so instances come only from create(), and the arguments are stored
  // as given with no null checks.
  private ExternalConversationInactivityMonitor_Factory(Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<TridentScope> tridentScopeProvider, Provider<GetExternalConversationNeedsReactivationUseCase> getExternalConversationNeedsReactivationUseCaseProvider, Provider<HasExternalConversationExpiredUseCase> hasExternalConversationExpiredUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    this.externalConversationDataStoreProvider = externalConversationDataStoreProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.getExternalConversationNeedsReactivationUseCaseProvider = getExternalConversationNeedsReactivationUseCaseProvider;
    this.hasExternalConversationExpiredUseCaseProvider = hasExternalConversationExpiredUseCaseProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public ExternalConversationInactivityMonitor get() {
    // Calls the five providers in parameter order on every call, so each get() builds a fresh
    // monitor from whatever values the providers return at that moment.
    return newInstance(externalConversationDataStoreProvider.get(), tridentScopeProvider.get(), getExternalConversationNeedsReactivationUseCaseProvider.get(), hasExternalConversationExpiredUseCaseProvider.get(), loggerApiProvider.get());
  }

  // Static entry point for wiring code. It only stores the providers, so none of them is queried
  // until get() runs.
  public static ExternalConversationInactivityMonitor_Factory create(Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<TridentScope> tridentScopeProvider, Provider<GetExternalConversationNeedsReactivationUseCase> getExternalConversationNeedsReactivationUseCaseProvider, Provider<HasExternalConversationExpiredUseCase> hasExternalConversationExpiredUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    return new ExternalConversationInactivityMonitor_Factory(externalConversationDataStoreProvider, tridentScopeProvider, getExternalConversationNeedsReactivationUseCaseProvider, hasExternalConversationExpiredUseCaseProvider, loggerApiProvider);
  }

  // Takes no providers, so callers or tests can build a monitor from dependencies they already
  // hold, passed in the constructor's argument order.
  public static ExternalConversationInactivityMonitor newInstance(ExternalConversationDataStore externalConversationDataStore, TridentScope tridentScope, GetExternalConversationNeedsReactivationUseCase getExternalConversationNeedsReactivationUseCase, HasExternalConversationExpiredUseCase hasExternalConversationExpiredUseCase, LoggerApi loggerApi) {
    return new ExternalConversationInactivityMonitor(externalConversationDataStore, tridentScope, getExternalConversationNeedsReactivationUseCase, hasExternalConversationExpiredUseCase, loggerApi);
  }
}
