/*
 * Base class for VideoNotificationActionService. It creates a ServiceComponentManager lazily and
 * uses its component to inject the service's fields once in onCreate, before IntentService's own
 * onCreate runs.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VideoNotificationActionService extends IntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_VideoNotificationActionService() {
    super("VideoNotificationActionService");
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on a private lock object, with a volatile field, makes sure each
    // service instance gets only one manager even if several threads call this.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public final void onCreate() {
    // The flag stops a second onCreate on the same instance from injecting again.
    if (!injected) {
      injected = true;
      ((VideoNotificationActionService_GeneratedInjector) this.generatedComponent()).injectVideoNotificationActionService(UnsafeCasts.<VideoNotificationActionService>unsafeCast(this));
    }
    super.onCreate();
  }
}
