/*
 * Creates OnCallSelectedUseCase by calling its constructor directly, with no module involved.
 * get() fetches a NavigationCoordinator and a CallDataSource from their providers and passes them
 * to newInstance.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;

/**
 * Unscoped, so each get() builds a new use case.
 */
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
public final class OnCallSelectedUseCase_Factory implements Factory<OnCallSelectedUseCase> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<CallDataSource> callDataSourceProvider;

  private OnCallSelectedUseCase_Factory(Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<CallDataSource> callDataSourceProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.callDataSourceProvider = callDataSourceProvider;
  }

  @Override
  public OnCallSelectedUseCase get() {
    // The providers are resolved in constructor order on each call.
    return newInstance(navigationCoordinatorProvider.get(), callDataSourceProvider.get());
  }

  // create only keeps the providers; no dependency is resolved until get().
  public static OnCallSelectedUseCase_Factory create(Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<CallDataSource> callDataSourceProvider) {
    return new OnCallSelectedUseCase_Factory(navigationCoordinatorProvider, callDataSourceProvider);
  }

  // Lets callers that already hold both dependencies build a use case without providers. Unlike
  // the module-based factories there is no null check, since a constructor call cannot return
  // null.
  public static OnCallSelectedUseCase newInstance(NavigationCoordinator navigationCoordinator, CallDataSource callDataSource) {
    return new OnCallSelectedUseCase(navigationCoordinator, callDataSource);
  }
}
