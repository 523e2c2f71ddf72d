/*
 * Assigns the twenty injected fields of MainActivity from providers. The providers arrive once,
 * through the constructor or create(), and are held for the injector's lifetime. Each
 * injectMembers call pulls one value from every provider and passes it to a matching static
 * setter, which writes the activity field directly. That direct write needs every target field to
 * be non-private and reachable from this package. The setters can also be called singly to assign
 * one field on an existing activity.
 */
package trident.com.dialoga.apps.trident.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessiSocketMonitor;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor;
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource;
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationInactivityMonitor;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.AppPermissions;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services.OnAddedContactObserver;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.OnEditedContactObserver;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;
import trident.com.dialoga.apps.trident.utils.PermissionRequester;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // One provider per field, in the same order injectMembers uses them. None is called until
  // injection.
  private final Provider<AppPermissions> appPermissionsProvider;

  // PushNotificationsAvailabilityChecker sits in this package, so it needs no import. Its values
  // come from whichever provider is passed in, such as one made by
  // PushNotificationsAvailabilityChecker_Factory.create.
  private final Provider<PushNotificationsAvailabilityChecker> pushNotificationsAvailabilityCheckerProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<PermissionRequester> permissionRequesterProvider;

  private final Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider;

  // MainActivity and TridentConnectionService both receive a HallesVideoCallDataSource. Whether
  // they share one instance depends on the binding's scope, not on these injectors.
  private final Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<WidgetDataSource> widgetDataSourceProvider;

  private final Provider<BroadcastListMediator> broadcastListMediatorProvider;

  private final Provider<MezuSocketMonitor> mezuSocketMonitorProvider;

  private final Provider<MessiSocketMonitor> messiSocketMonitorProvider;

  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  private final Provider<OnAddedContactObserver> onAddedContactObserverProvider;

  private final Provider<OnEditedContactObserver> onEditedContactObserverProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<ExternalConversationInactivityMonitor> externalConversationInactivityMonitorProvider;

  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // Only stores references; it neither calls the providers nor checks them for null. A null
  // provider surfaces as a NullPointerException at its step in injectMembers.
  public MainActivity_MembersInjector(Provider<AppPermissions> appPermissionsProvider, Provider<PushNotificationsAvailabilityChecker> pushNotificationsAvailabilityCheckerProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider, Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<LoggerApi> loggerApiProvider, Provider<WidgetDataSource> widgetDataSourceProvider, Provider<BroadcastListMediator> broadcastListMediatorProvider, Provider<MezuSocketMonitor> mezuSocketMonitorProvider, Provider<MessiSocketMonitor> messiSocketMonitorProvider, Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider, Provider<OnAddedContactObserver> onAddedContactObserverProvider, Provider<OnEditedContactObserver> onEditedContactObserverProvider, Provider<TridentScope> tridentScopeProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<ExternalConversationInactivityMonitor> externalConversationInactivityMonitorProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<UserDataSource> userDataSourceProvider) {
    this.appPermissionsProvider = appPermissionsProvider;
    this.pushNotificationsAvailabilityCheckerProvider = pushNotificationsAvailabilityCheckerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.proxyScreenShareHandlerProvider = proxyScreenShareHandlerProvider;
    this.hallesVideoCallDataSourceProvider = hallesVideoCallDataSourceProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.widgetDataSourceProvider = widgetDataSourceProvider;
    this.broadcastListMediatorProvider = broadcastListMediatorProvider;
    this.mezuSocketMonitorProvider = mezuSocketMonitorProvider;
    this.messiSocketMonitorProvider = messiSocketMonitorProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.onAddedContactObserverProvider = onAddedContactObserverProvider;
    this.onEditedContactObserverProvider = onEditedContactObserverProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.externalConversationInactivityMonitorProvider = externalConversationInactivityMonitorProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  // Same twenty parameters in the same order as the constructor. Every parameter has a distinct
  // type, so passing them out of order fails to compile.
  public static MembersInjector<MainActivity> create(Provider<AppPermissions> appPermissionsProvider, Provider<PushNotificationsAvailabilityChecker> pushNotificationsAvailabilityCheckerProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<ProxyScreenShareHandler> proxyScreenShareHandlerProvider, Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<LoggerApi> loggerApiProvider, Provider<WidgetDataSource> widgetDataSourceProvider, Provider<BroadcastListMediator> broadcastListMediatorProvider, Provider<MezuSocketMonitor> mezuSocketMonitorProvider, Provider<MessiSocketMonitor> messiSocketMonitorProvider, Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider, Provider<OnAddedContactObserver> onAddedContactObserverProvider, Provider<OnEditedContactObserver> onEditedContactObserverProvider, Provider<TridentScope> tridentScopeProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<ExternalConversationInactivityMonitor> externalConversationInactivityMonitorProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<UserDataSource> userDataSourceProvider) {
    return new MainActivity_MembersInjector(appPermissionsProvider, pushNotificationsAvailabilityCheckerProvider, notificationUtilsProvider, preferenceUtilsProvider, permissionRequesterProvider, proxyScreenShareHandlerProvider, hallesVideoCallDataSourceProvider, loggerApiProvider, widgetDataSourceProvider, broadcastListMediatorProvider, mezuSocketMonitorProvider, messiSocketMonitorProvider, networkConnectivityObserverProvider, onAddedContactObserverProvider, onEditedContactObserverProvider, tridentScopeProvider, navigationCoordinatorProvider, externalConversationInactivityMonitorProvider, mezuPresenceNotifierProvider, userDataSourceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calling injectMembers twice asks every provider again and overwrites all twenty fields.
    injectAppPermissions(instance, appPermissionsProvider.get());
    injectPushNotificationsAvailabilityChecker(instance, pushNotificationsAvailabilityCheckerProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectPermissionRequester(instance, permissionRequesterProvider.get());
    injectProxyScreenShareHandler(instance, proxyScreenShareHandlerProvider.get());
    injectHallesVideoCallDataSource(instance, hallesVideoCallDataSourceProvider.get());
    injectLoggerApi(instance, loggerApiProvider.get());
    injectWidgetDataSource(instance, widgetDataSourceProvider.get());
    injectBroadcastListMediator(instance, broadcastListMediatorProvider.get());
    injectMezuSocketMonitor(instance, mezuSocketMonitorProvider.get());
    injectMessiSocketMonitor(instance, messiSocketMonitorProvider.get());
    injectNetworkConnectivityObserver(instance, networkConnectivityObserverProvider.get());
    injectOnAddedContactObserver(instance, onAddedContactObserverProvider.get());
    injectOnEditedContactObserver(instance, onEditedContactObserverProvider.get());
    injectTridentScope(instance, tridentScopeProvider.get());
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
    injectExternalConversationInactivityMonitor(instance, externalConversationInactivityMonitorProvider.get());
    injectMezuPresenceNotifier(instance, mezuPresenceNotifierProvider.get());
    // userDataSource is the last field written; once this line returns, every injected field has
    // been assigned.
    injectUserDataSource(instance, userDataSourceProvider.get());
  }

  // Writes appPermissions directly. The annotation records the fully qualified field name this
  // setter targets.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.appPermissions")
  public static void injectAppPermissions(MainActivity instance, AppPermissions appPermissions) {
    instance.appPermissions = appPermissions;
  }

  // A plain assignment, so passing null clears the field instead of failing.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.pushNotificationsAvailabilityChecker")
  public static void injectPushNotificationsAvailabilityChecker(MainActivity instance, PushNotificationsAvailabilityChecker pushNotificationsAvailabilityChecker) {
    instance.pushNotificationsAvailabilityChecker = pushNotificationsAvailabilityChecker;
  }

  // Sets notificationUtils. TridentConnectionService_MembersInjector has its own setter for that
  // service's field of the same name.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.notificationUtils")
  public static void injectNotificationUtils(MainActivity instance, NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  // Sets preferenceUtils with no validation; a later call replaces the earlier value.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.preferenceUtils")
  public static void injectPreferenceUtils(MainActivity instance, PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  // Only the reference is stored; nothing here registers the requester with the activity.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.permissionRequester")
  public static void injectPermissionRequester(MainActivity instance, PermissionRequester permissionRequester) {
    instance.permissionRequester = permissionRequester;
  }

  // Sets proxyScreenShareHandler by direct field write, not through any MainActivity method.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.proxyScreenShareHandler")
  public static void injectProxyScreenShareHandler(MainActivity instance, ProxyScreenShareHandler proxyScreenShareHandler) {
    instance.proxyScreenShareHandler = proxyScreenShareHandler;
  }

  // The field name differs from TridentConnectionService's videoCallDataSource, although the type
  // is the same.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.hallesVideoCallDataSource")
  public static void injectHallesVideoCallDataSource(MainActivity instance, HallesVideoCallDataSource hallesVideoCallDataSource) {
    instance.hallesVideoCallDataSource = hallesVideoCallDataSource;
  }

  // Sets loggerApi. Like every setter here, it returns nothing and touches no other field.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.loggerApi")
  public static void injectLoggerApi(MainActivity instance, LoggerApi loggerApi) {
    instance.loggerApi = loggerApi;
  }

  // Usable on its own to assign just widgetDataSource on an existing activity.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.widgetDataSource")
  public static void injectWidgetDataSource(MainActivity instance, WidgetDataSource widgetDataSource) {
    instance.widgetDataSource = widgetDataSource;
  }

  // One assignment; no lifecycle registration of the mediator happens here.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.broadcastListMediator")
  public static void injectBroadcastListMediator(MainActivity instance, BroadcastListMediator broadcastListMediator) {
    instance.broadcastListMediator = broadcastListMediator;
  }

  // Sets mezuSocketMonitor. The messi monitor below is a separate field with its own provider.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.mezuSocketMonitor")
  public static void injectMezuSocketMonitor(MainActivity instance, MezuSocketMonitor mezuSocketMonitor) {
    instance.mezuSocketMonitor = mezuSocketMonitor;
  }

  // Sets messiSocketMonitor independently of mezuSocketMonitor.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.messiSocketMonitor")
  public static void injectMessiSocketMonitor(MainActivity instance, MessiSocketMonitor messiSocketMonitor) {
    instance.messiSocketMonitor = messiSocketMonitor;
  }

  // Stores the observer reference without starting any observation.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.networkConnectivityObserver")
  public static void injectNetworkConnectivityObserver(MainActivity instance, NetworkConnectivityObserver networkConnectivityObserver) {
    instance.networkConnectivityObserver = networkConnectivityObserver;
  }

  // The added-contact and edited-contact observers are distinct types with separate setters.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.onAddedContactObserver")
  public static void injectOnAddedContactObserver(MainActivity instance, OnAddedContactObserver onAddedContactObserver) {
    instance.onAddedContactObserver = onAddedContactObserver;
  }

  // Sets onEditedContactObserver with a direct write.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.onEditedContactObserver")
  public static void injectOnEditedContactObserver(MainActivity instance, OnEditedContactObserver onEditedContactObserver) {
    instance.onEditedContactObserver = onEditedContactObserver;
  }

  // Sets tridentScope to the value its provider returned.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.tridentScope")
  public static void injectTridentScope(MainActivity instance, TridentScope tridentScope) {
    instance.tridentScope = tridentScope;
  }

  // Sets navigationCoordinator. The annotation's string must match the real field name for the
  // metadata to line up.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.navigationCoordinator")
  public static void injectNavigationCoordinator(MainActivity instance, NavigationCoordinator navigationCoordinator) {
    instance.navigationCoordinator = navigationCoordinator;
  }

  // Assignment only; the monitor is not started here.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.externalConversationInactivityMonitor")
  public static void injectExternalConversationInactivityMonitor(MainActivity instance, ExternalConversationInactivityMonitor externalConversationInactivityMonitor) {
    instance.externalConversationInactivityMonitor = externalConversationInactivityMonitor;
  }

  // Sets mezuPresenceNotifier with no other side effect.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.mezuPresenceNotifier")
  public static void injectMezuPresenceNotifier(MainActivity instance, MezuPresenceNotifier mezuPresenceNotifier) {
    instance.mezuPresenceNotifier = mezuPresenceNotifier;
  }

  // RoutingActivity_MembersInjector writes a field of the same name and type on RoutingActivity.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.MainActivity.userDataSource")
  public static void injectUserDataSource(MainActivity instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }
}
