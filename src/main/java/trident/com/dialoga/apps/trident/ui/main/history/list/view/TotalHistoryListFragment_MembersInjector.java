/*
 * Fills five injectable fields of TotalHistoryListFragment from providers kept since construction.
 * injectMembers asks each provider for one value and passes it to a static helper that writes a
 * single field directly, so those fields must be reachable from this package. The static helpers
 * also let a caller set one field from a ready value without any provider.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.domain.mezu.CanUser;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandAvailabilityDataSource;
import trident.com.dialoga.apps.trident.utils.SoundUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TotalHistoryListFragment_MembersInjector implements MembersInjector<TotalHistoryListFragment> {
  // Providers are read only in injectMembers, once per field per call.
  private final Provider<SoundUtils> soundUtilsProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<CanUser> canUserProvider;

  private final Provider<MagicWandAvailabilityDataSource> magicWandAvailabilityDataSourceProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public TotalHistoryListFragment_MembersInjector(Provider<SoundUtils> soundUtilsProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<CanUser> canUserProvider, Provider<MagicWandAvailabilityDataSource> magicWandAvailabilityDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.soundUtilsProvider = soundUtilsProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.canUserProvider = canUserProvider;
    this.magicWandAvailabilityDataSourceProvider = magicWandAvailabilityDataSourceProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  // Same as the constructor, but returned as the MembersInjector interface.
  public static MembersInjector<TotalHistoryListFragment> create(Provider<SoundUtils> soundUtilsProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<CanUser> canUserProvider, Provider<MagicWandAvailabilityDataSource> magicWandAvailabilityDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new TotalHistoryListFragment_MembersInjector(soundUtilsProvider, contactDataSourceProvider, canUserProvider, magicWandAvailabilityDataSourceProvider, navigationCoordinatorProvider);
  }

  @Override
  public void injectMembers(TotalHistoryListFragment instance) {
    // Fields are filled in this order: sound utils, contact data source, canUser, magic-wand
    // availability, navigation coordinator. A throwing provider stops the run, leaving its field
    // and all later ones untouched; calling again asks every provider again and overwrites each
    // field.
    injectSoundUtils(instance, soundUtilsProvider.get());
    injectContactDataSource(instance, contactDataSourceProvider.get());
    injectCanUser(instance, canUserProvider.get());
    injectMagicWandAvailabilityDataSource(instance, magicWandAvailabilityDataSourceProvider.get());
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
  }

  // Plain assignment with no null check; a null value is stored as is.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListFragment.soundUtils")
  public static void injectSoundUtils(TotalHistoryListFragment instance, SoundUtils soundUtils) {
    instance.soundUtils = soundUtils;
  }

  // Like the other helpers, replaces any earlier value of the field.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListFragment.contactDataSource")
  public static void injectContactDataSource(TotalHistoryListFragment instance, ContactDataSource contactDataSource) {
    instance.contactDataSource = contactDataSource;
  }

  // Writes the canUser field straight from the argument.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListFragment.canUser")
  public static void injectCanUser(TotalHistoryListFragment instance, CanUser canUser) {
    instance.canUser = canUser;
  }

  // Sets the magic-wand availability field in the same way.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListFragment.magicWandAvailabilityDataSource")
  public static void injectMagicWandAvailabilityDataSource(TotalHistoryListFragment instance, MagicWandAvailabilityDataSource magicWandAvailabilityDataSource) {
    instance.magicWandAvailabilityDataSource = magicWandAvailabilityDataSource;
  }

  // Last field written by injectMembers.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListFragment.navigationCoordinator")
  public static void injectNavigationCoordinator(TotalHistoryListFragment instance, NavigationCoordinator navigationCoordinator) {
    instance.navigationCoordinator = navigationCoordinator;
  }
}
