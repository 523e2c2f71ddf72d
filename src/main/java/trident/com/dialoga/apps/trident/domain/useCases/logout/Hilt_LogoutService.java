/*
 * Base class for LogoutService that ties a JobIntentService to Hilt's service component and fills
 * LogoutService's injected fields before the service starts.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout;

import androidx.annotation.CallSuper;
import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Lazily creates the service component and injects {@link LogoutService} once, on creation.
 */
public abstract class Hilt_LogoutService extends JobIntentService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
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
    // The flag stops a repeated onCreate call from injecting twice. The cast requires this object
    // to actually be a LogoutService.
    if (!injected) {
      injected = true;
      ((LogoutService_GeneratedInjector) this.generatedComponent()).injectLogoutService(UnsafeCasts.<LogoutService>unsafeCast(this));
    }
    // Runs after injection, so the fields are set before JobIntentService's own onCreate work
    // begins.
    super.onCreate();
  }
}
