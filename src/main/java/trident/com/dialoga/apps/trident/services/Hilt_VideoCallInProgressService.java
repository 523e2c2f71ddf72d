/*
 * Base for a Service injected from a Hilt service component on creation. componentManager builds
 * its ServiceComponentManager once, guarding a volatile field with a lock and a second check, and
 * generatedComponent delegates there. Injection runs before the superclass onCreate.
 */
package trident.com.dialoga.apps.trident.services;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VideoCallInProgressService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Final here, so subclasses cannot override onCreate; injection always runs before the
     * superclass onCreate.
     */
    @Override
    @CallSuper
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((VideoCallInProgressService_GeneratedInjector) this.generatedComponent()).injectVideoCallInProgressService(UnsafeCasts.<VideoCallInProgressService>unsafeCast(this));
        }
        super.onCreate();
    }
}
