/*
 * Builds GetCurrentCallTranscriptionsUseCase objects for dependency injection from a provider of
 * CallTranscriptionsDataSource. create wraps the provider in a new factory, and get pulls a data
 * source from it and passes it to newInstance, which calls the use case constructor.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services.CallTranscriptionsDataSource;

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
public final class GetCurrentCallTranscriptionsUseCase_Factory implements Factory<GetCurrentCallTranscriptionsUseCase> {
  private final Provider<CallTranscriptionsDataSource> callTranscriptionsDataSourceProvider;

  private GetCurrentCallTranscriptionsUseCase_Factory(Provider<CallTranscriptionsDataSource> callTranscriptionsDataSourceProvider) {
    this.callTranscriptionsDataSourceProvider = callTranscriptionsDataSourceProvider;
  }

  @Override
  public GetCurrentCallTranscriptionsUseCase get() {
    // Asks the provider for a data source on every call and builds a new use case each time. This
    // factory caches nothing, so any sharing of data sources is up to the provider.
    return newInstance(callTranscriptionsDataSourceProvider.get());
  }

  public static GetCurrentCallTranscriptionsUseCase_Factory create(Provider<CallTranscriptionsDataSource> callTranscriptionsDataSourceProvider) {
    return new GetCurrentCallTranscriptionsUseCase_Factory(callTranscriptionsDataSourceProvider);
  }

  // Builds the use case directly from a data source the caller already holds, without going
  // through a provider.
  public static GetCurrentCallTranscriptionsUseCase newInstance(CallTranscriptionsDataSource callTranscriptionsDataSource) {
    return new GetCurrentCallTranscriptionsUseCase(callTranscriptionsDataSource);
  }
}
