/*
 * Dagger factory that builds StormCallPreviewViewModel from five use cases. create stores one
 * provider per use case, get pulls an instance from each and passes them to newInstance, which
 * calls the view model constructor directly. Every get call asks each provider again, so whether
 * use cases are shared between view models is decided by how each provider is bound, not by this
 * class. The provider order is fixed: request-info, answer, decline, details, timeout, matching
 * the constructor.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.AnswerStormPreviewCallUseCase;
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.DeclineStormPreviewCallUseCase;
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.GetStormPreviewCallDetailsUseCase;
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.RequestAdditionalInformationUseCase;
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.TimeoutPreviewStormCallUseCase;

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
public final class StormCallPreviewViewModel_Factory implements Factory<StormCallPreviewViewModel> {
  // Providers are stored instead of instances so each dependency is resolved only when get runs.
  private final Provider<RequestAdditionalInformationUseCase> requestInfoUseCaseProvider;

  private final Provider<AnswerStormPreviewCallUseCase> answerCallUseCaseProvider;

  private final Provider<DeclineStormPreviewCallUseCase> declineCallUseCaseProvider;

  private final Provider<GetStormPreviewCallDetailsUseCase> getCallDetailsUseCaseProvider;

  private final Provider<TimeoutPreviewStormCallUseCase> timeoutCallUseCaseProvider;

  // Private, so instances come only from create, which takes the providers in the same order.
  private StormCallPreviewViewModel_Factory(Provider<RequestAdditionalInformationUseCase> requestInfoUseCaseProvider, Provider<AnswerStormPreviewCallUseCase> answerCallUseCaseProvider, Provider<DeclineStormPreviewCallUseCase> declineCallUseCaseProvider, Provider<GetStormPreviewCallDetailsUseCase> getCallDetailsUseCaseProvider, Provider<TimeoutPreviewStormCallUseCase> timeoutCallUseCaseProvider) {
    this.requestInfoUseCaseProvider = requestInfoUseCaseProvider;
    this.answerCallUseCaseProvider = answerCallUseCaseProvider;
    this.declineCallUseCaseProvider = declineCallUseCaseProvider;
    this.getCallDetailsUseCaseProvider = getCallDetailsUseCaseProvider;
    this.timeoutCallUseCaseProvider = timeoutCallUseCaseProvider;
  }

  @Override
  public StormCallPreviewViewModel get() {
    // Builds a new view model on every call; e.g. two get calls yield two distinct view models,
    // each with freshly resolved dependencies.
    return newInstance(requestInfoUseCaseProvider.get(), answerCallUseCaseProvider.get(), declineCallUseCaseProvider.get(), getCallDetailsUseCaseProvider.get(), timeoutCallUseCaseProvider.get());
  }

  // Wraps the five providers without calling them, so nothing is resolved until get.
  public static StormCallPreviewViewModel_Factory create(Provider<RequestAdditionalInformationUseCase> requestInfoUseCaseProvider, Provider<AnswerStormPreviewCallUseCase> answerCallUseCaseProvider, Provider<DeclineStormPreviewCallUseCase> declineCallUseCaseProvider, Provider<GetStormPreviewCallDetailsUseCase> getCallDetailsUseCaseProvider, Provider<TimeoutPreviewStormCallUseCase> timeoutCallUseCaseProvider) {
    return new StormCallPreviewViewModel_Factory(requestInfoUseCaseProvider, answerCallUseCaseProvider, declineCallUseCaseProvider, getCallDetailsUseCaseProvider, timeoutCallUseCaseProvider);
  }

  // Static so code that already holds the five use cases can construct the view model without a
  // factory or providers.
  public static StormCallPreviewViewModel newInstance(RequestAdditionalInformationUseCase requestInfoUseCase, AnswerStormPreviewCallUseCase answerCallUseCase, DeclineStormPreviewCallUseCase declineCallUseCase, GetStormPreviewCallDetailsUseCase getCallDetailsUseCase, TimeoutPreviewStormCallUseCase timeoutCallUseCase) {
    return new StormCallPreviewViewModel(requestInfoUseCase, answerCallUseCase, declineCallUseCase, getCallDetailsUseCase, timeoutCallUseCase);
  }
}
