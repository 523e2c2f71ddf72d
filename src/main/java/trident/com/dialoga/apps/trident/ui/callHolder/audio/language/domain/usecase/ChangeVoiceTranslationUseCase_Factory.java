/*
 * Produces ChangeVoiceTranslationUseCase instances for Dagger. It combines a
 * VoiceTranslationStateManager from the simultaneous-translation sockets package with the same
 * CurrentCallSelectedLanguagesDataSource used by the transcription use cases. create stores the
 * two providers, get reads one value from each in declaration order, and newInstance passes them
 * to the use case constructor.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.VoiceTranslationStateManager;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource;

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
public final class ChangeVoiceTranslationUseCase_Factory implements Factory<ChangeVoiceTranslationUseCase> {
  // Unlike the transcription factories, this first dependency comes from the sockets layer rather
  // than the language services package.
  private final Provider<VoiceTranslationStateManager> voiceTranslationStateManagerProvider;

  private final Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider;

  private ChangeVoiceTranslationUseCase_Factory(Provider<VoiceTranslationStateManager> voiceTranslationStateManagerProvider, Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider) {
    this.voiceTranslationStateManagerProvider = voiceTranslationStateManagerProvider;
    this.currentCallSelectedLanguagesDataSourceProvider = currentCallSelectedLanguagesDataSourceProvider;
  }

  @Override
  public ChangeVoiceTranslationUseCase get() {
    // The state manager provider is asked first, then the data source provider; each call returns
    // one new use case.
    return newInstance(voiceTranslationStateManagerProvider.get(), currentCallSelectedLanguagesDataSourceProvider.get());
  }

  public static ChangeVoiceTranslationUseCase_Factory create(Provider<VoiceTranslationStateManager> voiceTranslationStateManagerProvider, Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider) {
    return new ChangeVoiceTranslationUseCase_Factory(voiceTranslationStateManagerProvider, currentCallSelectedLanguagesDataSourceProvider);
  }

  // Parameters must stay in constructor order: state manager first, then the selected-languages
  // data source.
  public static ChangeVoiceTranslationUseCase newInstance(VoiceTranslationStateManager voiceTranslationStateManager, CurrentCallSelectedLanguagesDataSource currentCallSelectedLanguagesDataSource) {
    return new ChangeVoiceTranslationUseCase(voiceTranslationStateManager, currentCallSelectedLanguagesDataSource);
  }
}
