/*
 * Builds RealTimeCallTranscriptionViewModel instances for dependency injection from two providers,
 * one for GetCurrentCallTranscriptionsUseCase and one for ShowTranscriptionsDataSource. create
 * stores both providers in a new factory. get reads one value from each and passes them to
 * newInstance, which calls the view model constructor with the same argument order.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.usecase.GetCurrentCallTranscriptionsUseCase;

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
public final class RealTimeCallTranscriptionViewModel_Factory implements Factory<RealTimeCallTranscriptionViewModel> {
  private final Provider<GetCurrentCallTranscriptionsUseCase> getCurrentCallTranscriptionsUseCaseProvider;

  private final Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider;

  // Private, so factories are made only through create.
  private RealTimeCallTranscriptionViewModel_Factory(Provider<GetCurrentCallTranscriptionsUseCase> getCurrentCallTranscriptionsUseCaseProvider, Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    this.getCurrentCallTranscriptionsUseCaseProvider = getCurrentCallTranscriptionsUseCaseProvider;
    this.showTranscriptionsDataSourceProvider = showTranscriptionsDataSourceProvider;
  }

  @Override
  public RealTimeCallTranscriptionViewModel get() {
    // The use case provider is read before the data source provider. Each call yields a new view
    // model, since nothing is cached here.
    return newInstance(getCurrentCallTranscriptionsUseCaseProvider.get(), showTranscriptionsDataSourceProvider.get());
  }

  public static RealTimeCallTranscriptionViewModel_Factory create(Provider<GetCurrentCallTranscriptionsUseCase> getCurrentCallTranscriptionsUseCaseProvider, Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    return new RealTimeCallTranscriptionViewModel_Factory(getCurrentCallTranscriptionsUseCaseProvider, showTranscriptionsDataSourceProvider);
  }

  // Argument order must match the view model constructor: use case first, then data source.
  public static RealTimeCallTranscriptionViewModel newInstance(GetCurrentCallTranscriptionsUseCase getCurrentCallTranscriptionsUseCase, ShowTranscriptionsDataSource showTranscriptionsDataSource) {
    return new RealTimeCallTranscriptionViewModel(getCurrentCallTranscriptionsUseCase, showTranscriptionsDataSource);
  }
}
