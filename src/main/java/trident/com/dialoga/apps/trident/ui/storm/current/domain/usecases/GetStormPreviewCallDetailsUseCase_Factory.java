/*
 * Dagger factory that builds GetStormPreviewCallDetailsUseCase around the StormAPI. No scope is
 * recorded, so each get creates a fresh use case.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases;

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
public final class GetStormPreviewCallDetailsUseCase_Factory implements Factory<GetStormPreviewCallDetailsUseCase> {
  private final Provider<StormAPI> stormAPIProvider;

  private GetStormPreviewCallDetailsUseCase_Factory(Provider<StormAPI> stormAPIProvider) {
    this.stormAPIProvider = stormAPIProvider;
  }

  @Override
  public GetStormPreviewCallDetailsUseCase get() {
    // The API is resolved from its provider at call time, so a failure in building it shows up
    // here rather than in create.
    return newInstance(stormAPIProvider.get());
  }

  public static GetStormPreviewCallDetailsUseCase_Factory create(Provider<StormAPI> stormAPIProvider) {
    return new GetStormPreviewCallDetailsUseCase_Factory(stormAPIProvider);
  }

  // Lets callers build the use case from a ready StormAPI without a provider.
  public static GetStormPreviewCallDetailsUseCase newInstance(StormAPI stormAPI) {
    return new GetStormPreviewCallDetailsUseCase(stormAPI);
  }
}
