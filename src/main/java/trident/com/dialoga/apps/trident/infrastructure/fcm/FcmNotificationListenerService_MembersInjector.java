/*
 * Copies a logger and a notification handler into the matching fields of a
 * FcmNotificationListenerService. Both Providers are held from construction and asked for a value
 * on every injectMembers call, so whether a service gets a shared or a fresh object depends on how
 * each Provider was bound. The static per-field methods do the same writes one at a time and are
 * what injectMembers delegates to.
 */
package trident.com.dialoga.apps.trident.infrastructure.fcm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.notifications.GcmNotificationHandler;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmNotificationListenerService_MembersInjector implements MembersInjector<FcmNotificationListenerService> {
  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<GcmNotificationHandler> gcmNotificationHandlerProvider;

  // Only stores the Providers; nothing is resolved until injectMembers runs.
  public FcmNotificationListenerService_MembersInjector(Provider<LoggerApi> loggerApiProvider, Provider<GcmNotificationHandler> gcmNotificationHandlerProvider) {
    this.loggerApiProvider = loggerApiProvider;
    this.gcmNotificationHandlerProvider = gcmNotificationHandlerProvider;
  }

  public static MembersInjector<FcmNotificationListenerService> create(Provider<LoggerApi> loggerApiProvider, Provider<GcmNotificationHandler> gcmNotificationHandlerProvider) {
    return new FcmNotificationListenerService_MembersInjector(loggerApiProvider, gcmNotificationHandlerProvider);
  }

  // Calls each Provider's get once per injection, logger first and handler second, and writes the
  // results straight into the instance; nothing here checks for null, so a null from a Provider is
  // stored as is.
  @Override
  public void injectMembers(FcmNotificationListenerService instance) {
    injectLoggerApi(instance, loggerApiProvider.get());
    injectGcmNotificationHandler(instance, gcmNotificationHandlerProvider.get());
  }

  // Writes the field directly, so loggerApi in FcmNotificationListenerService must stay accessible
  // from this package.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationListenerService.loggerApi")
  public static void injectLoggerApi(FcmNotificationListenerService instance, LoggerApi loggerApi) {
    instance.loggerApi = loggerApi;
  }

  // Same direct write for the handler field, which has the same accessibility requirement.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationListenerService.gcmNotificationHandler")
  public static void injectGcmNotificationHandler(FcmNotificationListenerService instance, GcmNotificationHandler gcmNotificationHandler) {
    instance.gcmNotificationHandler = gcmNotificationHandler;
  }
}
