/*
 * Dagger members injector that fills PhonebookFragment's navigationCoordinator field.
 * injectMembers() resolves the provider and delegates to the static injectNavigationCoordinator(),
 * which writes the field.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook;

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
public final class PhonebookFragment_MembersInjector implements MembersInjector<PhonebookFragment> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public PhonebookFragment_MembersInjector(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  public static MembersInjector<PhonebookFragment> create(Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new PhonebookFragment_MembersInjector(navigationCoordinatorProvider);
  }

  @Override
  public void injectMembers(PhonebookFragment instance) {
    // A new value is requested from the provider on every injection, so injecting the same
    // fragment twice overwrites the field.
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.phonebook.PhonebookFragment.navigationCoordinator")
  public static void injectNavigationCoordinator(PhonebookFragment instance, NavigationCoordinator navigationCoordinator) {
    // This is a direct field assignment, so navigationCoordinator must not be private in
    // PhonebookFragment. A rename must keep this line and the signature string above in step.
    instance.navigationCoordinator = navigationCoordinator;
  }
}
