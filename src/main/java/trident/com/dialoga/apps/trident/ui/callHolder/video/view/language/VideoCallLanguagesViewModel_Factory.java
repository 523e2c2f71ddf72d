/*
 * Builds VideoCallLanguagesViewModel instances for Dagger from four providers: the languages data
 * source, the transcription use case, the transcription-translation use case and the
 * selected-languages data source. create stores the providers once. Each later get call pulls one
 * value from every provider, in that fixed order, and hands them to newInstance. newInstance then
 * calls the view model constructor directly, so the factory keeps no state beyond the four
 * providers.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.CurrentVideoCallSelectedLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.ChangeVideoCallTranscriptionTranslationUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.ChangeVideoCallTranscriptionUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesDataSource;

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
public final class VideoCallLanguagesViewModel_Factory implements Factory<VideoCallLanguagesViewModel> {
  // Providers are held rather than resolved values, so dependencies are looked up at each get call
  // and not when the factory is built.
  private final Provider<VideoCallLanguagesDataSource> languagesDataSourceProvider;

  private final Provider<ChangeVideoCallTranscriptionUseCase> transcriptionUseCaseProvider;

  private final Provider<ChangeVideoCallTranscriptionTranslationUseCase> translationUseCaseProvider;

  private final Provider<CurrentVideoCallSelectedLanguagesDataSource> selectedLanguagesDataSourceProvider;

  // Private so that instances come only through create, which takes the same four providers in the
  // same order.
  private VideoCallLanguagesViewModel_Factory(Provider<VideoCallLanguagesDataSource> languagesDataSourceProvider, Provider<ChangeVideoCallTranscriptionUseCase> transcriptionUseCaseProvider, Provider<ChangeVideoCallTranscriptionTranslationUseCase> translationUseCaseProvider, Provider<CurrentVideoCallSelectedLanguagesDataSource> selectedLanguagesDataSourceProvider) {
    this.languagesDataSourceProvider = languagesDataSourceProvider;
    this.transcriptionUseCaseProvider = transcriptionUseCaseProvider;
    this.translationUseCaseProvider = translationUseCaseProvider;
    this.selectedLanguagesDataSourceProvider = selectedLanguagesDataSourceProvider;
  }

  @Override
  public VideoCallLanguagesViewModel get() {
    // Argument order must match the view model constructor: languages source, transcription use
    // case, translation use case, selected-languages source. Two swapped providers of different
    // types would not compile, but the order still has to follow newInstance.
    return newInstance(languagesDataSourceProvider.get(), transcriptionUseCaseProvider.get(), translationUseCaseProvider.get(), selectedLanguagesDataSourceProvider.get());
  }

  // Takes the providers without resolving them, so nothing is requested from them until get runs.
  public static VideoCallLanguagesViewModel_Factory create(Provider<VideoCallLanguagesDataSource> languagesDataSourceProvider, Provider<ChangeVideoCallTranscriptionUseCase> transcriptionUseCaseProvider, Provider<ChangeVideoCallTranscriptionTranslationUseCase> translationUseCaseProvider, Provider<CurrentVideoCallSelectedLanguagesDataSource> selectedLanguagesDataSourceProvider) {
    return new VideoCallLanguagesViewModel_Factory(languagesDataSourceProvider, transcriptionUseCaseProvider, translationUseCaseProvider, selectedLanguagesDataSourceProvider);
  }

  // Static so that code holding already-resolved dependencies can build the view model without
  // going through providers or a factory instance.
  public static VideoCallLanguagesViewModel newInstance(VideoCallLanguagesDataSource languagesDataSource, ChangeVideoCallTranscriptionUseCase transcriptionUseCase, ChangeVideoCallTranscriptionTranslationUseCase translationUseCase, CurrentVideoCallSelectedLanguagesDataSource selectedLanguagesDataSource) {
    return new VideoCallLanguagesViewModel(languagesDataSource, transcriptionUseCase, translationUseCase, selectedLanguagesDataSource);
  }
}
