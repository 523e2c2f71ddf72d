/*
 * Supplies ThotAssistViewModel through the no-argument Factory contract. get pulls a logger, two
 * use cases for sending and loading, a forward use case and an audio call state source from their
 * providers, then builds a new view model. Nothing is cached, so every get returns a fresh
 * instance. create only stores the providers, and newInstance is the single place where the
 * constructor is called.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.AudioCallStateDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistRequestUseCase;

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
public final class ThotAssistViewModel_Factory implements Factory<ThotAssistViewModel> {
  // The five provider fields are read only in get, in the constructor's argument order.
  private final Provider<LoggerApi> loggerProvider;

  private final Provider<SendThotAssistRequestUseCase> sendRequestUseCaseProvider;

  private final Provider<LoadThotAssistMessagesUseCase> loadThotAssistMessagesUseCaseProvider;

  private final Provider<ForwardMessageUseCase> forwardUseCaseProvider;

  // The audio call state source is the one dependency this factory has beyond the member view
  // model's set.
  private final Provider<AudioCallStateDataSource> audioCallStateSourceProvider;

  public ThotAssistViewModel_Factory(Provider<LoggerApi> loggerProvider,
      Provider<SendThotAssistRequestUseCase> sendRequestUseCaseProvider,
      Provider<LoadThotAssistMessagesUseCase> loadThotAssistMessagesUseCaseProvider,
      Provider<ForwardMessageUseCase> forwardUseCaseProvider,
      Provider<AudioCallStateDataSource> audioCallStateSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.sendRequestUseCaseProvider = sendRequestUseCaseProvider;
    this.loadThotAssistMessagesUseCaseProvider = loadThotAssistMessagesUseCaseProvider;
    this.forwardUseCaseProvider = forwardUseCaseProvider;
    this.audioCallStateSourceProvider = audioCallStateSourceProvider;
  }

  @Override
  public ThotAssistViewModel get() {
    // Example: two get calls return two separate view models. Each is built from whatever the five
    // providers return at that moment.
    return newInstance(loggerProvider.get(), sendRequestUseCaseProvider.get(), loadThotAssistMessagesUseCaseProvider.get(), forwardUseCaseProvider.get(), audioCallStateSourceProvider.get());
  }

  public static ThotAssistViewModel_Factory create(Provider<LoggerApi> loggerProvider,
      Provider<SendThotAssistRequestUseCase> sendRequestUseCaseProvider,
      Provider<LoadThotAssistMessagesUseCase> loadThotAssistMessagesUseCaseProvider,
      Provider<ForwardMessageUseCase> forwardUseCaseProvider,
      Provider<AudioCallStateDataSource> audioCallStateSourceProvider) {
    // No provider is called here, so building this factory does not build any dependency.
    return new ThotAssistViewModel_Factory(loggerProvider, sendRequestUseCaseProvider, loadThotAssistMessagesUseCaseProvider, forwardUseCaseProvider, audioCallStateSourceProvider);
  }

  public static ThotAssistViewModel newInstance(LoggerApi logger,
      SendThotAssistRequestUseCase sendRequestUseCase,
      LoadThotAssistMessagesUseCase loadThotAssistMessagesUseCase,
      ForwardMessageUseCase forwardUseCase, AudioCallStateDataSource audioCallStateSource) {
    // Argument order must match the view model constructor: logger, send, load, forward, audio
    // call state.
    return new ThotAssistViewModel(logger, sendRequestUseCase, loadThotAssistMessagesUseCase, forwardUseCase, audioCallStateSource);
  }
}
