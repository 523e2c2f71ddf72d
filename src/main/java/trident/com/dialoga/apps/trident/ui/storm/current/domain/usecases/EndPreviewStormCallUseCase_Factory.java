/*
 * Dagger factory for EndPreviewStormCallUseCase, whose single dependency is the
 * StormViewCoordinator. Each get resolves the coordinator and builds a new use case.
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
public final class EndPreviewStormCallUseCase_Factory implements Factory<EndPreviewStormCallUseCase> {
  // The coordinator binding's own factory records Singleton scope, so repeated get calls may pass
  // the same coordinator into different use cases.
  private final Provider<StormViewCoordinator> stormViewCoordinatorProvider;

  private EndPreviewStormCallUseCase_Factory(Provider<StormViewCoordinator> stormViewCoordinatorProvider) {
    this.stormViewCoordinatorProvider = stormViewCoordinatorProvider;
  }

  @Override
  public EndPreviewStormCallUseCase get() {
    return newInstance(stormViewCoordinatorProvider.get());
  }

  // Only stores the provider; nothing resolves until get.
  public static EndPreviewStormCallUseCase_Factory create(Provider<StormViewCoordinator> stormViewCoordinatorProvider) {
    return new EndPreviewStormCallUseCase_Factory(stormViewCoordinatorProvider);
  }

  // Builds the use case from a ready coordinator, without the provider.
  public static EndPreviewStormCallUseCase newInstance(StormViewCoordinator stormViewCoordinator) {
    return new EndPreviewStormCallUseCase(stormViewCoordinator);
  }
}
