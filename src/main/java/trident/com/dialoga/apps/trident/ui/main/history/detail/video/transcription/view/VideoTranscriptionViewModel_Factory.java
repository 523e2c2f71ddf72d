/*
 * Dagger Factory that creates VideoTranscriptionViewModel from four providers: user data, the
 * transcription use case, a logger and date formatters. get() resolves each provider in
 * constructor order and passes the values to newInstance. VideoTranscriptionViewModel_HiltModules
 * registers the ViewModel with Hilt, and this factory supplies its instances.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.usecase.GetVideoTranscriptionUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters;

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
public final class VideoTranscriptionViewModel_Factory implements Factory<VideoTranscriptionViewModel> {
  // Supplies the user data source, the first constructor argument.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Supplies the GetVideoTranscriptionUseCase the ViewModel uses to load transcriptions.
  private final Provider<GetVideoTranscriptionUseCase> useCaseProvider;

  // Supplies the logger, passed third.
  private final Provider<LoggerApi> loggerProvider;

  // Supplies the date formatters, the last constructor argument.
  private final Provider<DateFormatters> dateFormattersProvider;

  private VideoTranscriptionViewModel_Factory(Provider<UserDataSource> userDataSourceProvider, Provider<GetVideoTranscriptionUseCase> useCaseProvider, Provider<LoggerApi> loggerProvider, Provider<DateFormatters> dateFormattersProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.useCaseProvider = useCaseProvider;
    this.loggerProvider = loggerProvider;
    this.dateFormattersProvider = dateFormattersProvider;
  }

  @Override
  public VideoTranscriptionViewModel get() {
    // Every call yields a new ViewModel; keeping it across configuration changes is the job of the
    // ViewModelStore that requests it.
    return newInstance(userDataSourceProvider.get(), useCaseProvider.get(), loggerProvider.get(), dateFormattersProvider.get());
  }

  public static VideoTranscriptionViewModel_Factory create(Provider<UserDataSource> userDataSourceProvider, Provider<GetVideoTranscriptionUseCase> useCaseProvider, Provider<LoggerApi> loggerProvider, Provider<DateFormatters> dateFormattersProvider) {
    return new VideoTranscriptionViewModel_Factory(userDataSourceProvider, useCaseProvider, loggerProvider, dateFormattersProvider);
  }

  // Values are passed straight through, so the parameter order here must match the ViewModel
  // constructor.
  public static VideoTranscriptionViewModel newInstance(UserDataSource userDataSource, GetVideoTranscriptionUseCase useCase, LoggerApi logger, DateFormatters dateFormatters) {
    return new VideoTranscriptionViewModel(userDataSource, useCase, logger, dateFormatters);
  }
}
