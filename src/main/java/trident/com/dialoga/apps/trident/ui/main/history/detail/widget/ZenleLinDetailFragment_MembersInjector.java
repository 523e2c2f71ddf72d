/*
 * MembersInjector that sets the navigationCoordinator field of ZenleLinDetailFragment.
 * injectMembers resolves the provider on each call and delegates to the static setter, which other
 * code can also call with a coordinator it already holds.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget;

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
public final class ZenleLinDetailFragment_MembersInjector implements MembersInjector<ZenleLinDetailFragment> {
  // Source of the coordinator written into each fragment; it is read once per injectMembers call.
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ZenleLinDetailFragment_MembersInjector(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  public static MembersInjector<ZenleLinDetailFragment> create(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ZenleLinDetailFragment_MembersInjector(navigationCoordinatorProvider);
  }

  @Override
  public void injectMembers(ZenleLinDetailFragment instance) {
    // This injector sets only navigationCoordinator; it injects no other fields.
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.widget.ZenleLinDetailFragment.navigationCoordinator")
  public static void injectNavigationCoordinator(ZenleLinDetailFragment instance, NavigationCoordinator navigationCoordinator) {
    // A direct field write, so the field is set only after construction and stays unset until the
    // fragment is injected.
    instance.navigationCoordinator = navigationCoordinator;
  }
}
