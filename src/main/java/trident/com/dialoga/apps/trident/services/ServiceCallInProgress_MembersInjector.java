/*
 * Fills four fields of a ServiceCallInProgress from providers captured at construction.
 * injectMembers draws a value from each provider at injection time and assigns it through a
 * matching static method, which can also set a single field by itself. The order is engine,
 * notification utilities, call notification factory, then logger. A provider that throws stops the
 * sequence and leaves the later fields untouched.
 */
package trident.com.dialoga.apps.trident.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.TridentEngine;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.CallNotificationFactory;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceCallInProgress_MembersInjector implements MembersInjector<ServiceCallInProgress> {
  // Providers are held unresolved, so values come from get on each injectMembers call; whether
  // they are shared is set by the binding.
  private final Provider<TridentEngine> tridentEngineProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<CallNotificationFactory> callNotificationFactoryProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  public ServiceCallInProgress_MembersInjector(Provider<TridentEngine> tridentEngineProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<CallNotificationFactory> callNotificationFactoryProvider, Provider<LoggerApi> loggerApiProvider) {
    this.tridentEngineProvider = tridentEngineProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.callNotificationFactoryProvider = callNotificationFactoryProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  // Same as the constructor; the four providers must be passed in the same order.
  public static MembersInjector<ServiceCallInProgress> create(Provider<TridentEngine> tridentEngineProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<CallNotificationFactory> callNotificationFactoryProvider, Provider<LoggerApi> loggerApiProvider) {
    return new ServiceCallInProgress_MembersInjector(tridentEngineProvider, notificationUtilsProvider, callNotificationFactoryProvider, loggerApiProvider);
  }

  @Override
  public void injectMembers(ServiceCallInProgress instance) {
    // The engine is fetched and assigned first, before any other provider is asked.
    injectTridentEngine(instance, tridentEngineProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectCallNotificationFactory(instance, callNotificationFactoryProvider.get());
    injectLoggerApi(instance, loggerApiProvider.get());
  }

  // The annotation records the full target field name. The assignment is direct, so the field must
  // stay visible to this package.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.ServiceCallInProgress.tridentEngine")
  public static void injectTridentEngine(ServiceCallInProgress instance, TridentEngine tridentEngine) {
    instance.tridentEngine = tridentEngine;
  }

  // Stores the value as received, with no null check.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.ServiceCallInProgress.notificationUtils")
  public static void injectNotificationUtils(ServiceCallInProgress instance, NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  // Assigns the factory field directly; nothing else on the instance is touched.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.ServiceCallInProgress.callNotificationFactory")
  public static void injectCallNotificationFactory(ServiceCallInProgress instance, CallNotificationFactory callNotificationFactory) {
    instance.callNotificationFactory = callNotificationFactory;
  }

  // The logger is the last field set, so it is assigned only if every earlier provider succeeded.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.ServiceCallInProgress.loggerApi")
  public static void injectLoggerApi(ServiceCallInProgress instance, LoggerApi loggerApi) {
    instance.loggerApi = loggerApi;
  }
}
