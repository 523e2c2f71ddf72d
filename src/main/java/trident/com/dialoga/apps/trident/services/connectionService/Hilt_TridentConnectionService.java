/*
 * Wires dependency injection into the telecom connection service. A lazily built
 * ServiceComponentManager supplies the component, and onCreate casts that component to the
 * service's injector entry point. Injection runs before the framework's own onCreate, so injected
 * fields are set before later service callbacks.
 */
package trident.com.dialoga.apps.trident.services.connectionService;

import android.telecom.ConnectionService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt_TridentConnectionService: Hilt's injection base. It holds a ServiceComponentManager, and
 * onCreate injects the service's fields once.
 */
public abstract class Hilt_TridentConnectionService extends ConnectionService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager serviceComponentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * @return the generated component used for injection
   */
  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // null check under the lock stops two threads from each building a manager.
    if (serviceComponentManager == null) {
      synchronized (lock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = new ServiceComponentManager(this);
        }
      }
    }
    return serviceComponentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    if (!injected) {
      // The flag is raised before injecting, so a repeated onCreate on the same instance does not
      // inject a second time.
      injected = true;
      ((TridentConnectionService_GeneratedInjector) this.generatedComponent()).injectTridentConnectionService(UnsafeCasts.<TridentConnectionService>unsafeCast(this));
    }
    super.onCreate();
  }
}
