/*
 * Fills VideoRecordDetailFragment's navigationCoordinator field for Dagger. create wraps a
 * provider, and injectMembers takes one NavigationCoordinator from it per call and assigns it
 * through the static helper, which other code can also call directly with an instance it already
 * holds.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoRecordDetailFragment_MembersInjector implements MembersInjector<VideoRecordDetailFragment> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public VideoRecordDetailFragment_MembersInjector(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  public static MembersInjector<VideoRecordDetailFragment> create(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new VideoRecordDetailFragment_MembersInjector(navigationCoordinatorProvider);
  }

  @Override
  public void injectMembers(VideoRecordDetailFragment instance) {
    // Calls get on each injection, so whether fragments share a coordinator depends on the
    // provider's scope.
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoRecordDetailFragment.navigationCoordinator")
  public static void injectNavigationCoordinator(VideoRecordDetailFragment instance, NavigationCoordinator navigationCoordinator) {
    // Direct field write, so the field must be visible from this package; it stays unset until
    // injection runs after construction.
    instance.navigationCoordinator = navigationCoordinator;
  }
}
