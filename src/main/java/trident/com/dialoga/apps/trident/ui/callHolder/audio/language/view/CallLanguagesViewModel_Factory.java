/*
 * Builds CallLanguagesViewModel instances for Dagger from nine providers: CallLanguagesDataSource,
 * four Change use cases, two Get use cases, CurrentCallSelectedLanguagesDataSource and
 * ShowTranscriptionsDataSource. The providers are stored through create or the public constructor,
 * and get resolves every one in field order. newInstance then passes the nine results positionally
 * to the view model constructor. Nothing is cached, so each get yields a new view model.
 * CallLanguagesViewModel_HiltModules registers this view model type in Hilt's ViewModel map.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.ChangeCallTranscriptionUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.ChangeSimultaneousTranslationUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.ChangeTranscriptionTranslationUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.ChangeVoiceTranslationUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.GetCallEmotionsStateUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.GetCallTranslationActionsEnabledUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource;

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
public final class CallLanguagesViewModel_Factory implements Factory<CallLanguagesViewModel> {
  // Each field is final and set only in the constructor; all nine are asked again on every get,
  // and no resolved value is kept between calls.
  private final Provider<CallLanguagesDataSource> callLanguagesDataSourceProvider;

  private final Provider<ChangeSimultaneousTranslationUseCase> changeSimultaneousTranslationUseCaseProvider;

  private final Provider<ChangeVoiceTranslationUseCase> changeVoiceTranslationUseCaseProvider;

  private final Provider<ChangeTranscriptionTranslationUseCase> changeTranscriptionTranslationUseCaseProvider;

  // Separate factories in the usecase package build this use case and the transcription
  // translation use case, both from the same API and selected-languages data source pair.
  private final Provider<ChangeCallTranscriptionUseCase> changeCallTranscriptionUseCaseProvider;

  private final Provider<GetCallTranslationActionsEnabledUseCase> getCallTranslationActionsEnabledUseCaseProvider;

  private final Provider<GetCallEmotionsStateUseCase> getCallEmotionsStateUseCaseProvider;

  // Three of the use case factories in the usecase package also take this data source type, so the
  // view model and those use cases share one object only if its binding is scoped.
  private final Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider;

  private final Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider;

  // This constructor is public, unlike the private constructors of the use case factories, so
  // callers may build the factory directly as well as through create.
  public CallLanguagesViewModel_Factory(
      Provider<CallLanguagesDataSource> callLanguagesDataSourceProvider,
      Provider<ChangeSimultaneousTranslationUseCase> changeSimultaneousTranslationUseCaseProvider,
      Provider<ChangeVoiceTranslationUseCase> changeVoiceTranslationUseCaseProvider,
      Provider<ChangeTranscriptionTranslationUseCase> changeTranscriptionTranslationUseCaseProvider,
      Provider<ChangeCallTranscriptionUseCase> changeCallTranscriptionUseCaseProvider,
      Provider<GetCallTranslationActionsEnabledUseCase> getCallTranslationActionsEnabledUseCaseProvider,
      Provider<GetCallEmotionsStateUseCase> getCallEmotionsStateUseCaseProvider,
      Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider,
      Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    this.callLanguagesDataSourceProvider = callLanguagesDataSourceProvider;
    this.changeSimultaneousTranslationUseCaseProvider = changeSimultaneousTranslationUseCaseProvider;
    this.changeVoiceTranslationUseCaseProvider = changeVoiceTranslationUseCaseProvider;
    this.changeTranscriptionTranslationUseCaseProvider = changeTranscriptionTranslationUseCaseProvider;
    this.changeCallTranscriptionUseCaseProvider = changeCallTranscriptionUseCaseProvider;
    this.getCallTranslationActionsEnabledUseCaseProvider = getCallTranslationActionsEnabledUseCaseProvider;
    this.getCallEmotionsStateUseCaseProvider = getCallEmotionsStateUseCaseProvider;
    this.currentCallSelectedLanguagesDataSourceProvider = currentCallSelectedLanguagesDataSourceProvider;
    this.showTranscriptionsDataSourceProvider = showTranscriptionsDataSourceProvider;
  }

  @Override
  public CallLanguagesViewModel get() {
    // Provider calls run left to right in parameter order; if any provider throws, no view model
    // is built and the exception propagates out of get.
    return newInstance(callLanguagesDataSourceProvider.get(), changeSimultaneousTranslationUseCaseProvider.get(), changeVoiceTranslationUseCaseProvider.get(), changeTranscriptionTranslationUseCaseProvider.get(), changeCallTranscriptionUseCaseProvider.get(), getCallTranslationActionsEnabledUseCaseProvider.get(), getCallEmotionsStateUseCaseProvider.get(), currentCallSelectedLanguagesDataSourceProvider.get(), showTranscriptionsDataSourceProvider.get());
  }

  // Returns a new factory on each call, wrapping the nine providers without resolving any of them.
  public static CallLanguagesViewModel_Factory create(
      Provider<CallLanguagesDataSource> callLanguagesDataSourceProvider,
      Provider<ChangeSimultaneousTranslationUseCase> changeSimultaneousTranslationUseCaseProvider,
      Provider<ChangeVoiceTranslationUseCase> changeVoiceTranslationUseCaseProvider,
      Provider<ChangeTranscriptionTranslationUseCase> changeTranscriptionTranslationUseCaseProvider,
      Provider<ChangeCallTranscriptionUseCase> changeCallTranscriptionUseCaseProvider,
      Provider<GetCallTranslationActionsEnabledUseCase> getCallTranslationActionsEnabledUseCaseProvider,
      Provider<GetCallEmotionsStateUseCase> getCallEmotionsStateUseCaseProvider,
      Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider,
      Provider<ShowTranscriptionsDataSource> showTranscriptionsDataSourceProvider) {
    return new CallLanguagesViewModel_Factory(callLanguagesDataSourceProvider, changeSimultaneousTranslationUseCaseProvider, changeVoiceTranslationUseCaseProvider, changeTranscriptionTranslationUseCaseProvider, changeCallTranscriptionUseCaseProvider, getCallTranslationActionsEnabledUseCaseProvider, getCallEmotionsStateUseCaseProvider, currentCallSelectedLanguagesDataSourceProvider, showTranscriptionsDataSourceProvider);
  }

  // All nine parameter types differ, so passing them in the wrong order fails to compile instead
  // of wiring the wrong dependency.
  public static CallLanguagesViewModel newInstance(CallLanguagesDataSource callLanguagesDataSource,
      ChangeSimultaneousTranslationUseCase changeSimultaneousTranslationUseCase,
      ChangeVoiceTranslationUseCase changeVoiceTranslationUseCase,
      ChangeTranscriptionTranslationUseCase changeTranscriptionTranslationUseCase,
      ChangeCallTranscriptionUseCase changeCallTranscriptionUseCase,
      GetCallTranslationActionsEnabledUseCase getCallTranslationActionsEnabledUseCase,
      GetCallEmotionsStateUseCase getCallEmotionsStateUseCase,
      CurrentCallSelectedLanguagesDataSource currentCallSelectedLanguagesDataSource,
      ShowTranscriptionsDataSource showTranscriptionsDataSource) {
    return new CallLanguagesViewModel(callLanguagesDataSource, changeSimultaneousTranslationUseCase, changeVoiceTranslationUseCase, changeTranscriptionTranslationUseCase, changeCallTranscriptionUseCase, getCallTranslationActionsEnabledUseCase, getCallEmotionsStateUseCase, currentCallSelectedLanguagesDataSource, showTranscriptionsDataSource);
  }
}
