/*
 * Dagger factory for CheckIfAnyStormPreviewCallDetailsAvailableUseCase, which takes the StormAPI,
 * the StormViewCoordinator and TimeoutPreviewStormCallUseCase. get resolves the three providers in
 * constructor order. No scope is recorded, so every get builds a new use case through newInstance.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI;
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
public final class CheckIfAnyStormPreviewCallDetailsAvailableUseCase_Factory implements Factory<CheckIfAnyStormPreviewCallDetailsAvailableUseCase> {
  private final Provider<StormAPI> stormAPIProvider;

  // The coordinator's factory in this document carries Singleton scope metadata, so this provider
  // may return a shared instance if the component caches it.
  private final Provider<StormViewCoordinator> stormViewCoordinatorProvider;

  // TimeoutPreviewStormCallUseCase's own factory also records Singleton scope, so use cases built
  // here may share one timeout instance.
  private final Provider<TimeoutPreviewStormCallUseCase> timeoutPreviewStormCallUseCaseProvider;

  private CheckIfAnyStormPreviewCallDetailsAvailableUseCase_Factory(Provider<StormAPI> stormAPIProvider, Provider<StormViewCoordinator> stormViewCoordinatorProvider, Provider<TimeoutPreviewStormCallUseCase> timeoutPreviewStormCallUseCaseProvider) {
    this.stormAPIProvider = stormAPIProvider;
    this.stormViewCoordinatorProvider = stormViewCoordinatorProvider;
    this.timeoutPreviewStormCallUseCaseProvider = timeoutPreviewStormCallUseCaseProvider;
  }

  @Override
  public CheckIfAnyStormPreviewCallDetailsAvailableUseCase get() {
    // All three providers are called every time, even when a cached instance comes back.
    return newInstance(stormAPIProvider.get(), stormViewCoordinatorProvider.get(), timeoutPreviewStormCallUseCaseProvider.get());
  }

  public static CheckIfAnyStormPreviewCallDetailsAvailableUseCase_Factory create(Provider<StormAPI> stormAPIProvider, Provider<StormViewCoordinator> stormViewCoordinatorProvider, Provider<TimeoutPreviewStormCallUseCase> timeoutPreviewStormCallUseCaseProvider) {
    return new CheckIfAnyStormPreviewCallDetailsAvailableUseCase_Factory(stormAPIProvider, stormViewCoordinatorProvider, timeoutPreviewStormCallUseCaseProvider);
  }

  // Builds the use case from ready objects without providers. The arguments follow the constructor
  // order.
  public static CheckIfAnyStormPreviewCallDetailsAvailableUseCase newInstance(StormAPI stormAPI, StormViewCoordinator stormViewCoordinator, TimeoutPreviewStormCallUseCase timeoutPreviewStormCallUseCase) {
    return new CheckIfAnyStormPreviewCallDetailsAvailableUseCase(stormAPI, stormViewCoordinator, timeoutPreviewStormCallUseCase);
  }
}
