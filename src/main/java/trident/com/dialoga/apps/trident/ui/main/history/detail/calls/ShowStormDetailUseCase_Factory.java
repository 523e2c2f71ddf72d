/*
 * Dagger factory that creates a ShowStormDetailUseCase around a NavigationCoordinator taken from
 * its provider whenever get runs.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;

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
public final class ShowStormDetailUseCase_Factory implements Factory<ShowStormDetailUseCase> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // Reachable only through create, which returns a new factory on each call.
  private ShowStormDetailUseCase_Factory(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public ShowStormDetailUseCase get() {
    // Returns a new use case per call; the coordinator may or may not be shared, depending on its
    // binding.
    return newInstance(navigationCoordinatorProvider.get());
  }

  public static ShowStormDetailUseCase_Factory create(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ShowStormDetailUseCase_Factory(navigationCoordinatorProvider);
  }

  // Skips the provider, for callers that already hold a coordinator.
  public static ShowStormDetailUseCase newInstance(NavigationCoordinator navigationCoordinator) {
    return new ShowStormDetailUseCase(navigationCoordinator);
  }
}
