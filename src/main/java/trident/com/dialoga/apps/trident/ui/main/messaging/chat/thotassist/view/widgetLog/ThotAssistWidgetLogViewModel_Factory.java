/*
 * Builds ThotAssistWidgetLogViewModel from a caller-supplied widget id plus two use cases taken
 * from the graph. get(widgetId) resolves both providers at call time and passes them, after the
 * id, to newInstance, which calls the view-model constructor directly.
 * ThotAssistWidgetLogViewModel_Factory_Impl forwards its create(widgetId) here. Unlike the widget
 * factory, this one takes no logger and no send-request use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistWidgetLogMessagesUseCase;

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
public final class ThotAssistWidgetLogViewModel_Factory {
  private final Provider<LoadThotAssistWidgetLogMessagesUseCase> loadThotAssistWidgetLogMessagesUseCaseProvider;

  private final Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider;

  public ThotAssistWidgetLogViewModel_Factory(Provider<LoadThotAssistWidgetLogMessagesUseCase> loadThotAssistWidgetLogMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider) {
    this.loadThotAssistWidgetLogMessagesUseCaseProvider = loadThotAssistWidgetLogMessagesUseCaseProvider;
    this.forwardMessageUseCaseProvider = forwardMessageUseCaseProvider;
  }

  // Both providers are resolved again on each call, so every view model gets whatever the bindings
  // yield at that moment.
  public ThotAssistWidgetLogViewModel get(String widgetId) {
    return newInstance(widgetId, loadThotAssistWidgetLogMessagesUseCaseProvider.get(), forwardMessageUseCaseProvider.get());
  }

  public static ThotAssistWidgetLogViewModel_Factory create(Provider<LoadThotAssistWidgetLogMessagesUseCase> loadThotAssistWidgetLogMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider) {
    return new ThotAssistWidgetLogViewModel_Factory(loadThotAssistWidgetLogMessagesUseCaseProvider, forwardMessageUseCaseProvider);
  }

  // Lets code that already holds all three values build the view model without going through
  // providers.
  public static ThotAssistWidgetLogViewModel newInstance(String widgetId, LoadThotAssistWidgetLogMessagesUseCase loadThotAssistWidgetLogMessagesUseCase, ForwardMessageUseCase forwardMessageUseCase) {
    return new ThotAssistWidgetLogViewModel(widgetId, loadThotAssistWidgetLogMessagesUseCase, forwardMessageUseCase);
  }
}
