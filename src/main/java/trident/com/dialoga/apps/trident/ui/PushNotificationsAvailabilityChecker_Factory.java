/*
 * Dagger factory that builds PushNotificationsAvailabilityChecker from a Context and a
 * NotificationManager. Factory instances come only from create(). Each get() pulls fresh values
 * from both providers and constructs a new checker, so nothing is cached at this level.
 */
package trident.com.dialoga.apps.trident.ui;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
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
public final class PushNotificationsAvailabilityChecker_Factory implements Factory<PushNotificationsAvailabilityChecker> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  // Private, so the only way to obtain a factory is create().
  private PushNotificationsAvailabilityChecker_Factory(Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public PushNotificationsAvailabilityChecker get() {
    // The context is fetched before the notification manager, and both are read on every call.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static PushNotificationsAvailabilityChecker_Factory create(Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider) {
    return new PushNotificationsAvailabilityChecker_Factory(contextProvider, notificationManagerProvider);
  }

  // Also usable without providers by passing both dependencies directly.
  public static PushNotificationsAvailabilityChecker newInstance(Context context, NotificationManager notificationManager) {
    return new PushNotificationsAvailabilityChecker(context, notificationManager);
  }
}
