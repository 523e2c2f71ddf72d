/*
 * Dagger Factory for ShowVideoCallTranscriptionUseCase, whose only dependency is a
 * NavigationCoordinator: get() resolves the coordinator and passes it to newInstance, which calls
 * the use case constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.usecase;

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
public final class ShowVideoCallTranscriptionUseCase_Factory implements Factory<ShowVideoCallTranscriptionUseCase> {
  // Source of the coordinator handed to each new use case; it is read once per get() call.
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private ShowVideoCallTranscriptionUseCase_Factory(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public ShowVideoCallTranscriptionUseCase get() {
    // No caching happens here, so two calls give two use cases that may share one coordinator if
    // that binding is scoped.
    return newInstance(navigationCoordinatorProvider.get());
  }

  public static ShowVideoCallTranscriptionUseCase_Factory create(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ShowVideoCallTranscriptionUseCase_Factory(navigationCoordinatorProvider);
  }

  // Static so the use case can be built without a Factory instance when a coordinator is already
  // at hand.
  public static ShowVideoCallTranscriptionUseCase newInstance(NavigationCoordinator navigationCoordinator) {
    return new ShowVideoCallTranscriptionUseCase(navigationCoordinator);
  }
}
