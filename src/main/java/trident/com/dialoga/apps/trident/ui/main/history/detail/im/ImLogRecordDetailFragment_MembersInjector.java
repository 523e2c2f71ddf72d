/*
 * Fills the NavigationCoordinator field of ImLogRecordDetailFragment from a provider. It also has
 * a static helper that writes a given coordinator straight into the field, without any provider.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im;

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
public final class ImLogRecordDetailFragment_MembersInjector implements MembersInjector<ImLogRecordDetailFragment> {
  // Queried once for each injectMembers call; whether that yields a new or shared coordinator
  // depends on how the binding is scoped.
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ImLogRecordDetailFragment_MembersInjector(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  public static MembersInjector<ImLogRecordDetailFragment> create(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ImLogRecordDetailFragment_MembersInjector(navigationCoordinatorProvider);
  }

  @Override
  public void injectMembers(ImLogRecordDetailFragment instance) {
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.im.ImLogRecordDetailFragment.navigationCoordinator")
  public static void injectNavigationCoordinator(ImLogRecordDetailFragment instance, NavigationCoordinator navigationCoordinator) {
    // The direct assignment needs the field to be visible from this package; making it private
    // would break this line.
    instance.navigationCoordinator = navigationCoordinator;
  }
}
