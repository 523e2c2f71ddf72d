/*
 * Builds CallLLMViewModel instances by pairing a call UID, supplied at runtime, with eleven
 * dependencies drawn from providers. get needs that UID as an argument, so the class does not
 * implement a plain no-argument provider interface. CallLLMViewModel_Factory_Impl wraps it and
 * forwards its create(callUID) here. Each get call asks every provider afresh, so whether two view
 * models share a use case or data source depends only on the scope behind each provider passed to
 * create.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMCurrentSuggestionDataSource;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMRequestStateDataSource;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.ClearSuggestionUseCase;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.GetCallLLMWelcomeMessageUseCase;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.IncrementBalloonPositionUseCase;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.LoadCallLLMHistoryUseCase;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.RequestNextPromptSuggestionUseCase;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.SendQuestionToCallLLMUseCase;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.SuggestionSelectedUseCase;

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
public final class CallLLMViewModel_Factory {
  // Providers are kept instead of resolved instances, so every view model receives values fetched
  // at the moment it is built.
  private final Provider<SendQuestionToCallLLMUseCase> sendQuestionUseCaseProvider;

  private final Provider<LoadCallLLMHistoryUseCase> loadCallLLMHistoryUseCaseProvider;

  private final Provider<RequestNextPromptSuggestionUseCase> requestNextSuggestionUseCaseProvider;

  private final Provider<CallLLMCurrentSuggestionDataSource> currentSuggestionDataSourceProvider;

  private final Provider<SuggestionSelectedUseCase> suggestionSelectedUseCaseProvider;

  private final Provider<IncrementBalloonPositionUseCase> incrementBalloonPositionUseCaseProvider;

  private final Provider<ClearSuggestionUseCase> clearSuggestionUseCaseProvider;

  private final Provider<CallLLMRequestStateDataSource> requestStateDataSourceProvider;

  // The same provider-per-dependency pattern holds for the scope and the logger; no instance is
  // cached between get calls.
  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<GetCallLLMWelcomeMessageUseCase> welcomeMessageUseCaseProvider;

  // Each provider has a distinct type argument, so passing two of them in the wrong order fails to
  // compile rather than miswiring at runtime.
  public CallLLMViewModel_Factory(Provider<SendQuestionToCallLLMUseCase> sendQuestionUseCaseProvider, Provider<LoadCallLLMHistoryUseCase> loadCallLLMHistoryUseCaseProvider, Provider<RequestNextPromptSuggestionUseCase> requestNextSuggestionUseCaseProvider, Provider<CallLLMCurrentSuggestionDataSource> currentSuggestionDataSourceProvider, Provider<SuggestionSelectedUseCase> suggestionSelectedUseCaseProvider, Provider<IncrementBalloonPositionUseCase> incrementBalloonPositionUseCaseProvider, Provider<ClearSuggestionUseCase> clearSuggestionUseCaseProvider, Provider<CallLLMRequestStateDataSource> requestStateDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerApiProvider, Provider<GetCallLLMWelcomeMessageUseCase> welcomeMessageUseCaseProvider) {
    this.sendQuestionUseCaseProvider = sendQuestionUseCaseProvider;
    this.loadCallLLMHistoryUseCaseProvider = loadCallLLMHistoryUseCaseProvider;
    this.requestNextSuggestionUseCaseProvider = requestNextSuggestionUseCaseProvider;
    this.currentSuggestionDataSourceProvider = currentSuggestionDataSourceProvider;
    this.suggestionSelectedUseCaseProvider = suggestionSelectedUseCaseProvider;
    this.incrementBalloonPositionUseCaseProvider = incrementBalloonPositionUseCaseProvider;
    this.clearSuggestionUseCaseProvider = clearSuggestionUseCaseProvider;
    this.requestStateDataSourceProvider = requestStateDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.welcomeMessageUseCaseProvider = welcomeMessageUseCaseProvider;
  }

  // The UID goes through untouched as the first constructor argument, null or empty included. Java
  // evaluates the remaining eleven get() calls left to right. If one provider throws, the later
  // ones are never asked and no view model is built.
  public CallLLMViewModel get(String callUID) {
    return newInstance(callUID, sendQuestionUseCaseProvider.get(), loadCallLLMHistoryUseCaseProvider.get(), requestNextSuggestionUseCaseProvider.get(), currentSuggestionDataSourceProvider.get(), suggestionSelectedUseCaseProvider.get(), incrementBalloonPositionUseCaseProvider.get(), clearSuggestionUseCaseProvider.get(), requestStateDataSourceProvider.get(), tridentScopeProvider.get(), loggerApiProvider.get(), welcomeMessageUseCaseProvider.get());
  }

  // Stores the providers only. Nothing is resolved until get is called, so building the factory
  // early costs no dependency creation.
  public static CallLLMViewModel_Factory create(Provider<SendQuestionToCallLLMUseCase> sendQuestionUseCaseProvider, Provider<LoadCallLLMHistoryUseCase> loadCallLLMHistoryUseCaseProvider, Provider<RequestNextPromptSuggestionUseCase> requestNextSuggestionUseCaseProvider, Provider<CallLLMCurrentSuggestionDataSource> currentSuggestionDataSourceProvider, Provider<SuggestionSelectedUseCase> suggestionSelectedUseCaseProvider, Provider<IncrementBalloonPositionUseCase> incrementBalloonPositionUseCaseProvider, Provider<ClearSuggestionUseCase> clearSuggestionUseCaseProvider, Provider<CallLLMRequestStateDataSource> requestStateDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerApiProvider, Provider<GetCallLLMWelcomeMessageUseCase> welcomeMessageUseCaseProvider) {
    return new CallLLMViewModel_Factory(sendQuestionUseCaseProvider, loadCallLLMHistoryUseCaseProvider, requestNextSuggestionUseCaseProvider, currentSuggestionDataSourceProvider, suggestionSelectedUseCaseProvider, incrementBalloonPositionUseCaseProvider, clearSuggestionUseCaseProvider, requestStateDataSourceProvider, tridentScopeProvider, loggerApiProvider, welcomeMessageUseCaseProvider);
  }

  // Builds a view model from values that are already resolved, in the exact parameter order of the
  // CallLLMViewModel constructor. get uses it after resolving all providers.
  public static CallLLMViewModel newInstance(String callUID, SendQuestionToCallLLMUseCase sendQuestionUseCase, LoadCallLLMHistoryUseCase loadCallLLMHistoryUseCase, RequestNextPromptSuggestionUseCase requestNextSuggestionUseCase, CallLLMCurrentSuggestionDataSource currentSuggestionDataSource, SuggestionSelectedUseCase suggestionSelectedUseCase, IncrementBalloonPositionUseCase incrementBalloonPositionUseCase, ClearSuggestionUseCase clearSuggestionUseCase, CallLLMRequestStateDataSource requestStateDataSource, TridentScope tridentScope, LoggerApi loggerApi, GetCallLLMWelcomeMessageUseCase welcomeMessageUseCase) {
    return new CallLLMViewModel(callUID, sendQuestionUseCase, loadCallLLMHistoryUseCase, requestNextSuggestionUseCase, currentSuggestionDataSource, suggestionSelectedUseCase, incrementBalloonPositionUseCase, clearSuggestionUseCase, requestStateDataSource, tridentScope, loggerApi, welcomeMessageUseCase);
  }
}
