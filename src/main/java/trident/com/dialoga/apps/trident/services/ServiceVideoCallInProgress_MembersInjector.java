/*
 * Fills three fields of a ServiceVideoCallInProgress from providers captured at construction.
 * injectMembers asks each provider for a value when it runs and assigns it through a static
 * per-field method that can also be called alone. The order is notification utilities, video call
 * notification factory, then logger; a throwing provider leaves the later fields unset.
 */
package trident.com.dialoga.apps.trident.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceVideoCallInProgress_MembersInjector implements MembersInjector<ServiceVideoCallInProgress> {
  // Stored as providers, so values are fetched on each injectMembers call; the binding decides
  // whether they are shared.
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<VideoCallNotificationFactory> videoCallNotificationFactoryProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  public ServiceVideoCallInProgress_MembersInjector(Provider<NotificationUtils> notificationUtilsProvider, Provider<VideoCallNotificationFactory> videoCallNotificationFactoryProvider, Provider<LoggerApi> loggerApiProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.videoCallNotificationFactoryProvider = videoCallNotificationFactoryProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  // Same as the constructor, with providers in the same order.
  public static MembersInjector<ServiceVideoCallInProgress> create(Provider<NotificationUtils> notificationUtilsProvider, Provider<VideoCallNotificationFactory> videoCallNotificationFactoryProvider, Provider<LoggerApi> loggerApiProvider) {
    return new ServiceVideoCallInProgress_MembersInjector(notificationUtilsProvider, videoCallNotificationFactoryProvider, loggerApiProvider);
  }

  @Override
  public void injectMembers(ServiceVideoCallInProgress instance) {
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectVideoCallNotificationFactory(instance, videoCallNotificationFactoryProvider.get());
    injectLoggerApi(instance, loggerApiProvider.get());
  }

  // The annotation names the full target field, and the method assigns it directly, so that field
  // must stay accessible within this package.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.ServiceVideoCallInProgress.notificationUtils")
  public static void injectNotificationUtils(ServiceVideoCallInProgress instance, NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  // Stores the factory as given, with no null check.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.ServiceVideoCallInProgress.videoCallNotificationFactory")
  public static void injectVideoCallNotificationFactory(ServiceVideoCallInProgress instance, VideoCallNotificationFactory videoCallNotificationFactory) {
    instance.videoCallNotificationFactory = videoCallNotificationFactory;
  }

  // The logger is written last among the three fields.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.ServiceVideoCallInProgress.loggerApi")
  public static void injectLoggerApi(ServiceVideoCallInProgress instance, LoggerApi loggerApi) {
    instance.loggerApi = loggerApi;
  }
}
