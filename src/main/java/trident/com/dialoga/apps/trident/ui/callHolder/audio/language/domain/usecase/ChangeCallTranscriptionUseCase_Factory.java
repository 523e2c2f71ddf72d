/*
 * Builds ChangeCallTranscriptionUseCase instances for Dagger from two providers: one for
 * CallTranscriptionLanguagesAPI and one for CurrentCallSelectedLanguagesDataSource. create wraps
 * the providers once. Each get call then pulls one value from each provider and hands both to
 * newInstance, which calls the use case constructor.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranscriptionLanguagesAPI;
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
public final class ChangeCallTranscriptionUseCase_Factory implements Factory<ChangeCallTranscriptionUseCase> {
  // Held for the factory's lifetime and asked again on every get, so whether the API object is
  // shared depends on how the provider itself is bound.
  private final Provider<CallTranscriptionLanguagesAPI> callTranscriptionLanguagesAPIProvider;

  private final Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider;

  private ChangeCallTranscriptionUseCase_Factory(Provider<CallTranscriptionLanguagesAPI> callTranscriptionLanguagesAPIProvider, Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider) {
    this.callTranscriptionLanguagesAPIProvider = callTranscriptionLanguagesAPIProvider;
    this.currentCallSelectedLanguagesDataSourceProvider = currentCallSelectedLanguagesDataSourceProvider;
  }

  @Override
  public ChangeCallTranscriptionUseCase get() {
    // The API provider is read before the data source provider, and every call builds a new use
    // case object.
    return newInstance(callTranscriptionLanguagesAPIProvider.get(), currentCallSelectedLanguagesDataSourceProvider.get());
  }

  public static ChangeCallTranscriptionUseCase_Factory create(Provider<CallTranscriptionLanguagesAPI> callTranscriptionLanguagesAPIProvider, Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider) {
    return new ChangeCallTranscriptionUseCase_Factory(callTranscriptionLanguagesAPIProvider, currentCallSelectedLanguagesDataSourceProvider);
  }

  // Argument order must match the use case constructor: API first, then the selected-languages
  // data source.
  public static ChangeCallTranscriptionUseCase newInstance(CallTranscriptionLanguagesAPI callTranscriptionLanguagesAPI, CurrentCallSelectedLanguagesDataSource currentCallSelectedLanguagesDataSource) {
    return new ChangeCallTranscriptionUseCase(callTranscriptionLanguagesAPI, currentCallSelectedLanguagesDataSource);
  }
}
