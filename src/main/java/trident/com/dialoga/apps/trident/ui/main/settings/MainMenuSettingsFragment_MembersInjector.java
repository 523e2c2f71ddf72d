/*
 * Fills six fields of a MainMenuSettingsFragment from six Dagger providers. injectMembers asks
 * each provider for a value once per call and passes it to a matching static setter, which writes
 * the field directly. That means every one of those fields must be non-private and visible in this
 * package. Each static setter can also be called on its own to set just one field.
 */
package trident.com.dialoga.apps.trident.ui.main.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainMenuSettingsFragment_MembersInjector implements MembersInjector<MainMenuSettingsFragment> {
  // Each provider field feeds the fragment field that carries the same name without the Provider
  // suffix.
  private final Provider<MessiClient> messiClientProvider;

  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<CopyToClipboard> copyToClipboardProvider;

  private final Provider<SocketConnectionStateStore> mezuSocketStateProvider;

  // Only stores the providers. Nothing is resolved until injectMembers runs, so a failing provider
  // shows up only at injection time.
  public MainMenuSettingsFragment_MembersInjector(Provider<MessiClient> messiClientProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<UserDataSource> userDataSourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<CopyToClipboard> copyToClipboardProvider, Provider<SocketConnectionStateStore> mezuSocketStateProvider) {
    this.messiClientProvider = messiClientProvider;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.copyToClipboardProvider = copyToClipboardProvider;
    this.mezuSocketStateProvider = mezuSocketStateProvider;
  }

  // Equivalent to the constructor, taking the six providers in the same order.
  public static MembersInjector<MainMenuSettingsFragment> create(Provider<MessiClient> messiClientProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<UserDataSource> userDataSourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<CopyToClipboard> copyToClipboardProvider, Provider<SocketConnectionStateStore> mezuSocketStateProvider) {
    return new MainMenuSettingsFragment_MembersInjector(messiClientProvider, mezuPresenceManagerProvider, userDataSourceProvider, preferenceUtilsProvider, copyToClipboardProvider, mezuSocketStateProvider);
  }

  @Override
  public void injectMembers(MainMenuSettingsFragment instance) {
    // Fields are set in a fixed order, messiClient first and mezuSocketState last. If a provider
    // throws, the fields before it are already set and the rest keep their previous values.
    injectMessiClient(instance, messiClientProvider.get());
    injectMezuPresenceManager(instance, mezuPresenceManagerProvider.get());
    injectUserDataSource(instance, userDataSourceProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectCopyToClipboard(instance, copyToClipboardProvider.get());
    injectMezuSocketState(instance, mezuSocketStateProvider.get());
  }

  // Writes the field without a null check, so whatever value is passed is stored as is.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.settings.MainMenuSettingsFragment.messiClient")
  public static void injectMessiClient(MainMenuSettingsFragment instance, MessiClient messiClient) {
    instance.messiClient = messiClient;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.settings.MainMenuSettingsFragment.mezuPresenceManager")
  public static void injectMezuPresenceManager(MainMenuSettingsFragment instance, MezuPresenceManager mezuPresenceManager) {
    instance.mezuPresenceManager = mezuPresenceManager;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.settings.MainMenuSettingsFragment.userDataSource")
  public static void injectUserDataSource(MainMenuSettingsFragment instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.settings.MainMenuSettingsFragment.preferenceUtils")
  public static void injectPreferenceUtils(MainMenuSettingsFragment instance, PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.settings.MainMenuSettingsFragment.copyToClipboard")
  public static void injectCopyToClipboard(MainMenuSettingsFragment instance, CopyToClipboard copyToClipboard) {
    instance.copyToClipboard = copyToClipboard;
  }

  // The annotation string names the field this setter writes, mezuSocketState, whose name does not
  // follow its SocketConnectionStateStore type.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.settings.MainMenuSettingsFragment.mezuSocketState")
  public static void injectMezuSocketState(MainMenuSettingsFragment instance, SocketConnectionStateStore mezuSocketState) {
    instance.mezuSocketState = mezuSocketState;
  }
}
