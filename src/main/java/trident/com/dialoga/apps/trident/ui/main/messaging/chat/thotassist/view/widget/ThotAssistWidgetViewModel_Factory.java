/*
 * Builds ThotAssistWidgetViewModel from a widget id supplied by the caller plus four dependencies
 * taken from the graph. The constructor stores providers for the logger and the three use cases.
 * get(widgetId) resolves each provider at call time and passes everything to newInstance, which
 * calls the view-model constructor in the same argument order.
 * ThotAssistWidgetViewModel_Factory_Impl forwards its create(widgetId) to get, so callers reach
 * this class through the view model's Factory interface.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistWidgetMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistWidgetRequestUseCase;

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
public final class ThotAssistWidgetViewModel_Factory {
  // Providers are stored instead of values, so dependencies are resolved per view model rather
  // than when the factory is built.
  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<SendThotAssistWidgetRequestUseCase> sendThotAssistWidgetRequestUseCaseProvider;

  private final Provider<LoadThotAssistWidgetMessagesUseCase> loadThotAssistWidgetMessagesUseCaseProvider;

  private final Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider;

  public ThotAssistWidgetViewModel_Factory(Provider<LoggerApi> loggerApiProvider, Provider<SendThotAssistWidgetRequestUseCase> sendThotAssistWidgetRequestUseCaseProvider, Provider<LoadThotAssistWidgetMessagesUseCase> loadThotAssistWidgetMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider) {
    this.loggerApiProvider = loggerApiProvider;
    this.sendThotAssistWidgetRequestUseCaseProvider = sendThotAssistWidgetRequestUseCaseProvider;
    this.loadThotAssistWidgetMessagesUseCaseProvider = loadThotAssistWidgetMessagesUseCaseProvider;
    this.forwardMessageUseCaseProvider = forwardMessageUseCaseProvider;
  }

  // Each call resolves all four providers again; whether that yields shared or new objects depends
  // on the bindings' scopes. widgetId is passed through unchanged as the first constructor
  // argument.
  public ThotAssistWidgetViewModel get(String widgetId) {
    return newInstance(widgetId, loggerApiProvider.get(), sendThotAssistWidgetRequestUseCaseProvider.get(), loadThotAssistWidgetMessagesUseCaseProvider.get(), forwardMessageUseCaseProvider.get());
  }

  // Static equivalent of the constructor.
  public static ThotAssistWidgetViewModel_Factory create(Provider<LoggerApi> loggerApiProvider, Provider<SendThotAssistWidgetRequestUseCase> sendThotAssistWidgetRequestUseCaseProvider, Provider<LoadThotAssistWidgetMessagesUseCase> loadThotAssistWidgetMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider) {
    return new ThotAssistWidgetViewModel_Factory(loggerApiProvider, sendThotAssistWidgetRequestUseCaseProvider, loadThotAssistWidgetMessagesUseCaseProvider, forwardMessageUseCaseProvider);
  }

  // Skips the providers, so code that already holds all five values can build the view model
  // directly.
  public static ThotAssistWidgetViewModel newInstance(String widgetId, LoggerApi loggerApi, SendThotAssistWidgetRequestUseCase sendThotAssistWidgetRequestUseCase, LoadThotAssistWidgetMessagesUseCase loadThotAssistWidgetMessagesUseCase, ForwardMessageUseCase forwardMessageUseCase) {
    return new ThotAssistWidgetViewModel(widgetId, loggerApi, sendThotAssistWidgetRequestUseCase, loadThotAssistWidgetMessagesUseCase, forwardMessageUseCase);
  }
}
