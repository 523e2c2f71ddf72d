/*
 * Injects FcmNotificationRegistrationService when the system creates it. onCreate runs injection
 * before IntentService's own onCreate, and the component comes from a ServiceComponentManager
 * created lazily, once, under a lock. The injected flag keeps injection to a single pass per
 * instance.
 */
package trident.com.dialoga.apps.trident.infrastructure.fcm;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FcmNotificationRegistrationService extends IntentService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager set inside the lock is seen fully built by threads that read it without
   * locking.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Passes the name to IntentService, which uses it to name its worker thread; package-private, so
   * only classes in this package can subclass.
   */
  Hilt_FcmNotificationRegistrationService(String name) {
    super(name);
  }

  /**
   * The flag is set before the cast and call, so repeated calls do nothing after the first
   * attempt.
   */
  private void inject() {
    if (!injected) {
      injected = true;
      ((FcmNotificationRegistrationService_GeneratedInjector) this.generatedComponent()).injectFcmNotificationRegistrationService(UnsafeCasts.<FcmNotificationRegistrationService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onCreate() {
    // Injecting first means the subclass fields are already filled by the time IntentService's
    // creation logic and later intent handling run.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked creation: the outer test skips locking once the manager exists, and the inner
    // test stops two threads from each building one.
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
