/*
 * Builds GetStormCallRecordDetailsUseCase instances for Dagger from a Provider of StormAPI. create
 * wraps the provider once; each get asks that provider for a StormAPI and hands it to newInstance,
 * which runs the use case constructor.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI;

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
public final class GetStormCallRecordDetailsUseCase_Factory implements Factory<GetStormCallRecordDetailsUseCase> {
  private final Provider<StormAPI> stormAPIProvider;

  private GetStormCallRecordDetailsUseCase_Factory(Provider<StormAPI> stormAPIProvider) {
    this.stormAPIProvider = stormAPIProvider;
  }

  @Override
  public GetStormCallRecordDetailsUseCase get() {
    // Looks up the provider again and builds a new use case on every call; nothing here caches the
    // result.
    return newInstance(stormAPIProvider.get());
  }

  public static GetStormCallRecordDetailsUseCase_Factory create(Provider<StormAPI> stormAPIProvider) {
    return new GetStormCallRecordDetailsUseCase_Factory(stormAPIProvider);
  }

  // Static, so code that already holds a StormAPI can build the use case without a provider.
  public static GetStormCallRecordDetailsUseCase newInstance(StormAPI stormAPI) {
    return new GetStormCallRecordDetailsUseCase(stormAPI);
  }
}
