/*
 * Fills seven fields of MainFragment from providers. create and the constructor only store the
 * providers. injectMembers then asks each provider for one value and writes it through the
 * matching static setter, always in a fixed order from the navigation coordinator to the broadcast
 * list mediator. Each static setter assigns one field directly, so it can also be called on its
 * own, for example to place a test double in a single field.
 */
package trident.com.dialoga.apps.trident.ui.dualPane.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator;
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle;
import trident.com.dialoga.apps.trident.messi.AudioCallState;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormViewCoordinator;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  // Providers stay unresolved until injectMembers, so creating the injector builds none of the
  // seven dependencies.
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<StormViewCoordinator> stormViewCoordinatorProvider;

  private final Provider<AudioCallState> audioCallStateProvider;

  private final Provider<WidgetConnectivityLifeCycle> widgetConnectivityLifeCycleProvider;

  private final Provider<BroadcastListMediator> broadcastListMediatorProvider;

  // Stores the providers as given, without null checks. A null provider surfaces only when
  // injectMembers calls it.
  public MainFragment_MembersInjector(Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<StormViewCoordinator> stormViewCoordinatorProvider, Provider<AudioCallState> audioCallStateProvider, Provider<WidgetConnectivityLifeCycle> widgetConnectivityLifeCycleProvider, Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.stormViewCoordinatorProvider = stormViewCoordinatorProvider;
    this.audioCallStateProvider = audioCallStateProvider;
    this.widgetConnectivityLifeCycleProvider = widgetConnectivityLifeCycleProvider;
    this.broadcastListMediatorProvider = broadcastListMediatorProvider;
  }

  // Returns a new injector on every call and shares nothing between fragments.
  public static MembersInjector<MainFragment> create(Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<StormViewCoordinator> stormViewCoordinatorProvider, Provider<AudioCallState> audioCallStateProvider, Provider<WidgetConnectivityLifeCycle> widgetConnectivityLifeCycleProvider, Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    return new MainFragment_MembersInjector(navigationCoordinatorProvider, notificationUtilsProvider, preferenceUtilsProvider, stormViewCoordinatorProvider, audioCallStateProvider, widgetConnectivityLifeCycleProvider, broadcastListMediatorProvider);
  }

  // Each provider is called once per injection, so one fragment gets one value per field. If a
  // provider throws, the fields before it are already assigned and the ones after it stay unset.
  @Override
  public void injectMembers(MainFragment instance) {
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectStormViewCoordinator(instance, stormViewCoordinatorProvider.get());
    injectAudioCallState(instance, audioCallStateProvider.get());
    injectWidgetConnectivityLifeCycle(instance, widgetConnectivityLifeCycleProvider.get());
    injectBroadcastListMediator(instance, broadcastListMediatorProvider.get());
  }

  // The annotation names the target field, linking this setter to
  // MainFragment.navigationCoordinator. The assignment needs that field to be non-private.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment.navigationCoordinator")
  public static void injectNavigationCoordinator(MainFragment instance, NavigationCoordinator navigationCoordinator) {
    instance.navigationCoordinator = navigationCoordinator;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment.notificationUtils")
  public static void injectNotificationUtils(MainFragment instance, NotificationUtils notificationUtils) {
    // Written directly with no check, so a null from the provider is stored as is.
    instance.notificationUtils = notificationUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment.preferenceUtils")
  public static void injectPreferenceUtils(MainFragment instance, PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment.stormViewCoordinator")
  public static void injectStormViewCoordinator(MainFragment instance, StormViewCoordinator stormViewCoordinator) {
    // Set fourth, after the preference utilities and before the audio call state.
    instance.stormViewCoordinator = stormViewCoordinator;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment.audioCallState")
  public static void injectAudioCallState(MainFragment instance, AudioCallState audioCallState) {
    instance.audioCallState = audioCallState;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment.widgetConnectivityLifeCycle")
  public static void injectWidgetConnectivityLifeCycle(MainFragment instance, WidgetConnectivityLifeCycle widgetConnectivityLifeCycle) {
    // A direct field write like the others. The fragment sees the value only after injection on
    // attach.
    instance.widgetConnectivityLifeCycle = widgetConnectivityLifeCycle;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment.broadcastListMediator")
  public static void injectBroadcastListMediator(MainFragment instance, BroadcastListMediator broadcastListMediator) {
    // Set last, so it is assigned only if every earlier provider returned without throwing.
    instance.broadcastListMediator = broadcastListMediator;
  }
}
