/*
 * Gives FcmNotificationListenerService its dependencies when the system creates it. onCreate
 * injects before handing control to FirebaseMessagingService, and the injection pulls the service
 * component from a ServiceComponentManager that is built lazily on first use.
 */
package trident.com.dialoga.apps.trident.infrastructure.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FcmNotificationListenerService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Guards inject so that fields are set at most once per instance, even if inject is reached
   * again.
   */
  private boolean injected = false;

  private void inject() {
    if (!injected) {
      injected = true;
      ((FcmNotificationListenerService_GeneratedInjector) this.generatedComponent()).injectFcmNotificationListenerService(UnsafeCasts.<FcmNotificationListenerService>unsafeCast(this));
    }
  }

  /**
   * Final, so subclasses cannot skip injection by overriding onCreate; they get their fields
   * before FirebaseMessagingService's own onCreate runs.
   */
  @CallSuper
  @Override
  public final void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked once without the lock so later calls do not lock, and again inside the lock so two
    // racing threads create only one manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
