/*
 * Creates VideoCallViewModel instances from six providers. create stores them in a new factory,
 * get resolves one value from each provider, and newInstance calls the view model's constructor
 * with those values in the same order. Any change to the constructor's parameters must be mirrored
 * in all three.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.StartScreenSharingUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.StopScreenSharingUseCase;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard;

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
public final class VideoCallViewModel_Factory implements Factory<VideoCallViewModel> {
  // Resolution is deferred to get, so the dependencies are not fetched when the factory is built.
  private final Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider;

  private final Provider<CopyToClipboard> copyToClipboardProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<StartScreenSharingUseCase> startScreenSharingUseCaseProvider;

  private final Provider<StopScreenSharingUseCase> stopScreenSharingUseCaseProvider;

  // Private, so callers must go through create.
  private VideoCallViewModel_Factory(Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<CopyToClipboard> copyToClipboardProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<StartScreenSharingUseCase> startScreenSharingUseCaseProvider, Provider<StopScreenSharingUseCase> stopScreenSharingUseCaseProvider) {
    this.hallesVideoCallDataSourceProvider = hallesVideoCallDataSourceProvider;
    this.copyToClipboardProvider = copyToClipboardProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.startScreenSharingUseCaseProvider = startScreenSharingUseCaseProvider;
    this.stopScreenSharingUseCaseProvider = stopScreenSharingUseCaseProvider;
  }

  @Override
  public VideoCallViewModel get() {
    return newInstance(hallesVideoCallDataSourceProvider.get(), copyToClipboardProvider.get(), contactDataSourceProvider.get(), navigationCoordinatorProvider.get(), startScreenSharingUseCaseProvider.get(), stopScreenSharingUseCaseProvider.get());
  }

  public static VideoCallViewModel_Factory create(Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<CopyToClipboard> copyToClipboardProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<StartScreenSharingUseCase> startScreenSharingUseCaseProvider, Provider<StopScreenSharingUseCase> stopScreenSharingUseCaseProvider) {
    return new VideoCallViewModel_Factory(hallesVideoCallDataSourceProvider, copyToClipboardProvider, contactDataSourceProvider, navigationCoordinatorProvider, startScreenSharingUseCaseProvider, stopScreenSharingUseCaseProvider);
  }

  // Builds a view model directly from supplied values, with no providers involved.
  public static VideoCallViewModel newInstance(HallesVideoCallDataSource hallesVideoCallDataSource, CopyToClipboard copyToClipboard, ContactDataSource contactDataSource, NavigationCoordinator navigationCoordinator, StartScreenSharingUseCase startScreenSharingUseCase, StopScreenSharingUseCase stopScreenSharingUseCase) {
    return new VideoCallViewModel(hallesVideoCallDataSource, copyToClipboard, contactDataSource, navigationCoordinator, startScreenSharingUseCase, stopScreenSharingUseCase);
  }
}
