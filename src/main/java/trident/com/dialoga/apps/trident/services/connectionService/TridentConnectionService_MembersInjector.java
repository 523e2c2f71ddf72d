/*
 * Sets the six injected fields of TridentConnectionService from providers. The providers are
 * captured once, through the constructor or create(). Each injectMembers call then asks every
 * provider for a value and hands it to a static setter that writes the field directly. That needs
 * the fields to be non-private and visible in this package, and each setter can also be called on
 * its own.
 */
package trident.com.dialoga.apps.trident.services.connectionService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.TridentEngine;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.CallNotificationFactory;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TridentConnectionService_MembersInjector implements MembersInjector<TridentConnectionService> {
  // One provider per injected field. Values are not fetched when the injector is built, only on
  // each injectMembers call.
  private final Provider<HallesVideoCallDataSource> videoCallDataSourceProvider;

  private final Provider<MessiClient> messiClientProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<TridentEngine> tridentEngineProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<CallNotificationFactory> callNotificationFactoryProvider;

  // Stores the providers as given with no null check, so a null provider fails only when
  // injectMembers calls get() on it.
  public TridentConnectionService_MembersInjector(Provider<HallesVideoCallDataSource> videoCallDataSourceProvider, Provider<MessiClient> messiClientProvider, Provider<LoggerApi> loggerApiProvider, Provider<TridentEngine> tridentEngineProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<CallNotificationFactory> callNotificationFactoryProvider) {
    this.videoCallDataSourceProvider = videoCallDataSourceProvider;
    this.messiClientProvider = messiClientProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.tridentEngineProvider = tridentEngineProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.callNotificationFactoryProvider = callNotificationFactoryProvider;
  }

  // Static factory equivalent to calling the constructor with the same six providers in the same
  // order.
  public static MembersInjector<TridentConnectionService> create(Provider<HallesVideoCallDataSource> videoCallDataSourceProvider, Provider<MessiClient> messiClientProvider, Provider<LoggerApi> loggerApiProvider, Provider<TridentEngine> tridentEngineProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<CallNotificationFactory> callNotificationFactoryProvider) {
    return new TridentConnectionService_MembersInjector(videoCallDataSourceProvider, messiClientProvider, loggerApiProvider, tridentEngineProvider, notificationUtilsProvider, callNotificationFactoryProvider);
  }

  // Fields are set in the listed order. If one provider's get() throws, the fields after it stay
  // unassigned while the earlier ones are already written.
  @Override
  public void injectMembers(TridentConnectionService instance) {
    // get() runs at injection time, so whether the service gets a shared or a fresh instance
    // depends on the binding's scope, not on this class.
    injectVideoCallDataSource(instance, videoCallDataSourceProvider.get());
    injectMessiClient(instance, messiClientProvider.get());
    injectLoggerApi(instance, loggerApiProvider.get());
    injectTridentEngine(instance, tridentEngineProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectCallNotificationFactory(instance, callNotificationFactoryProvider.get());
  }

  // The annotation names the exact field this setter writes. The setter only assigns, so a null
  // value is stored as given.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService.videoCallDataSource")
  public static void injectVideoCallDataSource(TridentConnectionService instance, HallesVideoCallDataSource videoCallDataSource) {
    instance.videoCallDataSource = videoCallDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService.messiClient")
  public static void injectMessiClient(TridentConnectionService instance, MessiClient messiClient) {
    // Plain assignment, and a second call overwrites the earlier client.
    instance.messiClient = messiClient;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService.loggerApi")
  public static void injectLoggerApi(TridentConnectionService instance, LoggerApi loggerApi) {
    // Writes loggerApi without touching any other field.
    instance.loggerApi = loggerApi;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService.tridentEngine")
  public static void injectTridentEngine(TridentConnectionService instance, TridentEngine tridentEngine) {
    // Sets tridentEngine by direct field write, not through a method of the service.
    instance.tridentEngine = tridentEngine;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService.notificationUtils")
  public static void injectNotificationUtils(TridentConnectionService instance, NotificationUtils notificationUtils) {
    // The same field name and type also exist on MainActivity, which has its own setter in
    // MainActivity_MembersInjector.
    instance.notificationUtils = notificationUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService.callNotificationFactory")
  public static void injectCallNotificationFactory(TridentConnectionService instance, CallNotificationFactory callNotificationFactory) {
    // The last field injectMembers writes; once it returns, all six fields are assigned.
    instance.callNotificationFactory = callNotificationFactory;
  }
}
