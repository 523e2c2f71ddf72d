/*
 * Dagger factory for PreviewStormCallUseCase, built from the StormViewCoordinator. get resolves
 * the coordinator on each call and wraps it in a new use case.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormViewCoordinator;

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
public final class PreviewStormCallUseCase_Factory implements Factory<PreviewStormCallUseCase> {
  // The coordinator factory records Singleton scope, so the use cases built here may all see one
  // coordinator, depending on how the component caches it.
  private final Provider<StormViewCoordinator> stormViewCoordinatorProvider;

  private PreviewStormCallUseCase_Factory(Provider<StormViewCoordinator> stormViewCoordinatorProvider) {
    this.stormViewCoordinatorProvider = stormViewCoordinatorProvider;
  }

  @Override
  public PreviewStormCallUseCase get() {
    return newInstance(stormViewCoordinatorProvider.get());
  }

  public static PreviewStormCallUseCase_Factory create(Provider<StormViewCoordinator> stormViewCoordinatorProvider) {
    return new PreviewStormCallUseCase_Factory(stormViewCoordinatorProvider);
  }

  // Static path for building the use case from a coordinator that is already resolved.
  public static PreviewStormCallUseCase newInstance(StormViewCoordinator stormViewCoordinator) {
    return new PreviewStormCallUseCase(stormViewCoordinator);
  }
}
