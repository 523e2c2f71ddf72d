/*
 * Builds CallPopUpsContainerViewModel instances for dependency injection. create stores five
 * providers, and each get call reads all five once and passes the values to newInstance.
 * newInstance calls the ViewModel constructor, so every get returns a new ViewModel.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.usecases.NotifyOpenTaskUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases.GetLastNCallsWithSummaryUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases.GetSuperSummaryWithCallsUseCase;

/**
 * The providers are read at get time, not when the factory is built. Their names follow the
 * parameter names of newInstance.
 */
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
public final class CallPopUpsContainerViewModel_Factory implements Factory<CallPopUpsContainerViewModel> {
  private final Provider<MessiClient> messiClientProvider;

  private final Provider<GetLastNCallsWithSummaryUseCase> lastNCallsUseCaseProvider;

  private final Provider<GetSuperSummaryWithCallsUseCase> superSummaryUseCaseProvider;

  private final Provider<NotifyOpenTaskUseCase> notifyOpenTaskUseCaseProvider;

  // Named loggerProvider, but it supplies the LoggerApi passed as the logger argument.
  private final Provider<LoggerApi> loggerProvider;

  public CallPopUpsContainerViewModel_Factory(Provider<MessiClient> messiClientProvider,
      Provider<GetLastNCallsWithSummaryUseCase> lastNCallsUseCaseProvider,
      Provider<GetSuperSummaryWithCallsUseCase> superSummaryUseCaseProvider,
      Provider<NotifyOpenTaskUseCase> notifyOpenTaskUseCaseProvider,
      Provider<LoggerApi> loggerProvider) {
    this.messiClientProvider = messiClientProvider;
    this.lastNCallsUseCaseProvider = lastNCallsUseCaseProvider;
    this.superSummaryUseCaseProvider = superSummaryUseCaseProvider;
    this.notifyOpenTaskUseCaseProvider = notifyOpenTaskUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  // Reads the providers in constructor-parameter order. A provider that throws aborts the call
  // before any ViewModel is made.
  @Override
  public CallPopUpsContainerViewModel get() {
    return newInstance(messiClientProvider.get(), lastNCallsUseCaseProvider.get(), superSummaryUseCaseProvider.get(), notifyOpenTaskUseCaseProvider.get(), loggerProvider.get());
  }

  // Forwards to the constructor, and every call makes a new factory. Unlike the key-module
  // factories, there is no shared instance.
  public static CallPopUpsContainerViewModel_Factory create(
      Provider<MessiClient> messiClientProvider,
      Provider<GetLastNCallsWithSummaryUseCase> lastNCallsUseCaseProvider,
      Provider<GetSuperSummaryWithCallsUseCase> superSummaryUseCaseProvider,
      Provider<NotifyOpenTaskUseCase> notifyOpenTaskUseCaseProvider,
      Provider<LoggerApi> loggerProvider) {
    return new CallPopUpsContainerViewModel_Factory(messiClientProvider, lastNCallsUseCaseProvider, superSummaryUseCaseProvider, notifyOpenTaskUseCaseProvider, loggerProvider);
  }

  // Static, so the ViewModel can be built from ready values without providers. Arguments go to the
  // constructor in the same order, and nulls are passed on unchecked.
  public static CallPopUpsContainerViewModel newInstance(MessiClient messiClient,
      GetLastNCallsWithSummaryUseCase lastNCallsUseCase,
      GetSuperSummaryWithCallsUseCase superSummaryUseCase,
      NotifyOpenTaskUseCase notifyOpenTaskUseCase, LoggerApi logger) {
    return new CallPopUpsContainerViewModel(messiClient, lastNCallsUseCase, superSummaryUseCase, notifyOpenTaskUseCase, logger);
  }
}
