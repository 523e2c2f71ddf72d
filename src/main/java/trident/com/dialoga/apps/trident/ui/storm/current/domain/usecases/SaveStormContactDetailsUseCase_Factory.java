/*
 * Dagger factory for SaveStormContactDetailsUseCase, whose only dependency is the StormAPI. Each
 * get resolves the API and builds a new use case.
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
public final class SaveStormContactDetailsUseCase_Factory implements Factory<SaveStormContactDetailsUseCase> {
  private final Provider<StormAPI> stormAPIProvider;

  private SaveStormContactDetailsUseCase_Factory(Provider<StormAPI> stormAPIProvider) {
    this.stormAPIProvider = stormAPIProvider;
  }

  @Override
  public SaveStormContactDetailsUseCase get() {
    // Nothing is cached here, so two get calls yield two separate use case objects.
    return newInstance(stormAPIProvider.get());
  }

  // Only stores the provider; the API is not resolved yet.
  public static SaveStormContactDetailsUseCase_Factory create(Provider<StormAPI> stormAPIProvider) {
    return new SaveStormContactDetailsUseCase_Factory(stormAPIProvider);
  }

  // Builds the use case from a StormAPI that is already resolved.
  public static SaveStormContactDetailsUseCase newInstance(StormAPI stormAPI) {
    return new SaveStormContactDetailsUseCase(stormAPI);
  }
}
