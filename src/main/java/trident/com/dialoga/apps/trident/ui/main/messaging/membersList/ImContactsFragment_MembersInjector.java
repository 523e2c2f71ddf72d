/*
 * Fills the three injected fields of ImContactsFragment: the navigation coordinator and the
 * selected member and selected thot use cases. injectMembers pulls one value from each provider
 * and assigns it through the static inject methods, which can also be called directly with values
 * already in hand. The fields are written directly, so they must stay non-private and keep the
 * names recorded in the InjectedFieldSignature annotations.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.SelectedMemberUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.SelectedThotUseCase;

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
public final class ImContactsFragment_MembersInjector implements MembersInjector<ImContactsFragment> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<SelectedMemberUseCase> selectedMemberUseCaseProvider;

  private final Provider<SelectedThotUseCase> selectedThotUseCaseProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public ImContactsFragment_MembersInjector(Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<SelectedMemberUseCase> selectedMemberUseCaseProvider, Provider<SelectedThotUseCase> selectedThotUseCaseProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.selectedMemberUseCaseProvider = selectedMemberUseCaseProvider;
    this.selectedThotUseCaseProvider = selectedThotUseCaseProvider;
  }

  public static MembersInjector<ImContactsFragment> create(Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<SelectedMemberUseCase> selectedMemberUseCaseProvider, Provider<SelectedThotUseCase> selectedThotUseCaseProvider) {
    return new ImContactsFragment_MembersInjector(navigationCoordinatorProvider, selectedMemberUseCaseProvider, selectedThotUseCaseProvider);
  }

  // Assignments happen in navigation, member, thot order. If a provider throws, the fields after
  // it are left unset.
  @Override
  public void injectMembers(ImContactsFragment instance) {
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
    injectSelectedMemberUseCase(instance, selectedMemberUseCaseProvider.get());
    injectSelectedThotUseCase(instance, selectedThotUseCaseProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactsFragment.navigationCoordinator")
  public static void injectNavigationCoordinator(ImContactsFragment instance, NavigationCoordinator navigationCoordinator) {
    instance.navigationCoordinator = navigationCoordinator;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactsFragment.selectedMemberUseCase")
  public static void injectSelectedMemberUseCase(ImContactsFragment instance, SelectedMemberUseCase selectedMemberUseCase) {
    instance.selectedMemberUseCase = selectedMemberUseCase;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactsFragment.selectedThotUseCase")
  public static void injectSelectedThotUseCase(ImContactsFragment instance, SelectedThotUseCase selectedThotUseCase) {
    instance.selectedThotUseCase = selectedThotUseCase;
  }
}
