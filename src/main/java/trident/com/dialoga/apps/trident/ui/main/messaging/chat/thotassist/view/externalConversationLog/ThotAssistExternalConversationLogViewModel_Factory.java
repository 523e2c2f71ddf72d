/*
 * Assisted factory that builds the log view model from a conversation id supplied at call time,
 * plus two use cases drawn from providers. get reads both providers on every call and forwards
 * their values, with the id, to newInstance, which calls the constructor. create only wraps the
 * providers in a new factory; nothing is fetched until get runs.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistImLogMessagesUseCase;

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
public final class ThotAssistExternalConversationLogViewModel_Factory {
  private final Provider<LoadThotAssistImLogMessagesUseCase> loadMessagesUseCaseProvider;

  private final Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider;

  public ThotAssistExternalConversationLogViewModel_Factory(Provider<LoadThotAssistImLogMessagesUseCase> loadMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider) {
    this.loadMessagesUseCaseProvider = loadMessagesUseCaseProvider;
    this.forwardMessageUseCaseProvider = forwardMessageUseCaseProvider;
  }

  // Each call fetches fresh values from both providers. Two calls with different ids therefore
  // produce two separate view models, each built from whatever the providers return at that
  // moment.
  public ThotAssistExternalConversationLogViewModel get(String convId) {
    return newInstance(convId, loadMessagesUseCaseProvider.get(), forwardMessageUseCaseProvider.get());
  }

  public static ThotAssistExternalConversationLogViewModel_Factory create(Provider<LoadThotAssistImLogMessagesUseCase> loadMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider) {
    return new ThotAssistExternalConversationLogViewModel_Factory(loadMessagesUseCaseProvider, forwardMessageUseCaseProvider);
  }

  // The argument order must match the view model constructor: id, then the loading use case, then
  // the forwarding use case.
  public static ThotAssistExternalConversationLogViewModel newInstance(String convId, LoadThotAssistImLogMessagesUseCase loadMessagesUseCase, ForwardMessageUseCase forwardMessageUseCase) {
    return new ThotAssistExternalConversationLogViewModel(convId, loadMessagesUseCase, forwardMessageUseCase);
  }
}
