/*
 * Builds ThotAssistMemberViewModel instances from a remote user id supplied by the caller and four
 * dependencies pulled from providers. It does not implement the no-argument factory type;
 * ThotAssistMemberViewModel_Factory_Impl forwards create(remoteUserId) to get instead. Each get
 * call queries every provider again and returns a new view model, so nothing is cached here.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistMemberMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistMemberRequestUseCase;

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
public final class ThotAssistMemberViewModel_Factory {
  // The four provider fields are read only in get, in constructor-argument order.
  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<SendThotAssistMemberRequestUseCase> sendThotAssistMemberRequestUseCaseProvider;

  private final Provider<LoadThotAssistMemberMessagesUseCase> loadThotAssistMemberMessagesUseCaseProvider;

  private final Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider;

  public ThotAssistMemberViewModel_Factory(Provider<LoggerApi> loggerApiProvider, Provider<SendThotAssistMemberRequestUseCase> sendThotAssistMemberRequestUseCaseProvider, Provider<LoadThotAssistMemberMessagesUseCase> loadThotAssistMemberMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider) {
    this.loggerApiProvider = loggerApiProvider;
    this.sendThotAssistMemberRequestUseCaseProvider = sendThotAssistMemberRequestUseCaseProvider;
    this.loadThotAssistMemberMessagesUseCaseProvider = loadThotAssistMemberMessagesUseCaseProvider;
    this.forwardMessageUseCaseProvider = forwardMessageUseCaseProvider;
  }

  // Example: get(idA) followed by get(idB) returns two separate view models. Each holds the id it
  // was given plus whatever the providers return at that moment.
  public ThotAssistMemberViewModel get(String remoteUserId) {
    return newInstance(remoteUserId, loggerApiProvider.get(), sendThotAssistMemberRequestUseCaseProvider.get(), loadThotAssistMemberMessagesUseCaseProvider.get(), forwardMessageUseCaseProvider.get());
  }

  public static ThotAssistMemberViewModel_Factory create(Provider<LoggerApi> loggerApiProvider, Provider<SendThotAssistMemberRequestUseCase> sendThotAssistMemberRequestUseCaseProvider, Provider<LoadThotAssistMemberMessagesUseCase> loadThotAssistMemberMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider) {
    // Static creation point. It only stores the providers and calls none of them, so no dependency
    // is built until get.
    return new ThotAssistMemberViewModel_Factory(loggerApiProvider, sendThotAssistMemberRequestUseCaseProvider, loadThotAssistMemberMessagesUseCaseProvider, forwardMessageUseCaseProvider);
  }

  // Argument order must match the view model constructor: id, logger, send use case, load use
  // case, forward use case.
  public static ThotAssistMemberViewModel newInstance(String remoteUserId, LoggerApi loggerApi, SendThotAssistMemberRequestUseCase sendThotAssistMemberRequestUseCase, LoadThotAssistMemberMessagesUseCase loadThotAssistMemberMessagesUseCase, ForwardMessageUseCase forwardMessageUseCase) {
    return new ThotAssistMemberViewModel(remoteUserId, loggerApi, sendThotAssistMemberRequestUseCase, loadThotAssistMemberMessagesUseCase, forwardMessageUseCase);
  }
}
