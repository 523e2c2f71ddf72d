/*
 * Assisted factory that builds the external conversation view model from a conversation id
 * supplied at call time, plus four dependencies drawn from providers: a logger, a send-request use
 * case, a message-loading use case and a forwarding use case. get reads every provider on each
 * call and forwards the values, with the id, to newInstance, which calls the constructor. create
 * only stores the providers, so nothing is fetched until get is called.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistExternalConversationMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistExternalConversationRequestUseCase;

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
public final class ThotAssistExternalConversationViewModel_Factory {
  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<SendThotAssistExternalConversationRequestUseCase> sendRequestUseCaseProvider;

  private final Provider<LoadThotAssistExternalConversationMessagesUseCase> loadMessagesUseCaseProvider;

  private final Provider<ForwardMessageUseCase> forwardUseCaseProvider;

  public ThotAssistExternalConversationViewModel_Factory(Provider<LoggerApi> loggerApiProvider, Provider<SendThotAssistExternalConversationRequestUseCase> sendRequestUseCaseProvider, Provider<LoadThotAssistExternalConversationMessagesUseCase> loadMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardUseCaseProvider) {
    this.loggerApiProvider = loggerApiProvider;
    this.sendRequestUseCaseProvider = sendRequestUseCaseProvider;
    this.loadMessagesUseCaseProvider = loadMessagesUseCaseProvider;
    this.forwardUseCaseProvider = forwardUseCaseProvider;
  }

  // The four providers are read on every call. Creating view models for two conversation ids
  // therefore draws dependencies twice, once per call.
  public ThotAssistExternalConversationViewModel get(String convId) {
    return newInstance(convId, loggerApiProvider.get(), sendRequestUseCaseProvider.get(), loadMessagesUseCaseProvider.get(), forwardUseCaseProvider.get());
  }

  public static ThotAssistExternalConversationViewModel_Factory create(Provider<LoggerApi> loggerApiProvider, Provider<SendThotAssistExternalConversationRequestUseCase> sendRequestUseCaseProvider, Provider<LoadThotAssistExternalConversationMessagesUseCase> loadMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardUseCaseProvider) {
    return new ThotAssistExternalConversationViewModel_Factory(loggerApiProvider, sendRequestUseCaseProvider, loadMessagesUseCaseProvider, forwardUseCaseProvider);
  }

  // The argument order must match the view model constructor: id, logger, send use case, load use
  // case, forward use case. Swapping two arguments of different types would not compile, so order
  // mistakes surface at build time.
  public static ThotAssistExternalConversationViewModel newInstance(String convId, LoggerApi loggerApi, SendThotAssistExternalConversationRequestUseCase sendRequestUseCase, LoadThotAssistExternalConversationMessagesUseCase loadMessagesUseCase, ForwardMessageUseCase forwardUseCase) {
    return new ThotAssistExternalConversationViewModel(convId, loggerApi, sendRequestUseCase, loadMessagesUseCase, forwardUseCase);
  }
}
